package app.article5;

import app.article.model.ChannelKind;
import com.renmetix.androidcore.engine.conf.json.ChannelJson;
import com.renmetix.androidcore.engine.database.entity.Channel;
import messaging.EventHub;

/**
 * Bookmarks channel wrapping a stored Channel. The title passed in is shown as the
 * subtitle-position field of the JSON.
 */
public final class BookmarksChannel extends EventHub {
    public final Channel channel;
    public final String title;

    public BookmarksChannel(Channel channel, String title) {
        super(ChannelKind.BOOKMARKS.category);
        this.channel = channel;
        this.title = title;
    }

    @Override // messaging.EventHub
    public final ChannelJson toChannelJson() {
        // 904 is a bitmask of the ChannelJson constructor arguments left to their defaults. It
        // must change if the arguments passed change.
        return new ChannelJson(this.channel.getId(), 0, this.channel.getTitle(), null, this.title, null, null, null, null, null, 904, null);
    }
}

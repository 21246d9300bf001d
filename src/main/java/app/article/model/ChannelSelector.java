package app.article.model;

import com.renmetix.androidcore.engine.conf.json.ChannelJson;

import messaging.EventHub;

/**
 * Presents its kind as a fixed bookmarks channel with id 1.
 */
public final class ChannelSelector extends EventHub {

    public ChannelSelector(ChannelKind kind) {
        super(kind.category);
    }

    @Override
    public final ChannelJson toChannelJson() {
        // The stored value is cast to String and used as a channel field; its cast fails if it
        // holds another type.
        return new ChannelJson(1L, Integer.valueOf(0), "bookmarks", "Bookmarks", (String) this.store, null, null, null, null, null, 896, null);
    }
}

/*
 * An EventHub of kind SEARCH. toChannelJson builds a ChannelJson with this id and sort 0, and uses
 * name for both title arguments, or "Search" when name is null.
 */
package app.article5;

import app.article.model.ChannelKind;
import com.renmetix.androidcore.engine.conf.json.ChannelJson;
import messaging.EventHub;

public final class SearchChannel extends EventHub {
    public final long id;
    public final String name;

    public SearchChannel(long id, String name) {
        super(ChannelKind.SEARCH);
        this.id = id;
        this.name = name;
    }

    @Override // messaging.EventHub
    public final ChannelJson toChannelJson() {
        Integer sort = 0;
        String title = this.name;
        String string = title != null ? title : "Search";
        String title2 = this.name;
        if (title2 == null) {
            title2 = "Search";
        }
        // store comes from EventHub and is cast to String here.
        return new ChannelJson(this.id, sort, string, title2, (String) this.store, null, null, null, null, null, 896, null);
    }
}

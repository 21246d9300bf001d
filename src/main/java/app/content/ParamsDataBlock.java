/*
 * Content item holding a title. Each time its item is requested, it reads the "params" map from
 * its data and wraps itself, its context and that map in a new SpanItemModel.
 */
package app.content;

import app.channels.ContextNode;
import app.content.item.ContentItem;
import app.ui.support.BaseItem;

import app.conditions.ConditionKeys;

import java.util.Map;

public final class ParamsDataBlock extends ContentItem {

    public final String title;

    public ParamsDataBlock(String title, Map data, ContextNode context) {
        super(data, context);
        this.title = title;
    }

    @Override
    public final BaseItem createItem() {
        Map params = (Map)  ConditionKeys.lookup("params", this.data, true).valueAs(Map.class, true);
        return new SpanItemModel(this, this.context, params);
    }

}

/*
 * Adapts a ContentItem into the BaseItem the list works with. Item identity is decided by the
 * wrapped items' data maps, and content sameness by their indexes.
 */
package app.content.item;

import app.ui.support.BaseItem;

import java.util.Map;

import tb.k;

import app.channels.ContextNode;

public abstract class ContentItemAdapter extends BaseItem {
    public final ContentItem item;

    public ContentItemAdapter(ContentItem contentItem, ContextNode contextNode, Map<String, ? extends Object> map) {
        super(contextNode, map, 4);
        k.g(contextNode, "context");
        this.item = contentItem;
    }

    public ContentItem getItem() {
        return this.item;
    }

    @Override
    public boolean isSameAs(BaseItem baseItem) {
        // An argument that is not a ContentItemAdapter always counts as a different item.
        k.g(baseItem, "other");
        ContentItemAdapter contentItemAdapter = baseItem instanceof ContentItemAdapter ? (ContentItemAdapter) baseItem : null;
        return contentItemAdapter != null ? k.b(getItem().data, contentItemAdapter.getItem().data) : false;
    }

    @Override
    public boolean isContentSame(BaseItem baseItem) {
        // Only the indexes are compared here, so two items with different data but the same index
        // count as having the same content.
        k.g(baseItem, "other");
        ContentItemAdapter contentItemAdapter = baseItem instanceof ContentItemAdapter ? (ContentItemAdapter) baseItem : null;
        return contentItemAdapter != null ? k.b(getItem().getIndex(), contentItemAdapter.getItem().getIndex()) : false;
    }
}

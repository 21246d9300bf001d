/*
 * Content item that derives an integer id from the "id" entry and a key from that id and a suffix.
 */
package app.content.item;

import app.conditions.ConditionKeys;

import java.util.Map;

import tb.k;

import app.channels.ContextNode;

public abstract class KeyedContentItem extends ContentItem {
    public final Integer id;
    public final String key;

    public KeyedContentItem(String suffix, Map<String, ? extends Object> map, ContextNode contextNode) {
        super(map, contextNode);
        k.g(map, "data");
        k.g(contextNode, "context");
        Double idValue = (Double) ConditionKeys.lookup("id", map, true).getValue(Double.class, false);
        // The id is read as a Double and truncated, so 12.7 gives 12. The key then joins id and
        // suffix: 12 and "row" give "12_row", and a missing id gives "null_row".
        this.id = idValue != null ? Integer.valueOf((int) idValue.doubleValue()) : null;
        this.key = getId() + "_" + suffix;
    }

    public Integer getId() {
        return this.id;
    }
}

/*
 * Holds an HTML-like element as a tag, a mutable attribute map and a child list mixing elements
 * and strings, and renders it to markup. addChild, addClass and setAttribute write into the same
 * map and list the constructor received, and render walks the children recursively.
 */
package app.html.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HtmlElement {

    public final HtmlTag tag;

    /**
     * Keys are attribute names; a null value renders the name alone.
     */
    public final Map attributes;

    /**
     * Holds HtmlElement and String entries; render drops anything else.
     */
    public final List children;

    public HtmlElement(HtmlTag tag, Map map, List list) {
        Intrinsics.checkNotNullParameter(map, "attributes");
        Intrinsics.checkNotNullParameter(list, "elements");
        this.tag = tag;
        this.attributes = map;
        this.children = list;
    }

    public final void addChild(HtmlElement element) {
        Intrinsics.checkNotNullParameter(element, "element");
        this.children.add(element);
    }

    public final void addClass(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // An existing String class gets the name appended after a space, so "card" plus
        // addClass("wide") gives "card wide"; a missing or non-String value is replaced by the
        // name alone.
        Object attribute = this.attributes.get("class");
        setAttribute(attribute instanceof String ? attribute + " " + name : name, "class");
    }

    public final String render() {
        ArrayList attributeParts = new ArrayList(this.attributes.size());
        // Entries follow the map's iteration order, which is insertion order for a LinkedHashMap;
        // {class="x", hidden=null} gives class="x" hidden, joined with a space.
        for (Map.Entry entry : (Set<Map.Entry>) this.attributes.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                str = str + "=\"" + value + "\"";
            }
            attributeParts.add(str);
        }
        String attributeText = eb.o_2.w0(attributeParts, " ", null, null, null, 62);
        ArrayList childParts = new ArrayList();
        for (Object obj : this.children) {
            String element = obj instanceof HtmlElement ? ((HtmlElement) obj).render() : obj instanceof String ? (String) obj : null;
            if (element != null) {
                childParts.add(element);
            }
        }
        // The string handed to Ic.p_2.K0 has a space after the tag name even with no attributes,
        // and one child per line.
        return Ic.p_2.K0("\n      <" + this.tag.name + " " + attributeText + ">\n        " + eb.o_2.w0(childParts, "\n        ", null, null, null, 62) + "\n      </" + this.tag.name + ">\n    ");
    }

    /**
     * Value comes first, then name; a null value is rejected.
     */
    public final void setAttribute(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.attributes.put(name, value);
    }

    public HtmlElement(HtmlTag htmlTag, LinkedHashMap linkedHashMap, List arrayList, int mask) {
        // Bit 2 of mask swaps in a new LinkedHashMap and bit 4 a new ArrayList, whatever was
        // passed for that argument.
        this(htmlTag, (mask & 2) != 0 ? new LinkedHashMap() : linkedHashMap, (mask & 4) != 0 ? new ArrayList() : arrayList);
    }

    public HtmlElement(HtmlTag htmlTag, LinkedHashMap linkedHashMap, String content) {
        this(htmlTag, linkedHashMap, kotlin.collections.CollectionsKt.mutableListOf(content));
        Intrinsics.checkNotNullParameter(content, "content");
    }

    public HtmlElement(HtmlTag htmlTag, String content) {
        this(htmlTag, null, kotlin.collections.CollectionsKt.mutableListOf(content), 2);
    }

}

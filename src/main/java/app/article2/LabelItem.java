/*
 * Describes a toolbar label by its text and item type, both required by the constructor, with
 * value equality over the pair.
 */
package app.article2;

public final class LabelItem extends ToolbarItem {
    public final String text;
    public final ToolBarItemType type;

    public LabelItem(String text, ToolBarItemType type) {
        tb.k.g(text, "text");
        tb.k.g(type, "type");
        this.text = text;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelItem)) {
            return false;
        }
        LabelItem labelItem = (LabelItem) obj;
        if (!tb.k.b(this.text, labelItem.text)) {
            return false;
        }
        return this.type == labelItem.type;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as the text hash times 31 plus the type hash, matching the two
        // fields that equals compares.
        return this.type.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Label(text=" + this.text + ", type=" + this.type + ")";
    }
}

/*
 * Describes a toolbar button by an optional icon, optional text and a required item type, with
 * value equality over all three.
 */
package app.article2;

import app.style.LocalImageResource;

public final class IconButtonItem extends ToolbarItem {
    public final LocalImageResource icon;
    public final String text;
    public final ToolBarItemType type;

    /**
     * Icon and text may be null; equals and hashCode both allow for a null in either field.
     */
    public IconButtonItem(LocalImageResource localImageResource, String str, ToolBarItemType type) {
        tb.k.g(type, "type");
        this.icon = localImageResource;
        this.text = str;
        this.type = type;
    }

    /** The text shown beside the icon, as the toolbar composables read it (label). */
    public final String getLabel() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconButtonItem)) {
            return false;
        }
        IconButtonItem iconButtonItem = (IconButtonItem) obj;
        // Icon and text are compared with tb.k.b and the type by reference, so two buttons are
        // equal only when all three match.
        if (!tb.k.b(this.icon, iconButtonItem.icon) || !tb.k.b(this.text, iconButtonItem.text)) {
            return false;
        }
        return this.type == iconButtonItem.type;
    }

    @Override
    public final int hashCode() {
        // A null icon, which the constructor accepts, hashes as 0; equals compares it
        // null-safely.
        LocalImageResource localImageResource = this.icon;
        // With a null icon and null text the hash reduces to the type's hash: (0 * 31 + 0) * 31,
        // plus the type hash.
        int iconHash = (localImageResource == null ? 0 : localImageResource.hashCode()) * 31;
        String str = this.text;
        return this.type.hashCode() + ((iconHash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "IconButton(icon=" + this.icon + ", text=" + this.text + ", type=" + this.type + ")";
    }
}

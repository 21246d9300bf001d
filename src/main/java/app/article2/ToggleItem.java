/*
 * Describes a toolbar toggle by the icon type it shows and its item type, with equality and
 * hashing over both fields.
 */
package app.article2;

import app.style.IconType;

public final class ToggleItem extends ToolbarItem {
    public final IconType icon;
    public final ToolBarItemType type;

    public ToggleItem(IconType iconType, ToolBarItemType type) {
        tb.k.g(type, "type");
        this.icon = iconType;
        this.type = type;
    }

    /** The icon type whose default and selected images the toggle shows, as the toolbar composables read it (icons). */
    public final IconType getIcons() {
        return this.icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleItem)) {
            return false;
        }
        ToggleItem toggleItem = (ToggleItem) obj;
        // Both fields are compared by reference, so two toggles are equal only when they hold the
        // same icon and type instances.
        if (this.icon != toggleItem.icon) {
            return false;
        }
        return this.type == toggleItem.type;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields the same way as the other items: the icon hash times 31 plus the type
        // hash.
        return this.type.hashCode() + (this.icon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Toggle(icon=" + this.icon + ", type=" + this.type + ")";
    }
}

package app.icons;

import app.style.IconType;

/** Finds a built-in icon by the code the configuration names it with. */
public final class IconLookup {
    public static IconType find(String code) {
        for (IconType iconType : IconType.values()) {
            if (iconType.code.equals(code)) {
                return iconType;
            }
        }
        return null;
    }

    public static IconType fromValue(String code) {
        return find(code);
    }
}

package app.style;

/**
 * The corner radii a theme's or style's "cornerRadius" value names, each with its radius in dp
 * (ThemeResolver and StyleValueSupplier read value). Only NONE, the default of a theme without a
 * (known) value, is named by the app; its code follows the other levels (name in lower case).
 */
public enum CornerRadius {
    NONE("none", 0);

    public final String code;
    public final int value;

    CornerRadius(String code, int value) {
        this.code = code;
        this.value = value;
    }

    /** The radius with that code, or null when none has it. */
    public static CornerRadius findByCode(String code) {
        for (CornerRadius radius : values()) {
            if (radius.code.equals(code)) {
                return radius;
            }
        }
        return null;
    }
}

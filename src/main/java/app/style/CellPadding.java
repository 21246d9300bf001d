package app.style;

/**
 * The spacing levels a theme's "spacing" value names. Each level gives the dp value of every
 * {@link PaddingKey}: the padding inside a cell and the edge padding and gaps of the grids.
 * Only NORMAL, the default of a theme without a (known) spacing value, is named by the app.
 */
public enum CellPadding {
    // cell left/top/right/bottom, channels grid edge/horizontal/vertical, magazine edge/horizontal/vertical
    NORMAL("normal", 16f, 12f, 16f, 12f, 16f, 8f, 8f, 16f, 8f, 8f);

    public final String code;
    private final float[] values;

    CellPadding(String code, float... values) {
        this.code = code;
        this.values = values;
    }

    /** The level with that code (a theme's "spacing" value), or null when none has it. */
    public static CellPadding findByCode(String code) {
        for (CellPadding level : values()) {
            if (level.code.equals(code)) {
                return level;
            }
        }
        return null;
    }

    /** The dp value of the key at this level. */
    public final float get(PaddingKey key) {
        return this.values[key.ordinal()];
    }

    public final float getPadding(PaddingKey key) {
        return get(key);
    }

    public final float resolve(PaddingKey key) {
        return get(key);
    }
}

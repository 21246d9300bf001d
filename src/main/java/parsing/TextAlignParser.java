package parsing;

import theme.TextAlign;

/**
 * Reads a style's TEXT_ALIGN value ("left", "center", "right") as a TextAlign; the name is matched
 * without regard to case, and any other value gives null (the bindings then use LEFT).
 */
public final class TextAlignParser {
    private TextAlignParser() {
    }

    public static TextAlign parse(String value) {
        for (TextAlign align : TextAlign.values()) {
            if (align.name().equalsIgnoreCase(value)) {
                return align;
            }
        }
        return null;
    }
}

package app.parsing;

import app.carousel.PollRenderer;
import app.style.GradientStyle;

import java.util.Locale;

/**
 * Parses configured values into the app's enums; each value is the enum constant's lower-case name. A value
 * that names no constant gives null.
 */
public final class ValueParsers {
    private ValueParsers() {}

    public static PollRenderer pageControlType(String value) {
        for (PollRenderer type : PollRenderer.values()) {
            if (type.code.equals(value)) {
                return type;
            }
        }
        return null;
    }

    public static GradientStyle gradientDirection(String value) {
        for (GradientStyle direction : GradientStyle.values()) {
            if (direction.name().toLowerCase(Locale.ROOT).equals(value)) {
                return direction;
            }
        }
        return null;
    }
}

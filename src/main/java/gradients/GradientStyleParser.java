package gradients;

import app.style.GradientStyle;

/**
 * A gradient direction from its configuration string ("down", "left", "right", "up", the strings
 * ViewUtils.setGradientBackground reads); null for any other string.
 */
public final class GradientStyleParser {
    private GradientStyleParser() {
    }

    public static GradientStyle parse(String value) {
        for (GradientStyle style : GradientStyle.values()) {
            if (style.name().equalsIgnoreCase(value)) {
                return style;
            }
        }
        return null;
    }
}

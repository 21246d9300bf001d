package app.style;

/**
 * The direction a gradient runs in; ViewUtils.setGradientDirection maps the ordinal to the drawable's
 * orientation (top to bottom, right to left, left to right, bottom to top).
 */
public enum GradientStyle {
    DOWN,
    LEFT,
    RIGHT,
    UP
}

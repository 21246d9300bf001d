package app.style;

import android.view.Gravity;

/**
 * The corner a badge sits in: value is the "corner" string of the style configuration, gravity
 * places the view in a FrameLayout parent.
 */
public enum CellStyle {
    TOP_LEFT("topLeft", Gravity.TOP | Gravity.LEFT),
    TOP_RIGHT("topRight", Gravity.TOP | Gravity.RIGHT),
    BOTTOM_LEFT("bottomLeft", Gravity.BOTTOM | Gravity.LEFT),
    BOTTOM_RIGHT("bottomRight", Gravity.BOTTOM | Gravity.RIGHT);

    public final String value;
    public final int gravity;

    CellStyle(String value, int gravity) {
        this.value = value;
        this.gravity = gravity;
    }
}

/*
 * Holds a stroke width and a Brush as a value. equals counts two instances as equal when
 * FloatMath.floatsEqual accepts the widths and the brushes are equal, and toString formats the
 * width through FloatMath.
 */
package app.actions;

import androidx.compose.ui.graphics.Brush;
import units.FloatMath;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BorderStroke) {
                BorderStroke borderStroke = (BorderStroke) other;
                return FloatMath.floatsEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields: the width hash times 31 plus the brush hash.
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + FloatMath.floatToString(this.width) + ", brush=" + this.brush + ')';
    }
}

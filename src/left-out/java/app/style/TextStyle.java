package app.style;

import app.registry.ProfileCollectionTypeConverters;
import graphics.ColorOps;
import hashing.ComposeReconciler;
import kotlin.jvm.internal.Intrinsics;
import text.ColorValue;
import units.TextUnits;

import android.graphics.Typeface;

/**
 * Value holder for a resolved typeface, ARGB color and size; equality covers all three fields.
 */
public final class TextStyle {
    public final Typeface font;
    public final int color;
    public final float size;

    public TextStyle(Typeface font, int color, float size) {
        Intrinsics.checkNotNullParameter(font, "font");
        this.font = font;
        this.color = color;
        this.size = size;
    }

    public final ColorValue toComposeTextStyle() {
        // The 4294967296L argument is the unit tag packed together with the size; the other
        // arguments keep their defaults.
        return new ColorValue(ColorOps.toColor(this.color), TextUnits.pack(this.size, 4294967296L), null, ProfileCollectionTypeConverters.toFontFamily(this.font), 0L, 0, 0L, 16777180);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) obj;
        if (!Intrinsics.areEqual(this.font, textStyle.font) || this.color != textStyle.color || Float.compare(this.size, textStyle.size) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds font, then color, then size into the hash, consistent with equals.
        return Float.hashCode(this.size) + ComposeReconciler.mixHash(this.color, this.font.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TextStyle(font=" + this.font + ", color=" + this.color + ", size=" + this.size + ")";
    }
}

/*
 * Immutable text appearance (typeface, ARGB colour int and size) with value equality, built by
 * CardStyleResolver's text-style getters and converted to a Compose text style by toTextStyle.
 */
package app.style;

import hashing.ComposeReconciler;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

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

    public final androidx.compose.ui.text.TextStyle toTextStyle() {
        // The size is in sp; the other
        // arguments keep their defaults.
        return ComposeTextStyles.composeTextStyle(this.color, this.size, this.font);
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
        // Float.compare makes NaN sizes equal to each other and makes 0.0 differ from -0.0, unlike
        // ==; hashCode uses Float.hashCode, which agrees with that.
        if (!Intrinsics.areEqual(this.font, textStyle.font) || this.color != textStyle.color || Float.compare(this.size, textStyle.size) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal styles hash alike, since all three compared fields feed the hash.
        return Float.hashCode(this.size) + ComposeReconciler.mixHash(this.color, this.font.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TextStyle(font=" + this.font + ", color=" + this.color + ", size=" + this.size + ")";
    }
}

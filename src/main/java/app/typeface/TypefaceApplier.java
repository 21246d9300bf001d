/*
 * Single-method target that ApplyingFontCallback hands each typeface to.
 */
package app.typeface;

import android.graphics.Typeface;

public interface TypefaceApplier {
    void apply(Typeface typeface);
}

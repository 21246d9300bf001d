package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * R8's merged holder of a binding adapter the bindings call statically: a color bound to a view's
 * background tint (android:backgroundTint) becomes a single-color ColorStateList.
 */
public final class TintAdapters {
    private TintAdapters() {
    }

    public static void applyTint(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }
}

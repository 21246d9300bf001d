package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * R8's merged holder of a binding adapter the bindings call statically: the shroud over a
 * thumbnail is a view whose background is the style's shroud color (data binding's
 * Converters.convertColorToDrawable, then ViewBindingAdapter.setBackground).
 */
public final class ShroudBindings {
    private ShroudBindings() {
    }

    public static void setShroudColor(View view, int color) {
        view.setBackground(new ColorDrawable(color));
    }
}

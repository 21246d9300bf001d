package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * R8's merged holder of a binding adapter the bindings call statically: a color bound to a view's
 * background becomes a ColorDrawable (data binding's Converters.convertColorToDrawable, then
 * ViewBindingAdapter.setBackground).
 */
public final class ViewColorAdapter {
    private ViewColorAdapter() {
    }

    public static void setColor(View view, int color) {
        view.setBackground(new ColorDrawable(color));
    }
}

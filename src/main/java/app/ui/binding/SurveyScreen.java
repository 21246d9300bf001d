package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * R8's merged holder of static helpers the bindings of this package call under this name: a color
 * bound to a separator's background, and a string-concat outline.
 */
public final class SurveyScreen {
    private SurveyScreen() {
    }

    /** A separator color becomes the view's background (data binding's convertColorToDrawable). */
    public static void applyColor(View view, int color) {
        view.setBackground(new ColorDrawable(color));
    }

    /** The text followed by the suffix, e.g. a display name and " \uD83C\uDF88". */
    public static String concat(String text, String suffix) {
        return text + suffix;
    }
}

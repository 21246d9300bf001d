/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, then
 * re-applies the view's own theme on top, so a theme set on the view wins over the overlay. With
 * no overlay, or with a base already wrapped in that same overlay, base is returned unchanged.
 */
package app.ui.theme;

import com.renmetix.androidcore.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayHelper {

    // android:theme first, then the app's own theme attribute
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    // the overlay style attribute read through the view's default style
    public static final int[] styleAttrs = {R.attr.materialThemeOverlay};

    public static Context wrapWithOverlay(Context base, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = base.obtainStyledAttributes(attrs, styleAttrs, defStyleAttr, defStyleRes);
        int resourceId = a.getResourceId(0, 0);
        a.recycle();
        if (resourceId != 0 && !(base instanceof ContextThemeWrapper && ((ContextThemeWrapper) base).getThemeResId() == resourceId)) {
            Context wrapped = new ContextThemeWrapper(base, resourceId);
            a = base.obtainStyledAttributes(attrs, themeAttrs);
            int androidTheme = a.getResourceId(0, 0);
            int appTheme = a.getResourceId(1, 0);
            // android:theme takes precedence, and the app theme attribute is used only when it is
            // absent.
            if (androidTheme == 0) {
            	androidTheme = appTheme;
            }
            a.recycle();
            if (androidTheme != 0) {
                // Passing force as true lets the view theme's values replace those the overlay
                // set.
                wrapped.getTheme().applyStyle(androidTheme, true);
            }
            return wrapped;
        }
        return base;
    }
}

/*
 * Checkbox that can tint its button from theme colors. With the flag on, it sets as the button
 * tint a four-state ColorStateList derived from three theme attributes; with the flag off, it
 * clears the tint. The list is built on first use and reused after that. onAttachedToWindow
 * reapplies the theme tint when the flag is on but no tint is present.
 */
package ui.checkbox;

import com.renmetix.androidcore.R;
import U2.u_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialThemeCheckBox extends AppCompatCheckBox {
    /**
     * Rows match colors by index: enabled and checked, enabled and unchecked, disabled and
     * checked, disabled and unchecked. A negative attribute means that state must be absent, and
     * ColorStateList picks the first matching row, so the order matters.
     */
    public static final int[][] ENABLED_CHECKED_STATES = {
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only once; tintList is public, and setting it to null makes the next use rebuild
        // it from the current theme.
        if (tintList == null) {
            int[] colors = new int[ENABLED_CHECKED_STATES.length];

            int colorControlActivated = u_2.v(this, R.attr.colorControlActivated);
            int colorOnSurface = u_2.v(this, R.attr.colorOnSurface);
            int colorSurface = u_2.v(this, R.attr.colorSurface);

            // Only the enabled checked entry uses colorControlActivated, with fraction 1. The
            // others use colorOnSurface with 0.54 or 0.38, and each result also passes
            // colorSurface to u_2.F.
            colors[0] = u_2.F(colorSurface, 1f, colorControlActivated);
            colors[1] = u_2.F(colorSurface, 0.54f, colorOnSurface);
            colors[2] = u_2.F(colorSurface, 0.38f, colorOnSurface);
            // Both disabled states get the same value, so a disabled box looks alike whether
            // checked or not.
            colors[3] = u_2.F(colorSurface, 0.38f, colorOnSurface);

            tintList = new ColorStateList(ENABLED_CHECKED_STATES, colors);
        }

        return tintList;
    }

    public MaterialThemeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Covers the flag being set directly on the public field without a tint being applied; any
        // tint already present is left in place.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off removes any button tint, including one that was not set through
            // this class.
            setButtonTintList(null);
        }
    }
}

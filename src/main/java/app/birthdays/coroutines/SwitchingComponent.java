/*
 * Window-insets listener that pads a view by the system insets, with the mode choosing which edges
 * take inset values and which keep the view's current padding. Left and right always come from the
 * insets, and each branch returns the same insets object it received.
 */
package app.birthdays.coroutines;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

import android.view.View;

public final class SwitchingComponent implements OnApplyWindowInsetsListener {

    public final int mode;

    public SwitchingComponent(int mode) {
        this.mode = mode;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {

        // Example: for mode 2 with insets left 0, right 0 and bottom 48, the padding becomes (0,
        // current top, 0, 48). Modes 18, 19, 20 and 23 keep the current bottom, and unlisted modes
        // take top from the insets while keeping the current bottom.
        switch (mode) {
            case 0:
            case 2:
            case 24:
            case 26:
            case 28: {
                Insets insets = windowInsets.getInsets(647);
                view.setPadding(insets.left,
                        view.getPaddingTop(), insets.right, insets.bottom);
                return windowInsets;
            }
            case 18:
            case 19:
            case 20:
            case 23: {
                Insets insets = windowInsets.getInsets(647);
                view.setPadding(insets.left,
                        view.getPaddingTop(), insets.right, view.getPaddingBottom());
                return windowInsets;
            }
            default: {
                Insets insets = windowInsets.getInsets(647);
                view.setPadding(insets.left,
                        insets.top, insets.right, view.getPaddingBottom());
                return windowInsets;
            }
        }
    }
}

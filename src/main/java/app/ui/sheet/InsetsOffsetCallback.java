/*
 * Keeps a view drawn where it was while a window-insets animation moves it. onPrepare records the
 * view's on-screen Y before layout changes, and onStart measures again and offsets the view by the
 * difference. onProgress then moves that offset toward 0 as an animation with type bit 8 advances,
 * and onEnd clears it. The order matters because onStart depends on the startY captured in
 * onPrepare.
 */
package app.ui.sheet;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import app.animation.InterpolationUtils;

import java.util.Iterator;
import java.util.List;

public final class InsetsOffsetCallback extends WindowInsetsAnimationCompat.Callback {
    public int startY;
    public int translationY;
    public final int[] locationBuffer;
    public final View view;

    public InsetsOffsetCallback(View view) {
        super(0);
        this.locationBuffer = new int[2];
        this.view = view;
    }

    @Override
    public final void onEnd(WindowInsetsAnimationCompat insetsAnimation) {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimationCompat animation) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        this.startY = iArr[1];
    }

    @Override
    public final WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsState, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) it.next();
            // Only the first animation whose type mask includes bit 8 drives the offset;
            // translationY, its interpolated fraction and 0 go to lerp. The insets are returned
            // unchanged.
            if ((insetsAnimation.getTypeMask() & 8) != 0) {
                this.view.setTranslationY(InterpolationUtils.lerp(this.translationY, insetsAnimation.getInterpolatedFraction(), 0));
                break;
            }
        }
        return windowInsetsState;
    }

    @Override
    public final WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat roomDatabase) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        int i = iArr[1];
        // If the view was at 1200 and now sits at 800, translationY is 400, which draws it back at
        // 1200 when the animation begins.
        this.translationY = this.startY - i;
        view.setTranslationY(this.translationY);
        return roomDatabase;
    }
}

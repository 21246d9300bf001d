package app.ui.sheet;

import views.InsetsAnimation;
import views.InsetsAnimationCallback;
import views.WindowInsetsState;

import android.view.View;

import app.animation.InterpolationUtils;
import app.egl.RoomDatabase;

import java.util.Iterator;
import java.util.List;

public final class InsetsOffsetCallback extends InsetsAnimationCallback {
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
    public final void onEnd(InsetsAnimation insetsAnimation) {
        // The view ends at its laid-out position, whatever fraction was applied last.
        this.view.setTranslationY(0.0f);
    }

    /**
     * Records the on-screen y before the insets change the layout, for onStart to compare against.
     */
    @Override
    public final void onPrepare() {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        this.startY = iArr[1];
    }

    @Override
    public final WindowInsetsState onProgress(WindowInsetsState windowInsetsState, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            InsetsAnimation insetsAnimation = (InsetsAnimation) it.next();
            // Only the first animation in the list with bit 8 set in its type mask drives the
            // translation; the rest are ignored.
            if ((insetsAnimation.impl.getTypeMask() & 8) != 0) {
                this.view.setTranslationY(InterpolationUtils.lerp(this.translationY, insetsAnimation.impl.getInterpolatedFraction(), 0));
                break;
            }
        }
        return windowInsetsState;
    }

    @Override
    public final RoomDatabase onStart(RoomDatabase roomDatabase) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        int i = iArr[1];
        // This offsets the view by the distance layout moved it, so it is still drawn where it
        // was. A startY of 1200 and a new y of 900 give 300.
        this.translationY = this.startY - i;
        view.setTranslationY(this.translationY);
        return roomDatabase;
    }
}

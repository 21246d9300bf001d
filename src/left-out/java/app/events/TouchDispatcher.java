/*
 * Touch listener that routes each event by kind. Kind 0 feeds a GestureHelper's GestureDetector.
 * Any other kind timestamps finger-up events on a DoubleTapHandler so it can tell a quick second
 * tap from a first one. Both paths return false, so the view still gets the event.
 */
package app.events;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import A0.GestureHelper;
import v5.DoubleTapHandler;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ((GestureDetector) ((GestureHelper) this.target).detector).onTouchEvent(motionEvent);
                return false;
            default:
                DoubleTapHandler tapHandler = (DoubleTapHandler) this.target;
                // Action 1 is MotionEvent.ACTION_UP, so only lifts are timed.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - tapHandler.lastTapTime;
                    // A gap outside 0–300 ms, including a clock set backwards, clears pressed, so
                    // handleTap sees a first tap. Ups 250 ms apart leave pressed true from the
                    // previous tap.
                    if (elapsed < 0L || elapsed > 300L) {
                        tapHandler.pressed = false;
                    }
                    tapHandler.handleTap();
                    tapHandler.pressed = true;
                    tapHandler.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}

/*
 * A touch handler for a TouchImageView. It feeds each event to the gesture detector, and to the
 * scale detector when zoom is enabled. It handles single-finger dragging only while the view is
 * idle, dragging or flinging. It then applies touchMatrix and forwards the event to any user
 * listener. Once a drawable is present it always returns true.
 */
package app.zoom;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ScrollerWrapper;

import app.ui.util.FlingState;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.ortiz.touchview.TouchImageView;

public final class ZoomTouchListener implements View.OnTouchListener {
	public final TouchImageView view;
	public final PointF lastTouch;

	public ZoomTouchListener(TouchImageView view) {
		this.view = view;
		this.lastTouch = new PointF();
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		Intrinsics.checkNotNullParameter(v, "v");
		Intrinsics.checkNotNullParameter(event, "event");
		// Without a drawable the event is not consumed, and no detector or user listener sees it.
		if (this.view.getDrawable() == null) {
			TouchImageView.setState(this.view, ZoomState.NONE);
			return false;
		}

		if (this.view.zoomEnabled) {
			this.view.scaleDetector.onTouchEvent(event);
		}

		this.view.gestureDetector.onTouchEvent(event);
		PointF touchPoint = new PointF(event.getX(), event.getY());
		ZoomState currentState = this.view.state;
		ZoomState noneState = ZoomState.NONE;
		// ZOOM and ANIMATE_ZOOM skip drag handling, so a pinch or an animation is not disturbed by
		// finger movement.
		if (currentState == noneState || currentState == ZoomState.DRAG || currentState == ZoomState.FLING) {
			PointF lastTouch = this.lastTouch;
			// The cases are MotionEvent action codes: 0 is down, 1 is up, 2 is move and 6 is
			// pointer up. Because getAction keeps the pointer index bits, 6 matches only when the
			// pointer index is 0.
			switch (event.getAction()) {
				case 0:
					lastTouch.set(touchPoint);
					// A new touch stops any running fling by resetting its owner's state and
					// force-finishing the scroller.
					FlingState fling = this.view.fling;
					if (fling != null) {
						TouchImageView.setState((TouchImageView) fling.owner, noneState);
						((OverScroller) ((ScrollerWrapper) fling.scroller).overScroller).forceFinished(true);
					}

					TouchImageView.setState(this.view, ZoomState.DRAG);
					break;
				case 1:
				case 6:
					TouchImageView.setState(this.view, noneState);
					break;
				case 2:
					if (this.view.state == ZoomState.DRAG) {
						float deltaX = touchPoint.x - lastTouch.x;
						float deltaY = touchPoint.y - lastTouch.y;
						// Only move along an axis where the scaled image is larger than the view.
						float fixTransX = TouchImageView.scaledImageWidth(this.view) <= (float) this.view.viewWidth ? 0.0F : deltaX;
						float fixTransY = TouchImageView.scaledImageHeight(this.view) <= (float) this.view.viewHeight ? 0.0F : deltaY;
						TouchImageView imageView = this.view;
						imageView.touchMatrix.postTranslate(fixTransX, fixTransY);
						imageView.fixDragTranslation();
						// lastTouch is updated after each move, so the next delta measures only
						// the movement since this event.
						lastTouch.set(touchPoint.x, touchPoint.y);
					}
					break;
			}
		}

		// The matrix is applied on every event, even when nothing moved.
		this.view.setImageMatrix(this.view.touchMatrix);
		View.OnTouchListener listener = this.view.userTouchListener;
		if (listener != null) {
			listener.onTouch(v, event);
		}

		return true;
	}
}

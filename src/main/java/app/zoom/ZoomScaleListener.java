/*
 * A pinch-zoom listener for a TouchImageView. Scale begin sets ZOOM, and each scale event
 * multiplies the zoom around the gesture focus. Scale end sets NONE and, if the zoom has left the
 * min–max range, posts a ZoomAnimation back to the nearest limit, centred on the view.
 */
package app.zoom;

import android.view.ScaleGestureDetector;

import kotlin.jvm.internal.Intrinsics;

import com.ortiz.touchview.TouchImageView;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	public final TouchImageView view;

	public ZoomScaleListener(TouchImageView view) {
		this.view = view;
	}

	@Override
	public final boolean onScaleBegin(ScaleGestureDetector detector) {
		Intrinsics.checkNotNullParameter(detector, "detector");
		TouchImageView.setState(this.view, ZoomState.ZOOM);
		return true;
	}

	@Override
	public final boolean onScale(ScaleGestureDetector detector) {
		Intrinsics.checkNotNullParameter(detector, "detector");
		double scaleFactor = detector.getScaleFactor();
		float focusX = detector.getFocusX();
		float focusY = detector.getFocusY();
		boolean stretchToSuper = this.view.stretchToSuper;
		// getScaleFactor is relative to the previous scale event, so the zoom is applied step by
		// step. stretchToSuper is passed through unchanged.
		this.view.scaleImage(scaleFactor, focusX, focusY, stretchToSuper);
		this.view.getClass();
		return true;
	}

	@Override
	public final void onScaleEnd(ScaleGestureDetector detector) {
		Intrinsics.checkNotNullParameter(detector, "detector");
		super.onScaleEnd(detector);
		TouchImageView.setState(this.view, ZoomState.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = this.view.getCurrentZoom();
		// A zoom above the maximum snaps back to the maximum, and one below the minimum snaps to
		// the minimum. Within range, no animation is posted. For example, with a maximum of 3 and
		// a current zoom of 3.4, the view animates to 3.
		if (this.view.getCurrentZoom() > this.view.maxZoom) {
			animateToZoomBoundary = true;
			targetZoom = this.view.maxZoom;
		} else if (this.view.getCurrentZoom() < this.view.minZoom) {
			targetZoom = this.view.minZoom;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) {
			TouchImageView imageView = this.view;
			// The animation's focus is the view centre, computed by integer division before the
			// cast.
			imageView.postOnAnimation(new ZoomAnimation(imageView, targetZoom, (float) (imageView.viewWidth / 2), (float) (imageView.viewHeight / 2), imageView.stretchToSuper));
		}
	}
}

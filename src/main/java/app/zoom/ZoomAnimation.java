/*
 * A Runnable that animates a TouchImageView from its current zoom to a target zoom over 500 ms.
 * The constructor sets ANIMATE_ZOOM and records the start time, the start zoom and the focus
 * point. Each run scales toward the interpolated zoom, translates the image so the focus point
 * reaches a position from ComposeReconciler.lerp, and applies the matrix. It reposts itself until
 * the interpolation reaches 1, then sets NONE.
 */
package app.zoom;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.compose.ComposeReconciler;

import com.ortiz.touchview.TouchImageView;

public final class ZoomAnimation implements Runnable {
	public final TouchImageView view;
	public final AccelerateDecelerateInterpolator interpolator;
	public final long startTime;
	public final float startZoom;
	public final float endZoom;
	public final boolean scrollEnabled;
	public final float focusX;
	public final float focusY;
	public final PointF startFocus;
	public final PointF centerPoint;

	public ZoomAnimation(TouchImageView view, float endZoom, float focusX, float focusY, boolean scrollEnabled) {
		this.view = view;
		this.interpolator = new AccelerateDecelerateInterpolator();
		TouchImageView.setState(view, ZoomState.ANIMATE_ZOOM);
		this.startTime = System.currentTimeMillis();
		this.startZoom = view.getCurrentZoom();
		this.endZoom = endZoom;
		this.scrollEnabled = scrollEnabled;
		// The focus is stored in image coordinates, because that point's screen position changes
		// as the zoom changes. startFocus keeps its screen position at the start.
		PointF point = view.touchToBitmapCoords(focusX, focusY, false);
		this.focusX = point.x;
		this.focusY = point.y;
		this.startFocus = view.bitmapToTouchCoords(this.focusX, this.focusY);
		// The centre uses integer division before the cast, so a width of 1081 gives 540.
		this.centerPoint = new PointF((float) (view.viewWidth / 2), (float) (view.viewHeight / 2));
	}

	@Override
	public final void run() {
		Drawable drawable = this.view.getDrawable();
		// If the drawable is gone, the animation stops and resets the state without reposting.
		if (drawable == null) {
			TouchImageView.setState(this.view, ZoomState.NONE);
			return;
		}

		// Elapsed time as a fraction of 500 ms, capped at 1. For example, 250 ms gives 0.5.
		float t = Math.min(1.0f, ((float) (System.currentTimeMillis() - this.startTime)) / 500.0f);
		float interpolatedRatio = this.interpolator.getInterpolation(t);
		// scaleImage receives a factor, not an absolute zoom: the desired zoom divided by the
		// current zoom. For example, going from 1 to 3 at ratio 0.5 wants 2; if the current zoom
		// is 1.5, the factor is 1.333.
		double zoomScale = ((double) interpolatedRatio * (this.endZoom - this.startZoom) + this.startZoom) / this.view.getCurrentZoom();
		float centerX = this.focusX;
		float centerY = this.focusY;
		boolean scrollEnabled = this.scrollEnabled;
		this.view.scaleImage(zoomScale, centerX, centerY, scrollEnabled);
		float targetScreenX = this.centerPoint.x;
		float screenX = this.startFocus.x;
		targetScreenX = ComposeReconciler.lerp(targetScreenX, screenX, interpolatedRatio, screenX);
		float targetScreenY = this.centerPoint.y;
		float screenY = this.startFocus.y;
		targetScreenY = ComposeReconciler.lerp(targetScreenY, screenY, interpolatedRatio, screenY);
		PointF imageCoords = this.view.bitmapToTouchCoords(this.focusX, this.focusY);
		TouchImageView imageView = this.view;
		// Shifts by the gap between the focus point's wanted and actual screen positions.
		// fixZoomTranslation then corrects the translation the matrix was given.
		imageView.touchMatrix.postTranslate(targetScreenX - imageCoords.x, targetScreenY - imageCoords.y);
		imageView.fixZoomTranslation();
		this.view.setImageMatrix(this.view.touchMatrix);
		// The interpolator returns 1 only when t is 1, so the animation keeps reposting every
		// frame until the full 500 ms have passed.
		if (interpolatedRatio < 1.0f) {
			this.view.postOnAnimation(this);
		} else {
			imageView = this.view;
			TouchImageView.setState(imageView, ZoomState.NONE);
		}

	}
}

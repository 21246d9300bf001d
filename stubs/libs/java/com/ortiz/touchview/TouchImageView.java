// Stand-in for the TouchImageView library's com.ortiz.touchview.TouchImageView, written from the app's calls.
package com.ortiz.touchview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import app.ui.util.FlingState;
import app.zoom.ZoomState;

/**
 * An ImageView that shows its drawable fitted to the view and lets the user zoom it by pinch or
 * double tap, pan it by drag or fling, all through one image matrix. Zoom 1 is the fitted size.
 */
public class TouchImageView extends ImageView {
	public final Matrix touchMatrix = new Matrix();
	public ZoomState state = ZoomState.NONE;
	public FlingState fling;
	public boolean zoomEnabled = true;
	/** Lets a pinch go past the zoom limits; the zoom returns inside them when the pinch ends. */
	public boolean stretchToSuper;
	public float minZoom = 1f;
	public float maxZoom = 3f;
	/** The zoom a double tap goes to; 0 means maxZoom. */
	public float doubleTapScale;
	public int viewWidth;
	public int viewHeight;
	public final ScaleGestureDetector scaleDetector;
	public final GestureDetector gestureDetector;
	public View.OnTouchListener userTouchListener;
	public GestureDetector.OnDoubleTapListener doubleTapListener;
	private float normalizedScale = 1f;
	private float matchViewWidth;
	private float matchViewHeight;
	private final PointF lastTouch = new PointF();

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
		gestureDetector = new GestureDetector(context, new GestureListener());
		super.setOnTouchListener(this::handleTouch);
		fitImageToView();
	}

	public static void setState(TouchImageView view, ZoomState state) {
		view.state = state;
	}

	public static float scaledImageWidth(TouchImageView view) {
		return view.matchViewWidth * view.normalizedScale;
	}

	public static float scaledImageHeight(TouchImageView view) {
		return view.matchViewHeight * view.normalizedScale;
	}

	public float getCurrentZoom() {
		return normalizedScale;
	}

	public float getDoubleTapScale() {
		return doubleTapScale;
	}

	/** The view's own listener handles the gestures; this one is called after each event. */
	@Override
	public void setOnTouchListener(View.OnTouchListener listener) {
		userTouchListener = listener;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImageToView();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		fitImageToView();
	}

	/** Centres the drawable at the largest size that fits the view, and resets the zoom to 1. */
	private void fitImageToView() {
		Drawable drawable = getDrawable();
		// The ImageView constructor sets the drawable before this class's fields exist.
		if (scaleDetector == null || drawable == null || viewWidth == 0 || viewHeight == 0
				|| drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		float fit = Math.min((float) viewWidth / drawable.getIntrinsicWidth(), (float) viewHeight / drawable.getIntrinsicHeight());
		matchViewWidth = fit * drawable.getIntrinsicWidth();
		matchViewHeight = fit * drawable.getIntrinsicHeight();
		normalizedScale = 1f;
		touchMatrix.setScale(fit, fit);
		touchMatrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2);
		setImageMatrix(touchMatrix);
	}

	/** Multiplies the zoom by deltaScale about the focus, kept within the zoom limits. */
	public void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchImageToSuper) {
		float lower = stretchImageToSuper ? 0.75f * minZoom : minZoom;
		float upper = stretchImageToSuper ? 1.25f * maxZoom : maxZoom;
		float original = normalizedScale;
		normalizedScale = Math.max(lower, Math.min(upper, (float) (original * deltaScale)));
		float delta = normalizedScale / original;
		touchMatrix.postScale(delta, delta, focusX, focusY);
		fixZoomTranslation();
	}

	/** Centres an axis where the image is smaller than the view, else keeps the view inside the image. */
	public void fixZoomTranslation() {
		fixTranslation(true);
	}

	/** Keeps the view inside the image after a pan. */
	public void fixDragTranslation() {
		fixTranslation(false);
	}

	private void fixTranslation(boolean centerSmaller) {
		float[] m = new float[9];
		touchMatrix.getValues(m);
		m[2] = fixTrans(m[2], viewWidth, scaledImageWidth(this), centerSmaller);
		m[5] = fixTrans(m[5], viewHeight, scaledImageHeight(this), centerSmaller);
		touchMatrix.setValues(m);
	}

	private static float fixTrans(float trans, float viewSize, float contentSize, boolean centerSmaller) {
		if (contentSize <= viewSize) {
			return centerSmaller ? (viewSize - contentSize) / 2 : Math.max(0, Math.min(viewSize - contentSize, trans));
		}
		return Math.max(viewSize - contentSize, Math.min(0, trans));
	}

	/** A point of the view in the drawable's own pixels, optionally clipped to the drawable. */
	public PointF touchToBitmapCoords(float x, float y, boolean clipToBitmap) {
		float[] m = new float[9];
		touchMatrix.getValues(m);
		Drawable drawable = getDrawable();
		float bitmapX = (x - m[2]) * drawable.getIntrinsicWidth() / scaledImageWidth(this);
		float bitmapY = (y - m[5]) * drawable.getIntrinsicHeight() / scaledImageHeight(this);
		if (clipToBitmap) {
			bitmapX = Math.max(0, Math.min(bitmapX, drawable.getIntrinsicWidth()));
			bitmapY = Math.max(0, Math.min(bitmapY, drawable.getIntrinsicHeight()));
		}
		return new PointF(bitmapX, bitmapY);
	}

	/** Where a point of the drawable's own pixels is shown in the view. */
	public PointF bitmapToTouchCoords(float bitmapX, float bitmapY) {
		float[] m = new float[9];
		touchMatrix.getValues(m);
		Drawable drawable = getDrawable();
		return new PointF(m[2] + scaledImageWidth(this) * bitmapX / drawable.getIntrinsicWidth(),
				m[5] + scaledImageHeight(this) * bitmapY / drawable.getIntrinsicHeight());
	}

	private boolean handleTouch(View v, MotionEvent event) {
		if (getDrawable() == null) {
			state = ZoomState.NONE;
			return false;
		}
		if (zoomEnabled) {
			scaleDetector.onTouchEvent(event);
		}
		gestureDetector.onTouchEvent(event);
		if (state == ZoomState.NONE || state == ZoomState.DRAG || state == ZoomState.FLING) {
			switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					lastTouch.set(event.getX(), event.getY());
					if (fling != null) {
						fling.scroller.overScroller.forceFinished(true);
					}
					state = ZoomState.DRAG;
					break;
				case MotionEvent.ACTION_MOVE:
					if (state == ZoomState.DRAG) {
						float dx = scaledImageWidth(this) <= viewWidth ? 0 : event.getX() - lastTouch.x;
						float dy = scaledImageHeight(this) <= viewHeight ? 0 : event.getY() - lastTouch.y;
						touchMatrix.postTranslate(dx, dy);
						fixDragTranslation();
						lastTouch.set(event.getX(), event.getY());
					}
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_POINTER_UP:
					state = ZoomState.NONE;
					break;
				default:
					break;
			}
		}
		setImageMatrix(touchMatrix);
		if (userTouchListener != null) {
			userTouchListener.onTouch(v, event);
		}
		return true;
	}

	/** Animates the zoom to targetZoom about a point of the view. */
	private void animateZoom(float targetZoom, float focusX, float focusY) {
		state = ZoomState.ANIMATE_ZOOM;
		ValueAnimator animator = ValueAnimator.ofFloat(normalizedScale, targetZoom).setDuration(500);
		animator.addUpdateListener(a -> {
			scaleImage((float) a.getAnimatedValue() / normalizedScale, focusX, focusY, false);
			setImageMatrix(touchMatrix);
			if (a.getAnimatedFraction() >= 1f) {
				// Exactly the target, so a later double tap sees the smallest zoom as such.
				normalizedScale = targetZoom;
				state = ZoomState.NONE;
			}
		});
		animator.start();
	}

	private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			state = ZoomState.ZOOM;
			return true;
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), stretchToSuper);
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			state = ZoomState.NONE;
			float target = Math.max(minZoom, Math.min(maxZoom, normalizedScale));
			if (target != normalizedScale) {
				animateZoom(target, viewWidth / 2f, viewHeight / 2f);
			}
		}
	}

	private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			return doubleTapListener != null ? doubleTapListener.onSingleTapConfirmed(e) : performClick();
		}

		@Override
		public void onLongPress(MotionEvent e) {
			performLongClick();
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (fling != null) {
				fling.scroller.overScroller.forceFinished(true);
			}
			fling = new FlingState(TouchImageView.this, (int) velocityX, (int) velocityY);
			postOnAnimation(fling);
			return true;
		}

		/** Zooms from the smallest zoom to the double-tap zoom, and from any other back to the smallest. */
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (!zoomEnabled) {
				return false;
			}
			boolean handled = doubleTapListener != null && doubleTapListener.onDoubleTap(e);
			if (state == ZoomState.NONE) {
				float zoomIn = doubleTapScale == 0f ? maxZoom : doubleTapScale;
				animateZoom(normalizedScale == minZoom ? zoomIn : minZoom, e.getX(), e.getY());
				handled = true;
			}
			return handled;
		}

		@Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return doubleTapListener != null && doubleTapListener.onDoubleTapEvent(e);
		}
	}
}

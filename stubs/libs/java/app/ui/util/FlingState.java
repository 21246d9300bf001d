// Stand-in for TouchImageView's (com.ortiz.touchview) fling runnable, under the name the app's calls give it.
package app.ui.util;

import android.widget.OverScroller;

import app.ui.binding.ScrollerWrapper;
import app.zoom.ZoomState;

import com.ortiz.touchview.TouchImageView;

/**
 * Pans the zoomed image with the fling velocity, one scroller step per animation frame, within the
 * image's edges.
 */
public final class FlingState implements Runnable {
	public final TouchImageView owner;
	public final ScrollerWrapper scroller;
	private int currX;
	private int currY;

	public FlingState(TouchImageView owner, int velocityX, int velocityY) {
		this.owner = owner;
		this.scroller = new ScrollerWrapper(owner.getContext());
		TouchImageView.setState(owner, ZoomState.FLING);
		float[] m = new float[9];
		owner.touchMatrix.getValues(m);
		int startX = (int) m[2];
		int startY = (int) m[5];
		// An axis where the image fits the view does not move.
		int minX = startX, maxX = startX, minY = startY, maxY = startY;
		if (TouchImageView.scaledImageWidth(owner) > owner.viewWidth) {
			minX = owner.viewWidth - (int) TouchImageView.scaledImageWidth(owner);
			maxX = 0;
		}
		if (TouchImageView.scaledImageHeight(owner) > owner.viewHeight) {
			minY = owner.viewHeight - (int) TouchImageView.scaledImageHeight(owner);
			maxY = 0;
		}
		scroller.overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		currX = startX;
		currY = startY;
	}

	@Override
	public void run() {
		OverScroller overScroller = scroller.overScroller;
		if (!overScroller.computeScrollOffset()) {
			// Finished or stopped by a new touch, which has set its own state.
			if (owner.state == ZoomState.FLING) {
				TouchImageView.setState(owner, ZoomState.NONE);
			}
			return;
		}
		int newX = overScroller.getCurrX();
		int newY = overScroller.getCurrY();
		owner.touchMatrix.postTranslate(newX - currX, newY - currY);
		owner.fixDragTranslation();
		owner.setImageMatrix(owner.touchMatrix);
		currX = newX;
		currY = newY;
		owner.postOnAnimation(this);
	}
}

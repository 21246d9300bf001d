/*
 * Gesture callbacks shared by two targets, with the target picked by owner and kind cast to match.
 * With owner 0, kind is a message item and both tap handlers act only when the conversation allows
 * posting. A confirmed single tap selects the message by id, or clears the selection while its
 * upload state is TRUE. A double tap runs the item's double-tap action and clears the selection.
 * With owner 1, kind is a TouchImageView. A double tap zooms it, a fling replaces any running
 * fling animation, and long presses and taps go to the view's own listeners or click handling.
 */
package app.data.sync;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.OverScroller;

import app.ui.binding.ScrollerWrapper;
import app.ui.util.FlingState;

import com.ortiz.touchview.TouchImageView;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.util.FlowUtils;

import app.zoom.ZoomAnimation;
import app.zoom.ZoomState;

public final class MediaGestureListener
extends GestureDetector.SimpleOnGestureListener {
    public final Object kind;
    public final int owner;

    /**
     * mode must match the runtime type of object, because each callback casts kind without a
     * check. The two tap handlers treat every non-zero mode as the image case.
     */
    public MediaGestureListener(Object object, int mode) {
        this.owner = mode;
        this.kind = object;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.owner) {
            case 0: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                OriginalMessageItem originalMessageItem = (OriginalMessageItem)this.kind;
                // Nothing happens when posting is not allowed. False is returned either way, so
                // the tap is never reported as consumed.
                if (originalMessageItem.conversationContext.conversation.getCanPost()) {
                    originalMessageItem.actions.handleDoubleTap(originalMessageItem.message, originalMessageItem.sender);
                    FlowUtils.setValue(originalMessageItem.selectedMessageId, null);
                }
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                TouchImageView imageView = (TouchImageView)this.kind;
                boolean zoomEnabled = imageView.zoomEnabled;
                // handled becomes true if the view's own listener consumes the tap or if a zoom
                // animation is posted.
                boolean handled = false;
                if (zoomEnabled) {
                    GestureDetector.OnDoubleTapListener listener = imageView.doubleTapListener;
                    if (listener != null) {
                        handled = listener.onDoubleTap(motionEvent);
                    }
                    // The zoom runs only while no other zoom state is active, even after the
                    // listener handled the tap.
                    if (imageView.state == ZoomState.NONE) {
                        // A double-tap scale of 0 falls back to maxZoom.
                        float doubleTapScale = imageView.getDoubleTapScale() == 0.0f ? imageView.maxZoom : imageView.getDoubleTapScale();
                        float currentZoom = imageView.getCurrentZoom();
                        TouchImageView target = (TouchImageView)this.kind;
                        float minScale = target.minZoom;
                        // The tap toggles between two zooms: at the minimum zoom it goes to the
                        // double-tap scale, and at any other zoom it returns to the minimum. With
                        // minZoom 1, maxZoom 3 and no scale set, a tap at 1 zooms to 3 and a tap
                        // at 2 returns to 1.
                        float targetZoom = currentZoom == minScale ? doubleTapScale : minScale;
                        // The animation is centred on the tap point and starts on the next
                        // animation frame.
                        imageView.postOnAnimation(new ZoomAnimation(target, targetZoom, motionEvent.getX(), motionEvent.getY(), false));
                        handled = true;
                    }
                }
                return handled;
            }
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.owner) {
            case 1: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                GestureDetector.OnDoubleTapListener listener = ((TouchImageView)this.kind).doubleTapListener;
                // Without a listener, the event is reported as not consumed.
                return listener != null ? listener.onDoubleTapEvent(motionEvent) : false;
            }
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f10, float f11) {
        switch (this.owner) {
            case 1: {
                Intrinsics.checkNotNullParameter(motionEvent2, "e2");
                TouchImageView imageView = (TouchImageView)this.kind;
                FlingState previousFling = imageView.fling;
                // A running fling is stopped first: its view's state goes back to NONE and its
                // scroller is force-finished, so the old animation stops driving the view.
                if (previousFling != null) {
                    TouchImageView.setState((TouchImageView)previousFling.owner, ZoomState.NONE);
                    ((OverScroller)((ScrollerWrapper)previousFling.scroller).overScroller).forceFinished(true);
                }
                FlingState fling = new FlingState(imageView, (int)f10, (int)f11);
                imageView.postOnAnimation(fling);
                // The fling is kept on the view so that the next fling can stop it.
                imageView.fling = fling;
                // The result comes from the base listener, which returns false.
                return super.onFling(motionEvent, motionEvent2, f10, f11);
            }
            default:
                return super.onFling(motionEvent, motionEvent2, f10, f11);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.owner) {
            // A long press on the image becomes the view's long click, so its long-click listener
            // runs.
            case 1: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                ((TouchImageView)this.kind).performLongClick();
                return;
            }
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.owner) {
            case 0: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                OriginalMessageItem originalMessageItem = (OriginalMessageItem)this.kind;
                MutableLiveData selected = originalMessageItem.selectedMessageId;
                if (originalMessageItem.conversationContext.conversation.getCanPost()) {
                    // While the upload state is TRUE, the tap clears the selection. Null or false
                    // select this message by id.
                    if (Intrinsics.areEqual(originalMessageItem.getUploadStateHolder().getValue(), Boolean.TRUE)) {
                        FlowUtils.setValue(selected, null);
                    } else {
                        FlowUtils.setValue(selected, originalMessageItem.message.getId());
                    }
                }
                return false;
            }
            default: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                TouchImageView imageView = (TouchImageView)this.kind;
                GestureDetector.OnDoubleTapListener listener = imageView.doubleTapListener;
                // A double-tap listener, if one is set, gets the confirmed tap. Otherwise the
                // view's own click handling runs and its result is returned.
                return listener != null ? listener.onSingleTapConfirmed(motionEvent) : imageView.performClick();
            }
        }
    }
}

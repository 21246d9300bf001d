package app.channellist;

import android.view.VelocityTracker;
import android.view.View;

import app.ui.binding.GridScaffoldBinding;

import com.renmetix.androidcore.content.index.channellist.ChannelListFragment;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import itemtouch.ItemTouchCallback;
import itemtouch.ItemTouchController;
import itemtouch.ItemViewHolder;

/**
 * One observer class serving two streams; mode picks the behaviour, and the argument order of the
 * constructor sets the mode.
 */
public final class ChannelListFlowObserver implements Function1 {
    public final int mode;
    public final ChannelListFragment fragment;
    public final GridScaffoldBinding recyclerView;

    /**
     * Mode 0: reacts to the reorder-enabled flag.
     */
    public ChannelListFlowObserver(ChannelListFragment fragment, GridScaffoldBinding recyclerView) {
        this.mode = 0;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

    /**
     * Mode 1: reacts to a selected view by starting a drag on it.
     */
    public ChannelListFlowObserver(GridScaffoldBinding recyclerView, ChannelListFragment fragment) {
        this.mode = 1;
        this.recyclerView = recyclerView;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                // attach the touch helper to the grid only while editing
                Lazy lazyValue = this.fragment.lazyValue;
                // Detaching with null stops all touch handling, so items cannot be dragged outside
                // edit mode.
                if ((Boolean) p0) {
                    ((ItemTouchController) lazyValue.getValue()).attachToRecyclerView(this.recyclerView.gridView);
                } else {
                    ((ItemTouchController) lazyValue.getValue()).attachToRecyclerView(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                GridScaffoldBinding gridScaffoldBinding = this.recyclerView;
                ChannelListFragment fragment = this.fragment;
                View view = (View) p0;
                if (view != null) {
                    try {
                        ItemViewHolder it = gridScaffoldBinding.gridView.M(view);
                        ItemTouchController helper = (ItemTouchController) fragment.lazyValue.getValue();
                        ItemTouchCallback callback = helper.callback;
                        View attachedView = helper.recyclerView;
                        int dragDirs = callback.dragDirs;
                        int swipeDirs = callback.swipeDirs;
                        // start a drag only if the callback allows dragging in the current layout direction
                        if ((ItemTouchCallback.convertToAbsoluteDirection(swipeDirs << 8 | (swipeDirs | dragDirs) | dragDirs << 16,
                                attachedView.getLayoutDirection()) & 0xff0000) != 0
                                && it.itemView.getParent() == helper.recyclerView) {
                            // Any previous tracker is recycled before a new one is obtained, so
                            // pooled trackers are not leaked across drags.
                            VelocityTracker velocityTracker = helper.velocityTracker;
                            if (velocityTracker != null) {
                                velocityTracker.recycle();
                            }
                            VelocityTracker obtain = VelocityTracker.obtain();
                            helper.velocityTracker = obtain;
                            // Offsets start from zero so the dragged item begins at its resting
                            // place.
                            helper.dx = 0.0f;
                            helper.dy = 0.0f;
                            // State 2 is the drag state, matching the fade applied in the drag
                            // callback.
                            helper.select(it, 2);
                        }
                    } catch (Throwable th) {
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

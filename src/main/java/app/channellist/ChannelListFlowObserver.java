/*
 * Observer callback for the channel list fragment, with two behaviours chosen by which constructor
 * ran. Mode 0 takes a Boolean and either attaches the fragment's lazily created ItemTouchHelper to
 * the grid view or detaches it. Mode 1 takes a View and starts a drag on that view's holder in the
 * grid. Both modes use the same ItemTouchHelper from fragment.lazyValue.
 */
package app.channellist;

import android.view.VelocityTracker;
import android.view.View;

import app.ui.binding.GridScaffoldBinding;

import com.renmetix.androidcore.content.index.channellist.ChannelListFragment;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class ChannelListFlowObserver implements Function1 {
    public final int mode;
    public final ChannelListFragment fragment;
    public final GridScaffoldBinding recyclerView;

    /**
     * The two constructors differ only in the order of their parameters; that order selects mode 0
     * here and mode 1 below.
     */
    public ChannelListFlowObserver(ChannelListFragment fragment, GridScaffoldBinding recyclerView) {
        this.mode = 0;
        this.fragment = fragment;
        this.recyclerView = recyclerView;
    }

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
                // p0 is unboxed directly, so a null value would throw rather than detach the
                // helper.
                if ((Boolean) p0) {
                    ((ItemTouchHelper) lazyValue.getValue()).attachToRecyclerView(this.recyclerView.gridView);
                } else {
                    ((ItemTouchHelper) lazyValue.getValue()).attachToRecyclerView(null);
                }
                return Unit.INSTANCE;
            }
            default: {
                GridScaffoldBinding gridScaffoldBinding = this.recyclerView;
                ChannelListFragment fragment = this.fragment;
                View view = (View) p0;
                // A null view starts no drag. Any exception from the view holder lookup or from
                // startDrag is swallowed, and Unit is still returned.
                if (view != null) {
                    try {
                        // ItemTouchHelper.startDrag: the public call for the inlined block (drag flag and parent
                        // checks, a fresh velocity tracker, zero offsets, select in the drag state 2).
                        ((ItemTouchHelper) fragment.lazyValue.getValue()).startDrag(gridScaffoldBinding.gridView.getChildViewHolder(view));
                    } catch (Throwable th) {
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

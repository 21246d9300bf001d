/*
 * Lets the user reorder the channel grid by dragging. onMove rewrites the view model's channels
 * list so that the moved item sits at the target index. onSelectedChanged fades the dragged row to
 * half alpha, and clearView restores it. Swipe directions are zero, so swiping does nothing.
 */
package app.channellist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.support.BaseItem;

import com.renmetix.androidcore.content.index.channellist.ChannelListFragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import app.util.FlowUtils;

public final class ChannelListDragCallback extends ItemTouchHelper.SimpleCallback {
    public final ChannelListFragment fragment;

    public ChannelListDragCallback(ChannelListFragment fragment) {
        // drag directions 51 (up, down, start, end), no swipe
        super(51, 0);
        this.fragment = fragment;
    }

    /**
     * Runs when a drag or its settle animation ends, and resets the alpha that onSelectedChanged
     * set, so that a reused view holder does not stay faded.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setAlpha(1.0f);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The fragment's view model is a late-initialized property, so a move that arrives before
        // it is set throws.
        ChannelOrderViewModel viewModel = this.fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        MutableLiveData channels = viewModel.channels;
        List list = (List) channels.getValue();
        // When channels holds no list yet, nothing moves, but the method still returns true.
        if (list != null) {
            // The move is made on a copy that is then published as the new value, rather than by
            // mutating the list that observers already hold.
            List reordered = CollectionsKt.toMutableList(list);
            BaseItem item = (BaseItem) reordered.get(from);
            reordered.remove(from);
            // The item lands at the target's position either way (from 1 to 4 in five items: index 4).
            reordered.add(to, item);
            FlowUtils.setValue(channels, reordered);
        }
        return true;
    }

    /**
     * No swipe direction was registered, so this required override does nothing.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int i) {
        View view;
        // fade the item while it is being dragged
        if (i == 2 && viewHolder != null && (view = viewHolder.itemView) != null) {
            view.setAlpha(0.5f);
        }
    }
}

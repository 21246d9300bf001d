/*
 * Paged counterpart of DiffListAdapter, with the same data-binding rows, payload handling and
 * lifecycle moves. Its items come from a PagedList diffed by AsyncPagedListDiffer, so positions
 * not yet loaded read as null and bind leaves those rows as they were. onViewRecycled cancels any
 * Glide load on the row's item_content_image view and clears that view's transition name.
 */
package app.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.ui.binding.ChangeListener;

import com.renmetix.androidcore.R;
import com.renmetix.androidcore.android.CircularImageView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * This sentinel is a separate object from DiffListAdapter's and is compared by identity, so
     * DiffListAdapter.REBIND_PAYLOAD sent here causes a full bind.
     */
    public static final Object REBIND_PAYLOAD = new Object();
    public final AsyncPagedListDiffer differ;
    public final Function3 bindItem;
    public final Function2 itemViewType;
    public RecyclerView recyclerView;

    public ItemListAdapter(Function3 bindItem, Function2 itemViewType, DiffItemCallback diffCallback) {
        super();
        tb.k.g(bindItem, "bindItem");
        // The builder's default background executor is the shared two-thread diff pool. (PagedListAdapter's
        // list listener only hands on to onCurrentListChanged, which this adapter does not override.)
        AsyncDifferConfig config = new AsyncDifferConfig.Builder(diffCallback).build();
        ChangeListener changeListener = new ChangeListener(this, 22);
        this.differ = new AsyncPagedListDiffer(changeListener, config);
        this.bindItem = bindItem;
        this.itemViewType = itemViewType;
    }

    @Override
    public final int getItemCount() {
        // The count includes placeholder positions whose items are not yet loaded.
        return this.differ.getItemCount();
    }

    @Override
    public final int getItemViewType(int i) {
        // getCurrentList is null until a list is submitted; the item count is then zero.
        PagedList items = this.differ.getCurrentList();
        tb.k.d(items);
        // PagedList.get does not trigger loading, unlike the differ's getItem, and it passes a
        // placeholder's null on to itemViewType.
        return ((Number) this.itemViewType.invoke(items.get(i), Integer.valueOf(i))).intValue();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((BindingViewHolder) holder, i);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        bindingViewHolder.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        bindingViewHolder.binding.setLifecycleOwner(bindingViewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // On detach the holder goes back to CREATED and the owner is cleared, so observers stop and
        // the holder is not kept alive by the binding; a DESTROYED lifecycle could not start again
        // when the same holder is attached anew.
        bindingViewHolder.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        bindingViewHolder.binding.setLifecycleOwner(null);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        tb.k.g(bindingViewHolder, "holder");
        CircularImageView imageView = (CircularImageView) bindingViewHolder.itemView.findViewById(R.id.item_content_image);
        if (imageView != null) {
            // Clearing cancels a pending request, so a late result cannot land on the reused view.
            Glide.with(imageView.getContext()).clear(imageView);
            imageView.setTransitionName(null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        databinding.ViewDataBinding inflate = S1.g_2.b(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        // Kind 0 marks the callback as coming from this adapter.
        final BindingListener bindingListener = new BindingListener(this, 0);
        inflate.addOnRebindCallback(bindingListener);
        BindingViewHolder bindingViewHolder = new BindingViewHolder(inflate);
        inflate.setLifecycleOwner(bindingViewHolder);
        return bindingViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        tb.k.g(list, "payloads");
        // Payloads are handled as in DiffListAdapter: if all of them are REBIND_PAYLOAD, the
        // bindings are only flushed.
        if (!list.isEmpty()) {
            if (!list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next() != REBIND_PAYLOAD) {
                        bind(bindingViewHolder, i);
                        return;
                    }
                }
            }
            bindingViewHolder.binding.executePendingBindings();
            return;
        }
        bind(bindingViewHolder, i);
    }

    public final void bind(BindingViewHolder bindingViewHolder, int i) {
        databinding.ViewDataBinding binding = bindingViewHolder.binding;
        AsyncPagedListDiffer store = this.differ;
        // The differ's getItem also asks the PagedList to load around position i.
        Object item = store.getItem(i);
        if (item != null) {
            // The previous item is null at position 0 and also when it is an unloaded placeholder.
            this.bindItem.invoke(binding, item, i > 0 ? store.getItem(i - 1) : null);
            binding.executePendingBindings();
        }
    }
}

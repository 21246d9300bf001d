/*
 * RecyclerView adapter over a plain list that AsyncListDiffer diffs off the main thread, with each
 * row a BindingViewHolder. getItemViewType asks itemViewType for a type for each item and
 * position. onCreateViewHolder turns that type into a binding through S1.g_2.b. bind passes the
 * binding, the item and the previous item (null at position 0) to bindItem, then applies the
 * bindings at once. Attach and detach move the holder's lifecycle between STARTED and CREATED.
 * recyclerView is set only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
 */
package app.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChangeListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DiffListAdapter extends RecyclerView.Adapter {
    /**
     * The sentinel is compared by identity. An update whose payloads are all this object only
     * flushes pending bindings instead of running bindItem again.
     */
    public static final Object REBIND_PAYLOAD = new Object();
    public final AsyncListDiffer differ;
    public final Function3 bindItem;
    public final Function2 itemViewType;
    public RecyclerView recyclerView;

    public DiffListAdapter(Function3 bindItem, Function2 itemViewType, DiffItemCallback diffCallback) {
        super();
        tb.k.g(bindItem, "bindItem");
        this.bindItem = bindItem;
        this.itemViewType = itemViewType;
        // ChangeListener is the update callback the differ reports inserts, removals, moves and
        // changes to.
        ChangeListener changeListener = new ChangeListener(this, 22);
        // The builder's default background executor is the two-thread diff pool shared with ItemListAdapter.
        this.differ = new AsyncListDiffer(changeListener, new AsyncDifferConfig.Builder(diffCallback).build());
    }

    @Override
    public final int getItemCount() {
        // The count is the differ's current list, which trails a submitList until its diff has
        // finished.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int i) {
        // itemViewType must return a Number, and it is narrowed with intValue.
        return ((Number) this.itemViewType.invoke(this.differ.getCurrentList().get(i), Integer.valueOf(i))).intValue();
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
        // STARTED lets LiveData observed through the binding deliver again, and setting the owner
        // again re-registers those observers.
        bindingViewHolder.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        bindingViewHolder.binding.setLifecycleOwner(bindingViewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // CREATED, not DESTROYED: a recycled row is attached again (STARTED), and the lifecycle library refuses to leave DESTROYED.
        bindingViewHolder.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        bindingViewHolder.binding.setLifecycleOwner(null);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Nothing is released here, unlike in ItemListAdapter.
        tb.k.g((BindingViewHolder) holder, "holder");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        databinding.ViewDataBinding inflate = S1.g_2.b(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        // Kind 1 marks the callback as coming from this adapter.
        final BindingListener bindingListener = new BindingListener(this, 1);
        inflate.addOnRebindCallback(bindingListener);
        BindingViewHolder bindingViewHolder = new BindingViewHolder(inflate);
        // The owner is set at creation, but its lifecycle stays INITIALIZED until the row is
        // attached, so observers do not receive values before then.
        inflate.setLifecycleOwner(bindingViewHolder);
        return bindingViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        tb.k.g(list, "payloads");
        // Examples: [REBIND_PAYLOAD, REBIND_PAYLOAD] only flushes, [REBIND_PAYLOAD, "x"] runs a
        // full bind, and an empty list runs a full bind.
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

    public final List getItems() {
        List currentList = this.differ.getCurrentList();
        tb.k.f(currentList, "getCurrentList(...)");
        return eb.o_2.V0(currentList);
    }

    public final void bind(BindingViewHolder bindingViewHolder, int i) {
        ViewDataBinding binding = bindingViewHolder.binding;
        AsyncListDiffer differ = this.differ;
        Object item = differ.getCurrentList().get(i);
        // Passing the neighbour above lets bindItem compare with it.
        Object previous = i > 0 ? differ.getCurrentList().get(i - 1) : null;
        this.bindItem.invoke(binding, item, previous);
        // Applying the bindings now fills the row's views with the new values during this bind,
        // rather than on the next frame.
        binding.executePendingBindings();
    }

    public final void submitList(List newList) {
        // Each submission raises the differ's generation, so an older diff that finishes later is
        // dropped; the same list instance again does nothing, null clears at once, and the first
        // list is inserted whole without a diff.
        this.differ.submitList(newList);
    }

    /** The items (getItems, a copy of the differ's current list) under the name the article inserts read. */
    @SuppressWarnings("unchecked")
    public final <T> List<T> getCurrentList2() {
        // The cast is unchecked, so a wrong T only fails where an element is read.
        return (List<T>) getItems();
    }
}

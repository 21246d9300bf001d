package app.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChangeListener;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import u2.Q_2;
import u2.q0_2;

/**
 * Adapter backed by an async list differ; unlike ItemListAdapter its items are never null and
 * recycling does no cleanup.
 */
public final class DiffListAdapter extends Q_2 {
    public static final Object REBIND_PAYLOAD = new Object();
    public final u2.e_2 differ;
    public final sb.o_2 bindItem;
    public final sb.n_2 itemViewType;
    public RecyclerView recyclerView;

    public DiffListAdapter(sb.o_2 bindItem, sb.n_2 itemViewType, DiffItemCallback diffCallback) {
        super();
        tb.k.g(bindItem, "bindItem");
        this.bindItem = bindItem;
        this.itemViewType = itemViewType;
        // reads the differ's static executor so its class is initialized first
        Object mainExecutor = u2.e_2.h;
        ChangeListener changeListener = new ChangeListener(this, 22);
        // The two-thread diff pool is shared with ItemListAdapter and created once under the same
        // lock.
        synchronized (u2.b_2.a) {
            if (u2.b_2.b == null) {
                u2.b_2.b = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService executor = u2.b_2.b;
        O.p_2 config = new O.p_2(22, executor, diffCallback);
        this.differ = new u2.e_2(changeListener, config);
    }

    @Override
    public final int a() {
        return this.differ.f.size();
    }

    @Override
    public final int c(int i) {
        return ((Number) this.itemViewType.u(this.differ.f.get(i), Integer.valueOf(i))).intValue();
    }

    @Override
    public final void d(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void e(q0_2 holder, int i) {
        bind((BindingViewHolder) holder, i);
    }

    @Override
    public final void h(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public final void j(q0_2 holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        bindingViewHolder.lifecycle.g(g2.A_2.STARTED);
        bindingViewHolder.binding.w(bindingViewHolder);
    }

    @Override
    public final void k(q0_2 holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        bindingViewHolder.lifecycle.g(g2.A_2.DESTROYED);
        bindingViewHolder.binding.w(null);
    }

    @Override
    public final void l(q0_2 holder) {
        tb.k.g((BindingViewHolder) holder, "holder");
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int i) {
        S1.s_2 inflate = S1.g_2.b(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        final BindingListener bindingListener = new BindingListener(this, 1);
        if (inflate.r == null) {
            inflate.r = new S1.c_2(S1.s_2.E);
        }
        inflate.r.a(bindingListener);
        BindingViewHolder bindingViewHolder = new BindingViewHolder(inflate);
        inflate.w(bindingViewHolder);
        return bindingViewHolder;
    }

    @Override
    public final void f(q0_2 holder, int i, List list) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        tb.k.g(list, "payloads");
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
            bindingViewHolder.binding.l();
            return;
        }
        bind(bindingViewHolder, i);
    }

    public final List getItems() {
        List currentList = this.differ.f;
        tb.k.f(currentList, "getCurrentList(...)");
        // Returns a copy so callers cannot change the differ's current list.
        return eb.o_2.V0(currentList);
    }

    public final void bind(BindingViewHolder bindingViewHolder, int i) {
        S1.s_2 binding = bindingViewHolder.binding;
        u2.e_2 differ = this.differ;
        Object item = differ.f.get(i);
        // Position 0 gets null as its previous item.
        Object previous = i > 0 ? differ.f.get(i - 1) : null;
        this.bindItem.l(binding, item, previous);
        binding.l();
    }

    /**
     * Each call raises the generation counter first, so an older diff that finishes later can be
     * told apart from the newest submission.
     */
    public final void submitList(List newList) {
        u2.e_2 differ = this.differ;
        ChangeListener callback = differ.a;
        int generation = ++differ.g;
        List previousList = differ.e;
        // Submitting the same list instance again does nothing, even if its contents changed; pass
        // a new list to trigger a diff.
        if (newList == previousList) {
            return;
        }
        // Null clears everything at once: all old positions are reported removed without a diff.
        if (newList == null) {
            int size = previousList.size();
            differ.e = null;
            differ.f = Collections.EMPTY_LIST;
            callback.q(0, size);
            differ.a();
            return;
        }
        // The first list is shown at once as one insert of all items; only later lists are diffed
        // on the background executor.
        if (previousList == null) {
            differ.e = newList;
            differ.f = Collections.unmodifiableList(newList);
            callback.j(0, newList.size());
            differ.a();
            return;
        }
        ((Executor) differ.b.m).execute(new u2.d_2(differ, previousList, newList, generation));
    }
}

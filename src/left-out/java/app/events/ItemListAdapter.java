package app.events;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ChangeListener;

import com.renmetix.androidcore.android.CircularImageView;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import u2.Q_2;
import u2.q0_2;

/**
 * Adapter whose items come from a paging-style differ; entries may be null and are then left
 * unbound.
 */
public final class ItemListAdapter extends Q_2 {
    public static final Object REBIND_PAYLOAD = new Object();
    public final r2.c_2 differ;
    public final sb.o_2 bindItem;
    public final sb.n_2 itemViewType;
    public RecyclerView recyclerView;

    public ItemListAdapter(sb.o_2 bindItem, sb.n_2 itemViewType, DiffItemCallback diffCallback) {
        super();
        tb.k.g(bindItem, "bindItem");
        // The shared two-thread diff executor is created lazily under a lock, so concurrent
        // constructors make only one pool.
        synchronized (u2.b_2.a) {
            try {
                if (u2.b_2.b == null) {
                    u2.b_2.b = Executors.newFixedThreadPool(2);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        O.p_2 config = new O.p_2(22, u2.b_2.b, diffCallback);
        r2.s_2 observer = new r2.s_2(this);
        ChangeListener changeListener = new ChangeListener(this, 22);
        this.differ = new r2.c_2(changeListener, config);
        // The observer is added after the differ exists so it sees every later list change.
        this.differ.c.add(observer);
        this.bindItem = bindItem;
        this.itemViewType = itemViewType;
    }

    @Override
    public final int a() {
        return this.differ.c();
    }

    @Override
    public final int c(int i) {
        r2.r_2 items = this.differ.a();
        tb.k.d(items);
        return ((Number) this.itemViewType.u(items.get(i), Integer.valueOf(i))).intValue();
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
        // Attached holders move to STARTED and become their binding's lifecycle owner, so LiveData
        // bindings update only while on screen.
        bindingViewHolder.lifecycle.g(g2.A_2.STARTED);
        bindingViewHolder.binding.w(bindingViewHolder);
    }

    @Override
    public final void k(q0_2 holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // On detach the holder is DESTROYED and the owner cleared, so observers stop and the
        // holder is not kept alive by the binding.
        bindingViewHolder.lifecycle.g(g2.A_2.DESTROYED);
        bindingViewHolder.binding.w(null);
    }

    @Override
    public final void l(q0_2 holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        tb.k.g(bindingViewHolder, "holder");
        // On recycle any pending Glide load is cancelled and the transition name cleared, so a
        // reused view does not show an old image or match an old transition.
        CircularImageView imageView = (CircularImageView) bindingViewHolder.l.findViewById(R.id.item_content_image);
        if (imageView != null) {
            com.bumptech.glide.o_2 requestManager = com.bumptech.glide.c_2.d(imageView.getContext());
            requestManager.getClass();
            requestManager.h(new com.bumptech.glide.m_2(imageView));
            imageView.setTransitionName(null);
        }
    }

    @Override
    public final q0_2 g(ViewGroup viewGroup, int i) {
        S1.s_2 inflate = S1.g_2.b(LayoutInflater.from(viewGroup.getContext()), i, viewGroup, false);
        final BindingListener bindingListener = new BindingListener(this, 0);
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
        // If every payload is REBIND_PAYLOAD only pending bindings are flushed; any other payload
        // forces a full rebind. An empty list also rebinds fully.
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

    public final void bind(BindingViewHolder bindingViewHolder, int i) {
        S1.s_2 binding = bindingViewHolder.binding;
        r2.c_2 store = this.differ;
        Object item = store.b(i);
        if (item != null) {
            // The item before it is passed as well, or null at position 0, so binding can compare
            // neighbours, for example to decide on a header.
            this.bindItem.l(binding, item, i > 0 ? store.b(i - 1) : null);
            binding.l();
        }
    }
}

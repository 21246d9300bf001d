package app.events;

import u2.Q_2;

/**
 * Pairs an adapter with a kind: 0 from ItemListAdapter, 1 from DiffListAdapter.
 */
public final class BindingListener {
    public final Q_2 adapter;
    public final int kind;

    public BindingListener(Q_2 adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }
}

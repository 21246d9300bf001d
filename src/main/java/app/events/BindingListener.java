/*
 * Rebind callback that keeps the adapter that made it and a kind: ItemListAdapter passes 0 and
 * DiffListAdapter passes 1.
 */
package app.events;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingListener extends androidx.databinding.OnRebindCallback {
    public final RecyclerView.Adapter adapter;
    public final int kind;

    public BindingListener(RecyclerView.Adapter adapter, int i) {
        this.kind = i;
        this.adapter = adapter;
    }
}

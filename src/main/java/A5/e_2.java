package A5;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.listeners.RefreshListener;

/**
 * The refresh callback a binding hands to its SwipeRefreshLayout: the source id names the bound
 * listener, and the event goes on to the binding.
 */
public final class e_2 implements SwipeRefreshLayout.OnRefreshListener {
    public final RefreshListener listener;
    public final int sourceId;

    public e_2(RefreshListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        listener.onRefresh();
    }
}

/*
 * Turns an IndexViewModel into grid-screen view state in two steps: setUiState and q OR bits into
 * dirtyFlags and n resets it, then j takes and clears the bits under the lock and writes only the
 * affected values to the grid, progress bar, swipe-refresh layout and the two included bindings.
 * Bit 0x1 follows channelLiveData, 0x4 mediatorView, 0x8 the model and 0x10 the full reset.
 * onRefresh hands an IndexDatabaseRefresh for the current model to Lc.B_2.z.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.spacing.ChannelsGridConfig;
import app.index.IndexDatabaseRefresh;
import app.index.IndexViewModel;
import app.style.ThemeColorKey;
import app.ui.listeners.RefreshListener;
import app.ui.util.ViewUtils;
import com.renmetix.androidcore.grid.StandardGridView;

import java.util.List;

public final class GridScreenBinding2 extends FragmentGridBinding implements RefreshListener {

    public static final IncludedLayouts INCLUDES;
    public long dirtyFlags;
    public final ImageTextBinding teaserBinding;
    public final ProgressBar progressBar;
    public final A5.e_2 refreshListener;

    static {
        INCLUDES = new IncludedLayouts(7);
        // The empty view is included at binding index 6, the collapsing navbar at index 5
        final String[] emptyViewLayouts = {"index_empty_view"};
        INCLUDES.setIncludes(0, emptyViewLayouts, new int[]{6}, new int[]{R.layout.index_empty_view});
        final String[] navbarLayouts = {"default_collapsing_navbar"};
        INCLUDES.setIncludes(1, navbarLayouts, new int[]{5}, new int[]{R.layout.default_collapsing_navbar});
    }

    public GridScreenBinding2(final View view) {
        this(view, S1.s_2.p(view, 7, INCLUDES, null));
    }

    /**
     * Index map of bindings: 0 a FrameLayout, 1 the coordinator, 2 the swipe refresh, 3 the grid,
     * 4 the progress bar, 5 the app-bar binding, 6 the teaser binding; the casts rely on this
     * order.
     */
    private GridScreenBinding2(final View view, final Object[] bindings) {
        super(null, view, (StandardGridView) bindings[3], (CoordinatorLayout) bindings[1], (AppBarBinding) bindings[5], (SwipeRefreshLayout) bindings[2]);
        this.dirtyFlags = -1;
        this.gridView.setTag(null);
        this.refreshContainer.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.teaserBinding = (ImageTextBinding) bindings[6];
        if (this.teaserBinding != null) {
            setContainedBinding(this.teaserBinding);
        }
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        if (this.appBar != null) {
            setContainedBinding(this.appBar);
        }
        this.swipeRefresh.setTag(null);
        x(view);
        this.refreshListener = new A5.e_2(this, 7);
        n();
    }

    @Override
    public final void setUiState(final IndexViewModel uiState) {
        // Stored before bit 0x8 is set, so the next j, which reads uiState only after taking the
        // flags, sees the new model.
        this.uiState = uiState;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        i(2);
        s();
    }

    @Override
    public final void onRefresh() {
        // Read once into a local so the null test and the use see the same model; with no model
        // the refresh request is dropped.
        final IndexViewModel indexViewModel = this.uiState;
        if (indexViewModel != null) {
            Lc.B_2.z(g2.h0_2.j(indexViewModel), null, null, new IndexDatabaseRefresh(indexViewModel, null), 3);
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so bits set meanwhile wait for the next
     * pass. Worked case: a snapshot of 0x8 after setUiState hits 0x19, 0x18 and 0x1c, so the
     * refreshing flag, settings and color, and the cell list are all recomputed and written, while
     * the listener wiring under 0x10 is skipped.
     */
    @Override
    public final void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final IndexViewModel uiState = this.uiState;
        List list = null;
        int progressVisibility = 0;
        boolean refreshing;
        ChannelsGridConfig settings;
        int style;
        if ((0x1dL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x19L) != 0x0L) {
                LiveData channelLiveData;
                if (uiState != null) {
                    channelLiveData = uiState.channelLiveData;
                }
                else {
                    channelLiveData = null;
                }
                z(0, channelLiveData);
                refreshing = S1.s_2.v(channelLiveData != null ? (Boolean) channelLiveData.getValue() : null);
            }
            else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x18L) != 0x0L) {
                if (uiState != null) {
                    settings = uiState.settings;
                }
                else {
                    settings = null;
                }
                if (settings != null) {
                    style = settings.getColor(ThemeColorKey.THEME_COLOR);
                }
                else {
                    style = 0;
                }
            }
            else {
                settings = null;
                style = 0;
            }
            final long cellsFlags = dirtyFlags & 0x1cL;
            if (cellsFlags != 0x0L) {
                LiveData mediatorView;
                if (uiState != null) {
                    mediatorView = uiState.mediatorView;
                }
                else {
                    mediatorView = null;
                }
                // Id 2 is the field q turns into 0x4; a snapshot of just 0x4 passes only 0x1d and
                // 0x1c, so a new cell list rewrites the grid and progress bar without touching
                // settings or the refresh indicator.
                z(2, mediatorView);
                if (mediatorView != null) {
                    list = (List) mediatorView.getValue();
                }
                // The progress bar stays visible until the cells are loaded
                int loading;
                if (list == null) {
                    loading = 1;
                }
                else {
                    loading = 0;
                }
                if (cellsFlags != 0x0L) {
                    dirtyFlags |= loading != 0 ? 64L : 32L;
                }
                if (loading == 0) {
                    // 8 is View.GONE: any non-null list, even an empty one, hides the bar, while a
                    // null list keeps 0, View.VISIBLE.
                    progressVisibility = 8;
                }
            }
        }
        else {
            settings = null;
            style = 0;
            refreshing = false;
        }
        // Each write block tests the same mask as the block that computed its values, so a view is
        // never overwritten with the null or zero defaults of a group that was not recomputed.
        if ((dirtyFlags & 0x1cL) != 0x0L) {
            this.gridView.setCells(list);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.gridView.setStyle(settings);
            // Both included bindings receive the model only here, so from this binding they see a
            // new model only on bits 0x8 or 0x10.
            this.teaserBinding.setItem(uiState);
            this.appBar.setViewModel(uiState);
            ViewUtils.setRefreshColor(this.swipeRefresh, style);
        }
        // The refresh listener is attached only when 0x10, set by n, is present, not on each model
        // change.
        if ((0x10L & dirtyFlags) != 0x0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        this.appBar.k();
        this.teaserBinding.k();
    }

    /**
     * Pending work exists if this binding's own flags are non-zero or either included binding's m
     * reports it; the lock covers only the local field.
     */
    @Override
    public final boolean m() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appBar.m()) {
            return true;
        }
        if (this.teaserBinding.m()) {
            return true;
        }
        return false;
    }

    /**
     * 0x10 lies in every mask j tests, so after this reset the next pass recomputes and writes
     * everything; n cascades to both included bindings before s() is called.
     */
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.appBar.n();
        this.teaserBinding.n();
        s();
    }

    /**
     * Local fields 0, 1 and 2 map to bits 0x1, 0x2 and 0x4, but only for fieldId 0; every other
     * combination returns false and leaves the flags alone.
     */
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void w(final LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.appBar.w(lifecycleOwner);
        this.teaserBinding.w(lifecycleOwner);
    }

    /**
     * Only variable id 2 is accepted and routed through setUiState so bit 0x8 is set; a value that
     * is not an IndexViewModel throws ClassCastException.
     */
    @Override
    public final boolean y(final int n, final Object uiState) {
        if (2 == n) {
            this.setUiState((IndexViewModel) uiState);
            return true;
        }
        return false;
    }
}

/*
 * Binds an ArticleViewModel held in pagingState to an agenda grid screen: a paged grid, a
 * swipe-to-refresh layout, a progress bar and an included header binding. Setters and change
 * callbacks only OR bits into dirtyFlags under the object lock. j() later takes and clears those
 * bits in one step and touches only the views whose bits are set. Bit 1 marks the loading
 * LiveData, bit 2 the cells LiveData, bit 4 a new paging state and bit 8 the first full pass.
 * Masks 13, 12 and 14 each combine one source with bits 4 and 8.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.agenda.AgendaStyle;
import app.agenda2.ArticleViewModel;
import app.agenda2.FeedSettings;
import app.agenda2.ReleaseBookmarks;
import androidx.paging.PagedList;
import app.ui.listeners.RefreshListener;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.grid.PagedGridView;

public final class AgendaBinding extends PagedGridBaseBinding implements RefreshListener {
    /**
     * The size 5 matches the five-slot array the constructor unpacks, where slot 4 holds the
     * binding for the included agenda_empty_view layout.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(5);
    /**
     * Starts with every bit set, but the constructor's n() call replaces it with just bit 8 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;
    public final AvatarRowBinding headerBinding;
    public final ProgressBar progressBar;
    /**
     * Built once in the constructor, and handed to the refresh layout only on a pass where bit 8
     * is set.
     */
    public final A5.e_2 onRefreshListener;

    static {
        String[] layouts = {"agenda_empty_view"};
        int[] ids = {4};
        int[] layouts_ids = {R.layout.agenda_empty_view};
        INCLUDES.setIncludes(0, layouts, ids, layouts_ids);
    }

    /** Inflates fragment_agenda_items_list into this binding, as a generated binding's inflate does (AgendaItemsListFragment). */
    public static AgendaBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (AgendaBinding) androidx.databinding.DataBindingUtil.<androidx.databinding.ViewDataBinding>inflate(inflater, com.renmetix.androidcore.R.layout.fragment_agenda_items_list, root, attachToRoot);
    }

    public AgendaBinding(View view) {
        this(view, S1.s_2.p(view, 5, INCLUDES, null));
    }

    private AgendaBinding(View view, Object[] objects) {
        // The array slots are fixed: 0 root layout, 1 refresh layout, 2 grid, 3 progress bar, 4
        // header binding.
        super(null, view, (PagedGridView) objects[2], (SwipeRefreshLayout) objects[1]);
        this.gridView.setTag(null);
        ConstraintLayout root = (ConstraintLayout) objects[0];
        root.setTag(null);
        this.headerBinding = (AvatarRowBinding) objects[4];
        AvatarRowBinding binding = this.headerBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.progressBar = (ProgressBar) objects[3];
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);

        x(view);
        // n() must come after headerBinding is assigned, because it calls n() on it. It leaves bit
        // 8 set, so the first pass refreshes every view and attaches this listener.
        this.onRefreshListener = new A5.e_2(this, 7);
        n();
    }

    @Override
    public final void bindPagingState(ArticleViewModel pagingState) {
        // The model is stored before bit 4 is set, so the next j() pass re-reads loading, style
        // and cells from the new model.
        this.pagingState = pagingState;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        i(2);
        s();
    }

    @Override
    public final void onRefresh() {
        ArticleViewModel ArticleViewModel = this.pagingState;
        if (ArticleViewModel != null) {
            FeedSettings feedSettings = ArticleViewModel.feedSettings;
            // Nothing happens until a paging state is bound. After that, a ReleaseBookmarks built
            // from the bound state's feed settings is passed on with a value derived from the same
            // settings.
            Lc.B_2.z(g2.h0_2.j(feedSettings), null, null, new ReleaseBookmarks(feedSettings, null), 3);
        }
    }

    @Override
    public final void j() {
        long dirtyFlagsCopy;
        AgendaStyle agendaStyle = null;
        boolean isLoading = false;
        int accentColor = 0;
        PagedList cellsData = null;
        boolean isEmptyCells = false;

        synchronized (this) {
            // Reading and clearing in one locked step means any bit set by another thread during
            // this pass stays set for the next pass instead of being lost.
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ArticleViewModel pagingState = this.pagingState;

        if ((15L & dirtyFlagsCopy) != 0) {
            // 13 = 1|4|8: a loading change, a new paging state or the first pass.
            if ((dirtyFlagsCopy & 13L) != 0) {
                LiveData loadingState = null;
                if (pagingState != null) {
                    loadingState = pagingState.loading;
                }
                // The 0 here is the localFieldId that q() turns into bit 1, and the 1 used for the
                // cells below turns into bit 2.
                z(0, loadingState);
                Boolean loadingValue = loadingState != null ? (Boolean) loadingState.getValue() : null;
                isLoading = S1.s_2.v(loadingValue);
            }

            if ((dirtyFlagsCopy & 12L) != 0) {
                if (pagingState != null) {
                    agendaStyle = pagingState.style;
                }
                // With no model or no style, the accent color stays 0, and that 0 is what the
                // refresh layout receives.
                accentColor = agendaStyle != null ? agendaStyle.color(ThemeColorKey.THEME_COLOR) : 0;
            }

            // 14 = 2|4|8: a cells change, a new paging state or the first pass.
            if ((dirtyFlagsCopy & 14L) != 0) {
                LiveData cellsState = null;
                if (pagingState != null) {
                    cellsState = pagingState.cells;
                }
                z(1, cellsState);
                if (cellsState != null) {
                    cellsData = (PagedList) cellsState.getValue();
                }
                // A null list (null model, null LiveData or no value yet) shows the progress bar.
                // An empty but non-null list hides it.
                if (cellsData == null) {
                    isEmptyCells = true;
                }
            }
        }

        if ((dirtyFlagsCopy & 14L) != 0) {
            this.gridView.setCells(cellsData);
            ViewUtils.setVisible(this.progressBar, isEmptyCells);
        }

        if ((dirtyFlagsCopy & 12L) != 0) {
            this.gridView.setStyle(agendaStyle);
            this.headerBinding.setModel(pagingState);
            ViewUtils.setRefreshColor(this.refreshLayout, accentColor);
        }

        // Only n() sets bit 8, so the listener is attached on the first pass and after each n()
        // call, not on data changes.
        if ((8L & dirtyFlagsCopy) != 0) {
            this.refreshLayout.setOnRefreshListener(this.onRefreshListener);
        }

        if ((dirtyFlagsCopy & 13L) != 0) {
            this.refreshLayout.setRefreshing(isLoading);
        }

        // The header gets this call on every pass, whatever bits were set.
        this.headerBinding.k();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            // Pending work is reported when this binding has any bit set. The header's m() is only
            // consulted when the own flags are clear.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.headerBinding.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object observableField) {
        // Only fieldId 0 counts. localFieldId 0 sets bit 1 and localFieldId 1 sets bit 2. Any
        // other pair returns false and sets nothing.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LiveData cellsState = (LiveData) observableField;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
            }
        } else {
            LiveData loadingState = (LiveData) observableField;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        // The header receives the same lifecycle owner right after the superclass call.
        this.headerBinding.w(lifecycleOwner);
    }

    @Override
    public final boolean y(int variableId, Object value) {
        // Only variable id 2 is accepted. Its value is cast to ArticleViewModel, so a value of
        // another type there throws ClassCastException.
        if (2 != variableId) {
            return false;
        }
        bindPagingState((ArticleViewModel) value);
        return true;
    }
}

/*
 * Binds a screen with a search view, a pull-to-refresh paged list and a progress bar to a
 * TitledPageComponent view model, plus two included bindings for a collapsing navbar and an empty
 * view. setViewModel and four observed sources OR bits into mDirtyFlags: 1 is query text, 2 the
 * refreshing flag, 4 the navbar binding, 8 the filter state, 16 the view model and 32 a full
 * invalidation. executeBindings takes and clears the bits, derives style, refresh state, cells and
 * search visibility, and writes the matching views. It then runs the included bindings. onRefresh,
 * from RefreshListener, asks the view model to start a profile load.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.BindingBase;
import databinding.ViewDataBinding.LayoutIncludes;
import androidx.paging.PagedList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.ui.listeners.RefreshListener;
import mention.MentionConfig;
import app.birthdays.coroutines.TitledPageComponent;
import query.SearchQueryState;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.grid.PagedRowsView;

public final class ObvaVexBinding2 extends SearchBarBinding implements RefreshListener {
    /**
     * Nine binding slots; slots 7 and 8 hold included layouts rather than plain views.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(9);
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 32.
     */
    public long mDirtyFlags = -1L;
    /**
     * Receives the same view model and lifecycle owner as this binding, and is invalidated and
     * executed along with it.
     */
    public final HeaderBinding emptyViewBinding;
    /**
     * Visible while the list is still null and gone once any list arrives.
     */
    public final ProgressBar progressBar;
    /**
     * Created once in the constructor and attached to swipeRefresh only on a full rebind.
     */
    public final A5.e_2 refreshCallback;

    // Included layouts: the collapsing navbar at index 7 and the empty view at index 8
    static {
        String[] navbarLayouts = {"default_collapsing_navbar"};
        sIncludes.setIncludes(1, new int[]{7}, new int[]{R.layout.default_collapsing_navbar}, navbarLayouts);
        String[] emptyViewLayouts = {"obvavex_empty_view"};
        // Include group 2 puts the empty view layout into slot 8, which the constructor reads as
        // HeaderBinding (its binding is ThreadItemBinding).
        sIncludes.setIncludes(2, new int[]{8}, new int[]{R.layout.obvavex_empty_view}, emptyViewLayouts);
    }

    public ObvaVexBinding2(View view) {
        // Collects the nine slots using the include table and no extra id map.
        this(view, BindingBase.mapBindings(view, 9, sIncludes, null));
    }

    private ObvaVexBinding2(View view, Object[] bindings) {
        super(null, view, (AppBarBinding) bindings[7], (PagedRowsView) bindings[5], (SearchView) bindings[3],
                (SwipeRefreshLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Slot 8 is the included empty view; it is linked as a contained binding only when
        // present.
        emptyViewBinding = (HeaderBinding) bindings[8];
        if (emptyViewBinding != null) {
            setContainedBinding(emptyViewBinding);
        }
        progressBar = (ProgressBar) bindings[6];
        progressBar.setTag(null);
        S1.s_2 navbarBinding = appBarLayout2;
        if (navbarBinding != null) {
            setContainedBinding(navbarBinding);
        }
        recyclerView.setTag(null);
        searchView.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(view);
        // Built after the views are set up and before invalidateAll, so the full rebind scheduled
        // next can attach it.
        refreshCallback = new A5.e_2(this, 7);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TitledPageComponent viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 selects the style, refresh, search and cells groups; property 2 is the id
            // that setVariable accepts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        TitledPageComponent viewModel = this.viewModel;
        // Does nothing while no view model is set.
        if (viewModel != null) {
            viewModel.startProfileLoad();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the pending bits under the lock, so changes flagged during the pass
        // trigger another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TitledPageComponent viewModel = this.viewModel;
        MentionConfig viewModelStyle;
        View.OnFocusChangeListener focusChangeListener;
        SearchQueryState queryTextListener;
        int textBackgroundColor;
        String queryHint;
        int themeColor;
        TextStyle searchTextStyle;
        boolean refreshing;
        boolean alwaysShowSearch;
        LiveData cellsValue;
        int progressVisibility;
        PagedList cells;
        // 0x3b covers every input bit except navbar bit 4; a navbar change on its own reaches only
        // the included bindings run at the end.
        if ((0x3bL & dirtyFlags) != 0L) {
            styleBlock: {
                // Calls createStyle() afresh on each view-model or full pass; when the model or
                // its style is null, control falls out of the block to the zero and null defaults.
                if ((dirtyFlags & 0x30L) != 0L) {
                    if (viewModel != null) {
                        viewModelStyle = viewModel.createStyle();
                        // The focus and query listeners are the current values of the view model's
                        // flows, read once per pass and not observed.
                        focusChangeListener = (View.OnFocusChangeListener) viewModel.filtersFlow.getValue();
                        queryTextListener = (SearchQueryState) viewModel.profilesFlow.getValue();
                    } else {
                        viewModelStyle = null;
                        focusChangeListener = null;
                        queryTextListener = null;
                    }
                    if (viewModelStyle != null) {
                        textBackgroundColor = viewModelStyle.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                        queryHint = (String) viewModelStyle.queryHint.getValue();
                        themeColor = viewModelStyle.getColor(ThemeColorKey.THEME_COLOR);
                        searchTextStyle = viewModelStyle.getTextStyle();
                        break styleBlock;
                    }
                } else {
                    viewModelStyle = null;
                    focusChangeListener = null;
                    queryTextListener = null;
                }
                textBackgroundColor = 0;
                queryHint = null;
                themeColor = 0;
                searchTextStyle = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData refreshingValue;
                if (viewModel != null) {
                    refreshingValue = viewModel.refreshing;
                } else {
                    refreshingValue = null;
                }
                // Registers refreshing as observed field 1, so a change sets bit 2 and re-runs
                // this block and setRefreshing.
                updateLiveDataRegistration(1, refreshingValue);
                refreshing = BindingBase.safeUnbox(refreshingValue != null ? (Boolean) refreshingValue.getValue() : null);
            } else {
                refreshing = false;
            }
            // 0x39 covers the query, filter-state, view-model and full bits, which are the inputs
            // of search visibility.
            long searchVisibilityDirty = dirtyFlags & 0x39L;
            if (searchVisibilityDirty != 0L) {
                if (viewModel != null) {
                    alwaysShowSearch = viewModel.isObvaVex();
                } else {
                    alwaysShowSearch = false;
                }
                if (searchVisibilityDirty != 0L) {
                    // 0x80 marks a search view forced visible; 0x40 starts the content checks
                    // below.
                    if (alwaysShowSearch) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                alwaysShowSearch = false;
            }
            long cellsDirty = dirtyFlags & 0x38L;
            if (cellsDirty != 0L) {
                if (viewModel != null) {
                    cellsValue = viewModel.getFilterState();
                } else {
                    cellsValue = null;
                }
                // Filter state is observed field 3; a change sets bit 8.
                updateLiveDataRegistration(3, cellsValue);
                if (cellsValue != null) {
                    cells = (PagedList) cellsValue.getValue();
                } else {
                    cells = null;
                }
                int cellsMissing;
                if (cells == null) {
                    cellsMissing = 1;
                } else {
                    cellsMissing = 0;
                }
                if (cellsDirty != 0L) {
                    dirtyFlags |= cellsMissing != 0 ? 8192L : 4096L;
                }
                // View.VISIBLE (0) while the list is null, View.GONE (8) once any list arrives,
                // even an empty one.
                progressVisibility = cellsMissing != 0 ? 0 : 8;
            } else {
                cellsValue = null;
                progressVisibility = 0;
                cells = null;
            }
        } else {
            alwaysShowSearch = false;
            cellsValue = null;
            viewModelStyle = null;
            focusChangeListener = null;
            queryTextListener = null;
            textBackgroundColor = 0;
            queryHint = null;
            themeColor = 0;
            searchTextStyle = null;
            refreshing = false;
            progressVisibility = 0;
            cells = null;
        }
        // Only when search is not forced: the filter state is read again, and the pass records
        // whether a list exists (0x200) or not (0x100).
        long cellsPresentDirty = dirtyFlags & 0x40L;
        int hasCells;
        if (cellsPresentDirty != 0L) {
            if (viewModel != null) {
                cellsValue = viewModel.getFilterState();
            }
            updateLiveDataRegistration(3, cellsValue);
            if (cellsValue != null) {
                cells = (PagedList) cellsValue.getValue();
            }
            if (cells != null) {
                hasCells = 1;
            } else {
                hasCells = 0;
            }
            if (cellsPresentDirty != 0L) {
                if (hasCells != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            hasCells = 0;
        }
        long cellCountDirty = dirtyFlags & 0x200L;
        int hasCellItems;
        if (cellCountDirty != 0L) {
            // A null list counts as zero items; bit 0x800 marks a non-empty list and 0x400 an
            // empty one.
            if ((cells != null ? cells.size() : 0) > 0) {
                hasCellItems = 1;
            } else {
                hasCellItems = 0;
            }
            if (cellCountDirty != 0L) {
                dirtyFlags = hasCellItems != 0 ? dirtyFlags | 0x800L : dirtyFlags | 0x400L;
            }
        } else {
            hasCellItems = 0;
        }
        boolean showSearch;
        boolean hasContent;
        // Only for an existing but empty list is the query text observed (field 0) and checked;
        // any non-null query counts as content.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData queryValue;
            if (viewModel != null) {
                queryValue = viewModel.queryText;
            } else {
                queryValue = null;
            }
            showSearch = false;
            updateLiveDataRegistration(0, queryValue);
            if ((queryValue != null ? (String) queryValue.getValue() : null) != null) {
                hasContent = true;
            } else {
                hasContent = false;
            }
        } else {
            showSearch = false;
            hasContent = false;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            if (hasCellItems != 0) {
                hasContent = true;
            }
        } else {
            hasContent = false;
        }
        // hasContent ends up true only when search is not forced, a list exists, and that list has
        // items or the query text is non-null.
        if ((dirtyFlags & 0x40L) == 0L || hasCells == 0) {
            hasContent = false;
        }
        long searchDirty = dirtyFlags & 0x39L;
        if (searchDirty != 0L) {
            // For example, a list of three items shows the search view, while a null list hides it
            // unless isObvaVex forces it.
            showSearch = alwaysShowSearch ? true : hasContent;
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Passes the view model to both included bindings and applies the style to the list,
            // the search view and the refresh spinner colour.
            emptyViewBinding.setData(viewModel);
            appBarLayout2.setViewModel(viewModel);
            recyclerView.setStyle(viewModelStyle);
            ViewUtils.setQueryListener(searchView, queryTextListener);
            searchView.setOnQueryTextFocusChangeListener(focusChangeListener);
            searchView.setQueryHint(queryHint);
            ViewUtils.applySearchTextStyle(searchView, searchTextStyle);
            searchView.setBackground(new ColorDrawable(textBackgroundColor));
            ViewUtils.tintSearchIcons(searchView, themeColor);
            ViewUtils.setRefreshColor(swipeRefresh, themeColor);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // The progress bar and the cells are written together, so the spinner hides in the
            // same pass that delivers the list.
            progressBar.setVisibility(progressVisibility);
            recyclerView.setCells(cells);
        }
        if (searchDirty != 0L) {
            ViewUtils.setVisible(searchView, showSearch);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            swipeRefresh.setOnRefreshListener(refreshCallback);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            swipeRefresh.setRefreshing(refreshing);
        }
        // Included bindings run after this binding's own writes, on every pass, so they see the
        // view model set above.
        appBarLayout2.executePendingBindings();
        emptyViewBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when this binding or either included binding has work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (appBarLayout2.hasPendingBindings()) {
            return true;
        }
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is part of every top-level mask, so all groups run again; the included bindings
            // are invalidated as well.
            mDirtyFlags = 32L;
        }
        appBarLayout2.invalidateAll();
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Fields 0 to 3 map to bits 1, 2, 4 and 8 (query text, refreshing, navbar binding, filter
        // state); only fieldId 0 changes are taken, and everything else returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        LiveData flowState = (LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    AppBarBinding navbarBinding = (AppBarBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                LiveData refreshingValue = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            MutableLiveData queryValue = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so that their observed values follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout2.setLifecycleOwner(lifecycleOwner);
        emptyViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable 2, the view model, is accepted; it goes through setViewModel so that the
        // dirty bit and the notification are set in one place.
        if (2 == variableId) {
            setViewModel((TitledPageComponent) variable);
            return true;
        }
        return false;
    }
}

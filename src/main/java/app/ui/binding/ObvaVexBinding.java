/*
 * Binds an ObvaVexViewModel to a searchable, fast-scrollable list with swipe-to-refresh, a
 * progress bar, a header binding and an included empty-state binding. setViewModel, n() and q() OR
 * source bits into dirtyFlags under the lock: 1 loading, 2 title, 4 navbar, 8 cells, 16 searching,
 * 32 query text, 64 sections, 128 a new model, 256 the first full pass. j() snapshots and clears
 * these bits, then adds derived bits from 512 upward into its local copy. The derived bits record
 * whether the cells are null or empty and whether the model is ObvaVex, and later steps test them
 * to decide what to show.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import query.SearchQueryState;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.paging.PagedList;
import app.ui.listeners.RefreshListener;
import text.TextBindingAdapters;
import mention.MentionConfig;
import app.obvavex.ObvaVexViewModel;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.grid.PagedRowsView;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import java.util.List;

public final class ObvaVexBinding extends SearchListBinding implements RefreshListener {
    /**
     * Twelve slots, matching the array the constructor unpacks; slots 10 and 11 hold bindings of
     * included layouts.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(12);
    /**
     * Starts all-ones, but the constructor's n() call replaces it with 256.
     */
    public long dirtyFlags = -1L;
    public final HeaderBinding emptyViewBinding;
    public final ProgressBar progressBar;
    public final A5.e_2 refreshListener;

    static {
        String[] layouts = new String[]{"default_collapsing_navbar"};
        int[] ids = new int[]{10};
        int[] layouts_ids = new int[]{R.layout.default_collapsing_navbar};
        INCLUDES.setIncludes(1, layouts, ids, layouts_ids);

        String[] layouts_included = new String[]{
                "obvavex_empty_view"
        };
        int[] ids_included = new int[]{11};
        int[] layouts_ids_1 = new int[]{R.layout.obvavex_empty_view};
        INCLUDES.setIncludes(2, layouts_included, ids_included, layouts_ids_1);
    }

    public ObvaVexBinding(View view) {
        this(view, S1.s_2.p(view, 12, INCLUDES, null));
    }

    private ObvaVexBinding(View view, Object[] objects) {
        // The array slots are fixed: 0 to 2 nested root layouts, 3 search view, 4 refresh layout,
        // 5 rows view, 6 title, 7 and 8 fast scroller and thumb, 9 progress bar, 10 and 11
        // included bindings.
        super(null, view, (FastScrollerView) objects[7], (FastScrollerThumbView) objects[8], (AppBarBinding) objects[10], (PagedRowsView) objects[5], (SearchView) objects[3], (TextView) objects[6], (SwipeRefreshLayout) objects[4]);
        this.fastScroller.setTag(null);
        this.fastScrollerThumb.setTag(null);
        ConstraintLayout root = (ConstraintLayout) objects[0];
        root.setTag(null);
        CoordinatorLayout root1 = (CoordinatorLayout) objects[1];
        root1.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[2];
        constraintLayout.setTag(null);
        this.emptyViewBinding = (HeaderBinding) objects[11];
        HeaderBinding binding = this.emptyViewBinding;

        if (binding != null) {
            setContainedBinding(binding);
        }

        this.progressBar = (ProgressBar) objects[9];
        this.progressBar.setTag(null);
        // emptyState is a superclass field, registered here just like the header binding when it
        // is non-null.
        S1.s_2 includedBinding = this.emptyState;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.rowsView.setTag(null);
        this.searchView.setTag(null);
        this.title.setTag(null);
        this.refreshLayout.setTag(null);

        x(view);
        this.refreshListener = new A5.e_2(this, 7);
        // n() runs last because it calls n() on emptyState and emptyViewBinding, so both must
        // already be captured.
        n();
    }

    @Override
    public final void setViewModel(ObvaVexViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 128 is part of every mask j() tests, so a new model makes the next pass re-read
            // everything derived from it.
            this.dirtyFlags |= 128L;
        }
        i(2);
        s();
    }

    @Override
    public final void onRefresh() {
        ObvaVexViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Does nothing when no model is bound.
            viewModel.startProfileLoad();
        }
    }

    @Override
    public final void j() {
        long whenDirty;
        String hint = null;
        TextStyle textStyle = null;
        TextStyle textStyle_2 = null;
        int color = 0;
        int bg = 0;
        MentionConfig style = null;
        SearchQueryState query = null;
        View.OnFocusChangeListener focusListener = null;
        LiveData cellsObservable = null;
        PagedList cellData = null;
        boolean cellsMissing = false;
        boolean isLoading = false;
        String title = null;
        boolean hasSortCriteria = false;
        boolean isObvaVex = false;

        synchronized (this) {
            whenDirty = this.dirtyFlags;
            // The bits are read and cleared together under the lock, so bits set during the pass
            // carry over to the next one.
            this.dirtyFlags = 0L;
        }
        ObvaVexViewModel viewModel = mViewModel;

        // 507 is every source bit except 4. A pass with only the navbar bit set skips all of this
        // and just reaches the two k() calls at the end.
        if ((whenDirty & 507) != 0) {
            // 384 = 128|256: style, query state and focus listener are read only for a new model
            // or on the first pass. With a null style, the hint and text styles stay null and both
            // colors stay 0.
            if ((whenDirty & 384) != 0) {
                if (viewModel != null) {
                    style = viewModel.createStyle();
                    // The flow values are cast directly, so they must be null or a
                    // SearchQueryState and an OnFocusChangeListener.
                    query = (SearchQueryState) viewModel.profilesFlow.getValue();
                    focusListener = (View.OnFocusChangeListener) viewModel.filtersFlow.getValue();
                }

                if (style != null) {
                    hint = (String) style.searchHint.getValue();

                    textStyle = style.getSearchTextStyle();
                    color = style.color(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                    bg = style.color(ThemeColorKey.THEME_COLOR);
                    textStyle_2 = style.textStyle(ThemeColorKey.HEADER_FONT, ThemeColorKey.HEADER_TEXT_COLOR);
                }
            }

            // 385 = 1|128|256: a loading change, a new model or the first pass.
            if ((whenDirty & 385) != 0) {
                LiveData loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                }
                z(0, loadingState);
                Boolean isLoadingValue = loadingState != null ? (Boolean) loadingState.getValue() : null;
                isLoading = S1.s_2.v(isLoadingValue);
            }

            if ((whenDirty & 386) != 0) {
                LiveData titleObservable = null;
                if (viewModel != null) {
                    titleObservable = viewModel.title;
                }
                z(1, titleObservable);
                if (titleObservable != null) {
                    title = (String) titleObservable.getValue();
                }
            }

            // 408 = 8|16|128|256, so a change of the searching flag also re-reads the cells,
            // because the progress decision depends on both.
            if ((whenDirty & 408) != 0) {
                if (viewModel != null) {
                    cellsObservable = viewModel.getFilterState();
                }
                z(3, cellsObservable);
                if (cellsObservable != null) {
                    cellData = (PagedList) cellsObservable.getValue();
                }
                // Bit 1024 records a null list and 512 a non-null one. Only the 512 path later
                // tests for emptiness.
                if (cellData == null) {
                    cellsMissing = true;
                } else {
                    cellsMissing = false;
                }
                if ((whenDirty & 408) != 0) {
                    if (cellsMissing) {
                        whenDirty |= 1024;
                    } else {
                        whenDirty |= 512;
                    }
                }
            }

            // 448 = 64|128|256. Fast scroller and title show only with more than one section: 2
            // sections show them, while 1 section, an empty list or null hides them.
            if ((whenDirty & 448) != 0) {
                LiveData sortObservable = null;
                if (viewModel != null) {
                    sortObservable = viewModel.sections;
                }
                z(6, sortObservable);
                List sortCriteria = null;
                if (sortObservable != null) {
                    sortCriteria = (List) sortObservable.getValue();
                }
                int sortSize2 = sortCriteria != null ? sortCriteria.size() : 0;
                hasSortCriteria = sortSize2 > 1;
            }

            // 424 = 8|32|128|256. Bit 65536 marks an ObvaVex model, which always shows the search
            // view. Bit 32768 sends the other case through the cell checks below.
            if ((whenDirty & 424) != 0) {
                if (viewModel != null) {
                    isObvaVex = viewModel.isObvaVex();
                }
                if ((whenDirty & 424) != 0) {
                    if (isObvaVex) {
                        whenDirty |= 65536;
                    } else {
                        whenDirty |= 32768;
                    }
                }
            }
        }

        boolean cellsNotNull = false;
        boolean cellsEmpty = false;
        // 33280 = 32768|512: the cells are read again for a non-ObvaVex model or for a known
        // non-null list. If the LiveData is null, the value read earlier is kept.
        if ((whenDirty & 33280) != 0) {
            if (viewModel != null) {
                cellsObservable = viewModel.getFilterState();
            }
            z(3, cellsObservable);
            cellData = cellsObservable != null ? (PagedList) cellsObservable.getValue() : cellData;

            // For a non-ObvaVex model, 262144 marks non-null cells and 131072 null ones. Only
            // 262144 feeds the search decision.
            long cellsFlag = whenDirty & 32768;
            if (cellsFlag != 0) {
                cellsNotNull = cellData != null;
                if (cellsFlag != 0) {
                    if (cellsNotNull) {
                        whenDirty |= 262144;
                    } else {
                        whenDirty |= 131072;
                    }
                }
            }

            // For non-null cells, 16384 marks an empty list and 8192 a non-empty one. Only an
            // empty list makes the searching flag worth reading.
            long emptyFlag = whenDirty & 512;
            if (emptyFlag != 0) {
                int size = cellData != null ? cellData.size() : 0;
                cellsEmpty = size == 0;
                if (emptyFlag != 0) {
                    if (cellsEmpty) {
                        whenDirty |= 16384;
                    } else {
                        whenDirty |= 8192;
                    }
                }
            }
        }

        boolean searching = false;
        if ((whenDirty & 16384) != 0) {
            LiveData refreshingObservable = null;
            if (viewModel != null) {
                refreshingObservable = viewModel.searching;
            }
            z(4, refreshingObservable);
            Boolean isRefreshing = refreshingObservable != null ? (Boolean) refreshingObservable.getValue() : null;
            searching = S1.s_2.v(isRefreshing);
        }

        boolean hasCells = false;
        // Only in the non-ObvaVex, non-null case. 4096 marks rows present, and 2048 marks an empty
        // list, which defers to the query text below.
        long cellsFlag2 = whenDirty & 262144;
        if (cellsFlag2 != 0) {
            int size = cellData != null ? cellData.size() : 0;
            hasCells = size > 0;
            if (cellsFlag2 != 0) {
                if (hasCells) {
                    whenDirty |= 4096;
                } else {
                    whenDirty |= 2048;
                }
            }
        }

        // Outside the non-null-and-empty case the searching flag is dropped, so it can never keep
        // the progress bar over a list that has rows.
        if ((whenDirty & 512) == 0 || !cellsEmpty) {
            searching = false;
        }

        // The progress bar shows while there are no cells yet, or while an empty result is still being searched.
        boolean showProgress;
        if ((whenDirty & 408) != 0) {
            // Traced: null cells give true, an empty list with searching true gives true, and a
            // list of 3 rows gives false because searching was dropped above.
            showProgress = cellsMissing ? true : searching;
        } else {
            showProgress = false;
        }

        boolean searchEnabled = false;
        long titlePrefix = whenDirty & 2048;
        // Reached for a non-ObvaVex model with a non-null but empty list. Search stays enabled
        // exactly when the query text value is non-null.
        if (titlePrefix != 0) {
            LiveData titlePrefixObservable = null;
            if (viewModel != null) {
                titlePrefixObservable = viewModel.queryText;
            }
            z(5, titlePrefixObservable);
            String prefix = titlePrefixObservable != null ? (String) titlePrefixObservable.getValue() : null;
            searchEnabled = prefix != null;
        }

        // Any row forces search on. Without bit 262144 (null cells or an ObvaVex model) the value
        // resets to false, and the ObvaVex case is overridden below anyway.
        if ((whenDirty & 262144) != 0) {
            if (hasCells) {
                searchEnabled = true;
            }
        } else {
            searchEnabled = false;
        }

        boolean showSearch;
        // Example: a non-ObvaVex model with 5 rows sets 32768, 262144 and 4096, so search shows.
        // An empty list with null query text hides it, null cells hide it, and an ObvaVex model
        // shows it whatever the cells hold.
        if ((whenDirty & 424) != 0) {
            if (isObvaVex) {
                showSearch = true;
            } else if ((whenDirty & 32768) == 0 || !cellsNotNull) {
                showSearch = false;
            } else {
                showSearch = searchEnabled;
            }
        } else {
            showSearch = false;
        }

        if ((whenDirty & 384) != 0) {
            // The theme color bg tints the fast scroller, thumb, search icons and refresh spinner,
            // while the text background color fills the search view.
            this.fastScroller.setTextColor(ColorStateList.valueOf(bg));
            this.fastScrollerThumb.setThumbColor(ColorStateList.valueOf(bg));

            // Both included bindings are handed the model only here, on a new model or the first
            // pass.
            this.emptyViewBinding.setData(viewModel);
            this.emptyState.setViewModel(viewModel);

            this.rowsView.setStyle(style);

            this.searchView.setOnQueryTextFocusChangeListener(focusListener);
            ViewUtils.setQueryListener(this.searchView, query);
            this.searchView.setQueryHint(hint);
            ViewUtils.applySearchTextStyle(this.searchView, textStyle);
            ViewUtils.tintSearchIcons(this.searchView, bg);
            this.searchView.setBackground(new ColorDrawable(color));
            ViewUtils.applyTextStyle(this.title, textStyle_2);
            ViewUtils.setRefreshColor(this.refreshLayout, bg);
        }

        if ((whenDirty & 448) != 0) {
            ViewUtils.setVisible(this.fastScroller, hasSortCriteria);
            ViewUtils.setVisible(this.title, hasSortCriteria);
        }

        if ((whenDirty & 408) != 0) {
            ViewUtils.setVisible(this.progressBar, showProgress);
        }

        // 392 = 8|128|256: a change only to the searching flag updates the progress bar but does
        // not hand the list to the rows view again.
        if ((whenDirty & 392) != 0) {
            this.rowsView.setCells(cellData);
        }

        if ((whenDirty & 424) != 0) {
            ViewUtils.setVisible(this.searchView, showSearch);
        }

        if ((whenDirty & 386) != 0) {
            TextBindingAdapters.setText(this.title, title);
        }

        if ((whenDirty & 256) != 0) {
            // Only n() sets bit 256, so the listener is attached on the first pass and after each
            // n() call.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }

        if ((whenDirty & 385) != 0) {
            this.refreshLayout.setRefreshing(isLoading);
        }

        // Both included bindings get this call on every pass, whatever bits were set.
        this.emptyState.k();
        this.emptyViewBinding.k();
    }

    @Override
    public final boolean m() {
        // Checked in order: own bits, then emptyState, then the header binding, and the first true
        // result is returned.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.emptyState.m()) {
            return true;
        }
        if (this.emptyViewBinding.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }

        // Both included bindings are reset as well, before s() is called.
        this.emptyState.n();
        this.emptyViewBinding.n();
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        // Maps localFieldId 0 to 6 onto bits 1 to 64 (bit = 1 << id), and only when fieldId is 0.
        // These are the same ids j() passes to z(). Ids 1, 4 and 5 are cast to MutableLiveData and
        // id 2 to CollapsingNavbarBinding, so the object passed must have that type.
        switch (localFieldId) {
            case 0:
                LiveData loadingState = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
            case 1:
                MutableLiveData titleObservable = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                break;
            case 2:
                CollapsingNavbarBinding navbarBinding = (CollapsingNavbarBinding) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                break;
            case 3:
                LiveData cellsObservable = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                break;
            case 4:
                MutableLiveData refreshingObservable = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                    }
                    return true;
                }
                break;
            case 5:
                MutableLiveData titlePrefixObservable = (MutableLiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                break;
            case 6:
                LiveData sortObservable = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64L;
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        super.w(lifecycleOwner);
        this.emptyState.w(lifecycleOwner);
        this.emptyViewBinding.w(lifecycleOwner);
    }

    @Override
    public final boolean y(int variableId, Object value) {
        // Only variable id 2 is handled. Its value is cast to ObvaVexViewModel, and any other id
        // returns false.
        if (2 != variableId) {
            return false;
        }
        setViewModel((ObvaVexViewModel) value);
        return true;
    }
}

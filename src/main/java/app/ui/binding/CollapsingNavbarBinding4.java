/*
 * Binds a search results screen's views to a ThreadItemViewModel: a paged rows list and its swipe
 * helper, a search view, two progress bars, a root layout, and two included bindings for a toolbar
 * and an empty view. Setters and LiveData change callbacks only set bits in dirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock, then updates
 * only the views whose masks match. Bit 1 is the query, 2 the search status, 4 the toolbar
 * binding, 8 the cells, 16 a new view model and 32 a full invalidation, so every mask tested
 * includes 16 and 32.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import adapters.BackgroundAdapters;
import app.ui.util.ViewUtils;
import androidx.paging.PagedList;
import com.renmetix.androidcore.grid.PagedRowsView;
import databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import query.SearchQueryState;
import androidx.recyclerview.widget.ItemTouchHelper;
import app.spacing.RowsLayoutConfig;
import app.style.TextStyle;
import app.style.ThemeColorKey;
import app.ui.support.SwipeCallback;
import app.bookmarks.work.ThreadItemViewModel;

public final class CollapsingNavbarBinding4 extends SearchResultsBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending-change bits, written under the object lock by setters and change callbacks and
     * swapped to zero at the start of executeBindings; bits from 64 up are only set on a local
     * copy inside executeBindings to route derived cases.
     */
    public long dirtyFlags;
    public final GridItemBinding2 emptyViewBinding;
    public final ProgressBar progressBar2;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the helper attached on the previous style pass so executeBindings can reach it again;
     * null when the view model had no swipe callback.
     */
    private ItemTouchHelper itemTouchHelper;

    static {
        // The binding array has 10 slots: slot 1 hosts two included layouts placed at slots 7 and
        // 8, and the view id bookmarks_content is mapped to slot 9.
        IncludedLayouts includedLayouts = new IncludedLayouts(10);
        INCLUDES = includedLayouts;
        String[] strArr = {"default_collapsing_navbar", "bookmarks_empty_view"};
        includedLayouts.setIncludes(1, strArr, new int[]{7, 8}, new int[]{R.layout.default_collapsing_navbar, R.layout.bookmarks_empty_view});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.bookmarks_content, 9);
    }

    public CollapsingNavbarBinding4(View view) {
        // mapBindings fills the 10-slot array from the view tree using the include and id tables
        // built above; the private constructor then casts each slot to its view type.
        this(view, ViewDataBinding.mapBindings(view, 10, INCLUDES, VIEW_ID_MAP));
    }

    private CollapsingNavbarBinding4(View view, Object[] bindings) {
        // Slots 3, 1, 7, 6 and 2 become the inherited rowsView, coordinatorLayout, toolbarBinding,
        // progressBar and searchView; a slot holding another view type fails the cast here.
        super(null, view, (PagedRowsView) bindings[3], (CoordinatorLayout) bindings[1], (AppBarBinding) bindings[7], (ProgressBar) bindings[6], (SearchView) bindings[2]);
        // All bits are set until invalidateAll at the end of the constructor replaces them with
        // the single full-rebind bit 32.
        dirtyFlags = -1L;
        this.rowsView.setTag(null);
        this.coordinatorLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.emptyViewBinding = (GridItemBinding2) bindings[8];
        if (this.emptyViewBinding != null) {
            setContainedBinding(this.emptyViewBinding);
        }
        this.progressBar2 = (ProgressBar) bindings[4];
        this.progressBar2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[5];
        this.rootLayout.setTag(null);
        ViewDataBinding includedToolbar = this.toolbarBinding;
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        this.progressBar.setTag(null);
        this.searchView.setTag(null);
        // Tagging the root and invalidating come last, so the first rebind is requested only after
        // every field above is assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override // app.ui.binding.SearchResultsBinding
    public void setViewModel(ThreadItemViewModel threadItemViewModel) {
        // The field is assigned outside the lock and only the dirty bit is set inside it; id 2 is
        // the same variable id setVariable accepts.
        this.viewModel = threadItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and clearing the flags together means a change reported while this method
            // runs sets fresh bits for a later pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ThreadItemViewModel threadItemViewModel = this.viewModel;
        RowsLayoutConfig rowsLayoutConfig;
        SearchQueryState searchQueryState;
        SwipeCallback swipeCallback;
        int textBackgroundColor;
        String queryHint;
        int themeColor;
        TextStyle textStyle;
        String loadingDescription;
        int backgroundColor;
        boolean searchStatusVisible;
        PagedList cellData;
        boolean cellsMissing;
        boolean hasCellData;
        // Mask 59 covers bits 1, 2, 8, 16 and 32; bit 4 from the toolbar callback is in no mask
        // here, so a toolbar change only reaches the toolbarBinding.executePendingBindings call at
        // the end.
        if ((j & 59) != 0) {
            // Style, search state and swipe callback are read only for a new view model or a full
            // invalidation; searchState, searchHint and loadingDescription are read without a
            // LiveData registration, so later changes to them show up only on such a pass.
            if ((j & 48) != 0) {
                if (threadItemViewModel != null) {
                    rowsLayoutConfig = threadItemViewModel.style;
                    searchQueryState = (SearchQueryState) threadItemViewModel.searchState.getValue();
                    swipeCallback = threadItemViewModel.swipeCallback;
                } else {
                    rowsLayoutConfig = null;
                    searchQueryState = null;
                    swipeCallback = null;
                }
            } else {
                rowsLayoutConfig = null;
                searchQueryState = null;
                swipeCallback = null;
            }
            // With no view model the colors fall back to 0 and the strings and text style to null,
            // and the style pass applies exactly these values.
            if (rowsLayoutConfig != null) {
                textBackgroundColor = rowsLayoutConfig.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR);
                queryHint = (String) rowsLayoutConfig.searchHint.getValue();
                themeColor = rowsLayoutConfig.getColor(ThemeColorKey.THEME_COLOR);
                textStyle = rowsLayoutConfig.getTextStyle();
                loadingDescription = (String) rowsLayoutConfig.loadingDescription.getValue();
                backgroundColor = rowsLayoutConfig.getColor(ThemeColorKey.BACKGROUND_COLOR);
            } else {
                textBackgroundColor = 0;
                queryHint = null;
                themeColor = 0;
                textStyle = null;
                loadingDescription = null;
                backgroundColor = 0;
            }
            if ((j & 50) != 0) {
                LiveData<Boolean> searchStatusView = threadItemViewModel != null ? threadItemViewModel.searchStatusVisible : null;
                // Re-registering under local id 1 on each pass moves observation to the current
                // view model's LiveData; its changes come back through q as bit 2.
                updateLiveDataRegistration(1, searchStatusView);
                searchStatusVisible = ViewDataBinding.safeUnbox(searchStatusView != null ? (Boolean) searchStatusView.getValue() : null);
            } else {
                searchStatusVisible = false;
            }
            if ((j & 57) != 0) {
                LiveData<PagedList> cellsLiveData = threadItemViewModel != null ? threadItemViewModel.cells : null;
                // The cells LiveData is observed under local id 3, whose changes set bit 8; a
                // query change (bit 1) also re-enters this block to recompute the search view's
                // visibility.
                updateLiveDataRegistration(3, cellsLiveData);
                cellData = cellsLiveData != null ? (PagedList) cellsLiveData.getValue() : null;
                if ((j & 56) != 0) {
                    // cellsMissing is true while the paged list is null, before a list arrives or
                    // when there is no view model, and it drives progressBar2's visibility in the
                    // mask 56 step.
                    cellsMissing = cellData == null;
                    if ((j & 56) != 0) {
                        j |= cellsMissing ? 2048L : 1024L;
                    }
                } else {
                    cellsMissing = false;
                }
                hasCellData = cellData != null;
                if ((j & 57) != 0) {
                    // Bit 128 marks a loaded list; it gates the size check and the search view
                    // decision below.
                    j |= hasCellData ? 128L : 64L;
                }
            } else {
                cellsMissing = false;
                cellData = null;
                hasCellData = false;
            }
        } else {
            cellsMissing = false;
            cellData = null;
            hasCellData = false;
            rowsLayoutConfig = null;
            searchQueryState = null;
            swipeCallback = null;
            textBackgroundColor = 0;
            queryHint = null;
            themeColor = 0;
            textStyle = null;
            loadingDescription = null;
            backgroundColor = 0;
            searchStatusVisible = false;
        }
        boolean hasCells;
        if ((j & 128) != 0) {
            // Example: a loaded list of 0 items gives hasCells false and sets bit 256, so the
            // query is checked; a list of 5 items sets 512 and skips that check.
            hasCells = (cellData != null ? cellData.size() : 0) > 0;
            if ((j & 128) != 0) {
                j |= hasCells ? 512L : 256L;
            }
        } else {
            hasCells = false;
        }
        boolean searchViewVisible = false;
        boolean hasQuery = false;
        // The query LiveData is registered under local id 0 only on this path, a loaded but empty
        // list; on other passes its earlier registration is left as it was.
        if ((j & 256) != 0) {
            LiveData<String> queryLiveData = threadItemViewModel != null ? threadItemViewModel.query : null;
            updateLiveDataRegistration(0, queryLiveData);
            // Only nullness counts: any non-null query value, whatever its text, makes hasQuery
            // true.
            hasQuery = (queryLiveData != null ? (String) queryLiveData.getValue() : null) != null;
        }
        // The search view is visible only for a loaded list that has items or a non-null query.
        // Example: a list of 0 items with a null query gives false, the same list with query "abc"
        // gives true, and a null list gives false whatever the query.
        boolean showCellsOrQuery = (j & 128) != 0 ? (hasCells ? true : hasQuery) : false;
        // Mask 57 means a change to the query, the cells or the view model, or a full
        // invalidation, re-applies search view visibility, while a change to search status alone
        // (bit 2) leaves it as it is.
        boolean updateSearchView = (j & 57) != 0;
        if (updateSearchView && hasCellData) {
            searchViewVisible = showCellsOrQuery;
        }
        // Mask 56 excludes the query bit, so a query change never resets the rows view's cells.
        if ((j & 56) != 0) {
            this.rowsView.setCells(cellData);
            ViewUtils.setVisible(this.progressBar2, cellsMissing);
        }
        if ((j & 48) != 0) {
            this.rowsView.setStyle(rowsLayoutConfig);
            PagedRowsView recyclerView = this.rowsView;
            // Throws if rowsView is null, before any swipe helper is detached or attached.
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            if (this.itemTouchHelper != null) {
                this.itemTouchHelper.attachToRecyclerView(null);
                this.itemTouchHelper = null;
            }
            // With no view model or no swipe callback, the detach above leaves rowsView without a
            // swipe helper.
            if (swipeCallback != null) {
                // The previous ItemTouchHelper is detached above, so only one is attached at a
                // time.
                this.itemTouchHelper = new ItemTouchHelper(swipeCallback);
                this.itemTouchHelper.attachToRecyclerView(recyclerView);
            }
            this.emptyViewBinding.setViewModel(threadItemViewModel);
            BackgroundAdapters.setBackgroundColor(backgroundColor, this.rootLayout);
            this.toolbarBinding.setViewModel(threadItemViewModel);
            ViewUtils.tintProgressBar(this.progressBar, themeColor);
            this.searchView.setBackground(new ColorDrawable(textBackgroundColor));
            ViewUtils.setQueryListener(this.searchView, searchQueryState);
            this.searchView.setQueryHint(queryHint);
            ViewUtils.applySearchTextStyle(this.searchView, textStyle);
            ViewUtils.tintSearchIcons(this.searchView, themeColor);
            if (ViewDataBinding.SDK_INT >= 4) {
                // Both progress bars get the same loading description.
                this.progressBar2.setContentDescription(loadingDescription);
                this.progressBar.setContentDescription(loadingDescription);
            }
        }
        if ((j & 50) != 0) {
            // rootLayout's visibility follows the search status LiveData and is reapplied on bit 2
            // or a full pass.
            ViewUtils.setVisible(this.rootLayout, searchStatusVisible);
        }
        if (updateSearchView) {
            ViewUtils.setVisible(this.searchView, searchViewVisible);
        }
        // Both included bindings are flushed on every pass, after this binding's own views,
        // whether or not any local bit was set.
        this.toolbarBinding.executePendingBindings();
        this.emptyViewBinding.executePendingBindings();
    }

    /**
     * Toolbar binding changes set bit 4, which no mask in executeBindings tests; only field id 0
     * is handled, and any other id leaves the flags alone and returns false.
     */
    private boolean onChangeToolbarBinding(AppBarBinding appBarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Cells changes set bit 8, which is in masks 56, 57 and 59: the list is pushed to rowsView,
     * and progressBar2 and search view visibility are recomputed.
     */
    private boolean onChangeViewModelMustUpdate(LiveData<PagedList> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Query changes set bit 1, which is in masks 57 and 59 but not 56, so they recompute search
     * view visibility without calling setCells.
     */
    private boolean onChangeViewModelQuery(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Search status changes set bit 2, which among the masks only 50 and 59 include, so only
     * rootLayout's visibility is reapplied.
     */
    private boolean onChangeViewModelSearchStatusView(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own pending bits are checked first; otherwise the included bindings
            // are asked, so a pending change in either child also counts.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.hasPendingBindings() || this.emptyViewBinding.hasPendingBindings();
    }

    @Override // databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so earlier bits are dropped; 32 alone is in
            // every mask, so the next pass redoes everything.
            this.dirtyFlags = 32L;
        }
        this.toolbarBinding.invalidateAll();
        this.emptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override // databinding.ViewDataBinding
    public boolean q(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            return onChangeViewModelQuery((MutableLiveData<String>) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelSearchStatusView((LiveData<Boolean>) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeToolbarBinding((AppBarBinding) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeViewModelMustUpdate((LiveData<PagedList>) object, fieldId);
    }

    @Override // databinding.ViewDataBinding
    public void w(LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to both included bindings after this binding's own.
        super.w(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 2, the view model, is accepted; the cast throws ClassCastException if
        // obj is another type.
        if (2 != i) {
            return false;
        }
        setViewModel((ThreadItemViewModel) obj);
        return true;
    }
}

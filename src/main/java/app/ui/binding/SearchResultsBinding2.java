package app.ui.binding;

import com.renmetix.androidcore.R;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.renmetix.androidcore.grid.PagedGridView;

import adapters.BackgroundAdapters;
import androidx.paging.PagedList;
import app.search3.GridPresenter;
import app.style.ThemeColorKey;
import app.spacing.PreferencesConfig;
import app.ui.util.ViewUtils;

public final class SearchResultsBinding2 extends GridItemBinding {
    /**
     * Four bound slots, where index 3 is filled from the included search_empty_view layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final AbstractImageTextBinding emptyView;

    static {
        String[] layouts = {"search_empty_view"};
        INCLUDES.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.search_empty_view});
    }

    public SearchResultsBinding2(View view) {
        this(view, ViewDataBinding.p(view, 4, INCLUDES, null));
    }

    private SearchResultsBinding2(View view, Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[2], (PagedGridView) bindings[1], (ConstraintLayout) bindings[0]);
        headerLayout.setTag(null);
        emptyView = (AbstractImageTextBinding) bindings[3];
        // The included binding is attached as a child only when the layout produced one.
        if (emptyView != null) {
            setContainedBinding(emptyView);
        }
        pageGrid.setTag(null);
        footerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setPresenter(GridPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 4 falls in masks 0xd, 0xc and 0xe, so a new presenter reapplies every view.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        GridPresenter presenter = this.presenter;
        int value = 0;
        PagedList cells = null;
        PreferencesConfig style = null;
        int backgroundColor;
        // 0xd (bits 1, 4, 8) drives the header, 0xc (bits 4, 8) drives style and empty view, and
        // 0xe (bits 2, 4, 8) drives the cells; example: only cells emitting gives flags 2, so only
        // setCells runs.
        if ((0xfL & flags) != 0L) {
            int visible;
            if ((flags & 0xdL) != 0L) {
                LiveData showEmpty;
                if (presenter != null) {
                    showEmpty = presenter.showEmpty;
                } else {
                    showEmpty = null;
                }
                // Registered as local field 0, so a later emission reaches q with id 0 and sets
                // bit 1.
                updateLiveDataRegistration(0, showEmpty);
                // A null LiveData or null value unboxes to false, hiding the header.
                visible = ViewDataBinding.safeUnbox(showEmpty != null ? (Boolean) showEmpty.getValue() : null) ? 1 : 0;
            } else {
                visible = 0;
            }
            if ((flags & 0xcL) != 0L) {
                if (presenter != null) {
                    style = presenter.style;
                } else {
                    style = null;
                }
                if (style != null) {
                    value = style.getColor(ThemeColorKey.BACKGROUND_COLOR);
                }
            } else {
                style = null;
            }
            if ((flags & 0xeL) != 0L) {
                LiveData cellsData;
                if (presenter != null) {
                    cellsData = presenter.cells;
                } else {
                    cellsData = null;
                }
                // Registered as local field 1, so a later emission sets bit 2 and only the grid
                // cells are redone.
                updateLiveDataRegistration(1, cellsData);
                if (cellsData != null) {
                    cells = (PagedList) cellsData.getValue();
                }
            }
            // value is reused: it held the background color, which moves to backgroundColor here,
            // and then takes the 0 or 1 header visibility.
            backgroundColor = value;
            value = visible;
        } else {
            backgroundColor = 0;
            cells = null;
        }
        if ((0xdL & flags) != 0L) {
            ViewUtils.setVisible(headerLayout, value != 0);
        }
        if ((0xcL & flags) != 0L) {
            emptyView.setItem(presenter);
            pageGrid.setStyle(style);
            BackgroundAdapters.setBackgroundColor(backgroundColor, footerLayout);
        }
        if ((flags & 0xeL) != 0L) {
            pageGrid.setCells(cells);
        }
        // The included binding is flushed on every pass, even when this binding had no bits set.
        emptyView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included empty view also counts as pending here.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 8 and also invalidates the included binding, so both redo
            // everything on the next pass.
            dirtyFlags = 8L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Local field 1 (cells) raises bit 2 and local field 0 (showEmpty) raises bit 1, each only
        // for fieldId 0; any other pair reports no change.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                LiveData field = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            LiveData field = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The empty view gets the same owner, so its LiveData bindings follow the same lifecycle.
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 2 is the presenter; any other id returns false.
        if (2 == variableId) {
            setPresenter((GridPresenter) variable);
            return true;
        }
        return false;
    }
}

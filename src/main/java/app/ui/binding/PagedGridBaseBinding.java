/*
 * Abstract base binding that holds a paged grid view and the swipe-to-refresh layout around it,
 * both fixed at construction, plus a mutable ArticleViewModel field and an abstract
 * bindPagingState hook that each subclass must implement.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmetix.androidcore.grid.PagedGridView;

import app.agenda2.ArticleViewModel;

public abstract class PagedGridBaseBinding extends S1.s_2 {

    public static final int ID_NONE = 0;

    public final PagedGridView gridView;

    public final SwipeRefreshLayout refreshLayout;

    public ArticleViewModel pagingState;

    public PagedGridBaseBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            PagedGridView pagedGridView,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(2, view, dataBindingComponent);
        // Both views are final and assigned once here, with no null check.
        this.gridView = pagedGridView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void bindPagingState(ArticleViewModel pagingState);
}

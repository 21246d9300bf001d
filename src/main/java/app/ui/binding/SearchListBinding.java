/*
 * Abstract binding for a searchable, refreshable list screen. It holds the fast scroller and its
 * thumb, an empty-state binding, the paged rows view, a search view, a title and a swipe-refresh
 * layout. It also holds an ObvaVexViewModel that subclasses set through setViewModel. The rows
 * view is exposed under three names, so every caller reaches the same instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renmetix.androidcore.grid.PagedRowsView;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import app.obvavex.ObvaVexViewModel;

public abstract class SearchListBinding extends ViewDataBinding
{
	public final FastScrollerThumbView fastScrollerThumb;
	public final AppBarBinding emptyState;
	public final PagedRowsView rowsView;
	public final SearchView searchView;
	public final TextView title;
	public final SwipeRefreshLayout refreshLayout;
	public final FastScrollerView fastScroller;
	public ObvaVexViewModel mViewModel;
	/** The rows list, under the name the title observer (SwitchLambda kind 21) scrolls. */
	public final PagedRowsView gridView;
	
	public SearchListBinding(final DataBindingComponent dataBindingComponent, final View view, final FastScrollerView fastScroller, final FastScrollerThumbView fastScrollerThumb, final AppBarBinding emptyState, final PagedRowsView rowsView, final SearchView searchView, final TextView title, final SwipeRefreshLayout refreshLayout) {
		super(7, view, dataBindingComponent);
		this.fastScroller = fastScroller;
		this.fastScrollerThumb = fastScrollerThumb;
		this.emptyState = emptyState;
		this.rowsView = rowsView;
		// Both fields point to the same PagedRowsView, so anything done through gridView also
		// affects rowsView.
		this.gridView = rowsView;
		this.searchView = searchView;
		this.title = title;
		this.refreshLayout = refreshLayout;
	}
	
	public abstract void setViewModel(final ObvaVexViewModel p0);

	/** The list's scroller and rows under the names the people finder's Kotlin setup reads them (fastscroller, profilesGrid). */
	public final FastScrollerView getFastscroller() {
		return this.fastScroller;
	}

	/**
	 * Returns the same instance as rowsView and gridView.
	 */
	public final PagedRowsView getProfilesGrid() {
		return this.rowsView;
	}
}

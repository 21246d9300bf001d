/*
 * Declares the views of a toolbar page: an app bar, a toolbar with a title and a search field, a
 * paged grid with a fast scroller and thumb, and a compose area. A concrete subclass fills these
 * views through the constructor and binds a group-properties view model through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import app.groupchat.GroupPropertiesViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.renmetix.androidcore.grid.PagedGridView;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import androidx.databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class ToolbarPageBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block.
     */
    public static final int DEFAULT;
    public final AppBarLayout appBar;
    public final View rootContent;
    public final ComposeView composeView;
    public final FastScrollerView fastScroller;
    public final FastScrollerThumbView fastScrollerThumb;
    public final Toolbar toolbar;
    public final PagedGridView gridView;
    public final SearchView searchView;
    public final TextView title;
    /**
     * Nothing in this class assigns it.
     */
    public GroupPropertiesViewModel viewModel;

    static {
        DEFAULT = 0;
    }

    public ToolbarPageBinding(
            DataBindingComponent ref,
            View root,
            AppBarLayout appBar,
            View rootContent,
            ComposeView composeView,
            FastScrollerView fastScroller,
            FastScrollerThumbView fastScrollerThumb,
            Toolbar toolbar,
            PagedGridView gridView,
            SearchView searchView,
            TextView title) {
        // Each view is stored exactly as given, and none is checked for null.
        super(7, root, ref);
        this.appBar = appBar;
        this.rootContent = rootContent;
        this.composeView = composeView;
        this.fastScroller = fastScroller;
        this.fastScrollerThumb = fastScrollerThumb;
        this.toolbar = toolbar;
        this.gridView = gridView;
        this.searchView = searchView;
        this.title = title;
    }

    /**
     * Abstract, so each concrete binding decides how the model reaches its views.
     */
    public abstract void setViewModel(GroupPropertiesViewModel viewModel);
}

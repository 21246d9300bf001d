/*
 * Holds direct references to the views of a screen made of an app bar with a collapsing toolbar, a
 * hero image, title and subtitle text, and a table with empty, footer and divider views. It also
 * has a profile view model slot that subclasses fill through setViewModel. The constructor only
 * stores the views it is handed, and getScroll, the single accessor, returns the table.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.BindingBase;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renmetix.androidcore.engine.table.TableView;
import app.dispatch.UserProfileViewModel;

public abstract class CollapsingTableBinding extends S1.s_2 {
    
    public static final int NO_ID = 0;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final View divider;
    public final View emptyView;
    public final View footerView;
    public final ImageView heroImage;
    public final TableView table;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    /**
     * Not final and not set by the constructor, so it is null until something assigns it.
     */
    public UserProfileViewModel viewModel;
    
    /**
     * Parameters arrive in a different order from the fields, and view2 is the one stored as
     * footerView, so callers must pass the views in exactly this order.
     */
    public CollapsingTableBinding(final DataBindingComponent bindingComponent, final View view, final AppBarLayout appBar, final CollapsingToolbarLayout collapsingToolbar, final CoordinatorLayout coordinatorLayout, final ImageView heroImage, final Toolbar toolbar, final View view2, final TableView table, final View emptyView, final TextView titleView, final TextView subtitleView, final View divider) {
        super(7, view, bindingComponent);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.heroImage = heroImage;
        this.toolbar = toolbar;
        this.footerView = view2;
        this.table = table;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }
    
    public abstract void setViewModel(final UserProfileViewModel p0);

    /**
     * The scrolling content (the table), under the name the profile screen's setup
     * (ProfileLoadCoroutine) reads it by to give it the bottom system bar inset.
     */
    public final View getScroll() {
        return this.table;
    }
}

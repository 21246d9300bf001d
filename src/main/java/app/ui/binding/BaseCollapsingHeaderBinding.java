/*
 * Holds the views of a screen where a header image and a toolbar sit in a collapsing app bar above
 * a list, along with a slot for the profile view model they show. Concrete subclasses receive the
 * inflated views through the constructor and supply setViewModel. This class keeps only the
 * references and the mutable viewModel field.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renmetix.androidcore.engine.table.TableView;

import app.profile.detail.ProfileDetailViewModel;

public abstract class BaseCollapsingHeaderBinding extends S1.s_2 {
    public static final int NO_ID;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public ProfileDetailViewModel viewModel;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView headerImage;
    public final Toolbar toolbar;
    public final View topView;
    public final TableView listView;
    public final View bottomView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;

    static {
        NO_ID = 0;
    }

    public BaseCollapsingHeaderBinding(DataBindingComponent component, View view, AppBarLayout appBar,
            CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout, ImageView headerImage,
            Toolbar toolbar, View topView, TableView listView, View bottomView, TextView titleView,
            TextView subtitleView, View dividerView) {
        // The fixed 6 and the root view go to the superclass first, as Java requires, before any
        // view field is assigned.
        super(6, view, component);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.headerImage = headerImage;
        this.toolbar = toolbar;
        this.topView = topView;
        this.listView = listView;
        this.bottomView = bottomView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    /**
     * Abstract so that each concrete subclass decides how a new model is stored and applied to the
     * views held here.
     */
    public abstract void setViewModel(ProfileDetailViewModel viewModel);
}

/*
 * Holds typed references to the views of an app bar screen with a toolbar, search view, tab strip
 * and pager, plus a search view model slot that concrete subclasses fill through setViewModel. The
 * constructor passes 6, the root and the component to S1.s_2, then stores each view once, placing
 * the same SearchView instance in two fields.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.search.SearchViewModel;

public abstract class AppBarBinding2 extends S1.s_2 {

    public static final int BINDING_INDEX = 0;

    /**
     * Not final and not set by the constructor, so it stays null until a value is supplied;
     * setViewModel is the declared way to do that.
     */
    public SearchViewModel viewModel;
    public final Button actionButton;
    public final AppBarLayout appBar;
    public final ImageButton backButton;
    public final View backdrop;
    public final ConstraintLayout contentLayout;
    public final ViewPager2 pager;
    public final SearchView searchView;
    /** The search view under the name the search screen code focuses (SwitchLambda). */
    public final SearchView searchBar;
    public final TabLayout tabs;
    public final TextView titleView;
    public final Toolbar toolbar;

    public AppBarBinding2(DataBindingComponent component, View root,
                          AppBarLayout appBar, View backdrop, ImageButton backButton,
                          TextView titleView, Toolbar toolbar, Button actionButton,
                          SearchView searchView, TabLayout tabs, ConstraintLayout contentLayout,
                          ViewPager2 pager) {
        super(6, root, component);
        this.appBar = appBar;
        this.backdrop = backdrop;
        this.backButton = backButton;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.actionButton = actionButton;
        this.searchView = searchView;
        // Holds the same object as searchView, so a change made through either field acts on the
        // one widget.
        this.searchBar = searchView;
        this.tabs = tabs;
        this.contentLayout = contentLayout;
        this.pager = pager;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}

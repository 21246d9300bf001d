/*
 * Declares the abstract binding for a personal conversation screen. Its views are a coordinator
 * with a fast scroller and thumb, an included app bar header, a container with an icon and title,
 * a paged grid, a search view and a count label. It also holds a public
 * PersonalConversationViewModel field, and subclasses implement setState.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.messenger.personal.PersonalConversationViewModel;
import com.renmetix.androidcore.grid.PagedGridView;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

public abstract class PagedGridBinding2 extends S1.s_2 {
    public static final int DEFAULT_VALUE;

    public PersonalConversationViewModel state;

    public final CoordinatorLayout coordinator;

    public final FastScrollerView fastScroller;

    public final FastScrollerThumbView fastScrollerThumb;

    public final AppBarBinding header;

    public final ConstraintLayout container;

    public final ImageView icon;

    public final TextView title;

    public final PagedGridView grid;
    /** The fast scroller under the name ConversationSetupCoroutine reads. */
    public final FastScrollerView fastscroller;
    /** The grid under the names the fragment code reads (SwitchLambda, ConversationSetupCoroutine). */
    public final PagedGridView gridView;
    public final PagedGridView profilesGrid;

    public final SearchView searchView;

    public final TextView countLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public PagedGridBinding2(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinator, FastScrollerView fastScroller,
            FastScrollerThumbView fastScrollerThumb, AppBarBinding header, ConstraintLayout container, ImageView icon,
            TextView title, PagedGridView grid, SearchView searchView, TextView countLabel) {
        // Alias fields all come from the same constructor argument. fastScroller and fastscroller
        // hold one view, and grid, gridView and profilesGrid hold another. Changing how a view is
        // passed in means updating every alias of that view, or the fields would point at
        // different objects.
        super(6, root, bindingComponent);
        this.coordinator = coordinator;
        this.fastScroller = fastScroller;
        this.fastscroller = fastScroller;
        this.fastScrollerThumb = fastScrollerThumb;
        this.header = header;
        this.container = container;
        this.icon = icon;
        this.title = title;
        this.grid = grid;
        this.gridView = grid;
        this.profilesGrid = grid;
        this.searchView = searchView;
        this.countLabel = countLabel;
    }

    public abstract void setState(PersonalConversationViewModel state);
}

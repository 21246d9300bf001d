/*
 * Holds view references for a search screen: a text input with a clear button, two grid views,
 * count, empty and footer labels, a divider and a footer view. It also has a ListItemData model
 * slot. The constructor only stores the views, and subclasses decide how setViewModel applies a
 * model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.binding.BindingBase;
import androidx.databinding.DataBindingComponent;
import com.renmetix.androidcore.grid.StandardGridView;
import app.tags.ListItemData;

public abstract class SearchGridBinding extends S1.s_2 {
    
    public static final int NO_ID = 0;
    public final ConstraintLayout container;
    public final ImageButton clearButton;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText searchInput;
    public final StandardGridView secondGridView;
    public final StandardGridView gridView;
    public final View divider;
    public final View footerView;
    public final TextView footerLabel;
    public final TextView emptyLabel;
    public final TextView countLabel;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public ListItemData viewModel;
    
    /**
     * Parameter order differs from field order. gridView comes before secondGridView, with divider
     * and countLabel between them, so callers must follow exactly this order.
     */
    public SearchGridBinding(final DataBindingComponent bindingComponent, final View view, final CoordinatorLayout coordinatorLayout, final ConstraintLayout container, final ImageButton clearButton, final EditText searchInput, final TextView emptyLabel, final StandardGridView gridView, final View divider, final TextView countLabel, final StandardGridView secondGridView, final View footerView, final TextView footerLabel) {
        super(3, view, bindingComponent);
        this.coordinatorLayout = coordinatorLayout;
        this.container = container;
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.emptyLabel = emptyLabel;
        this.gridView = gridView;
        this.divider = divider;
        this.countLabel = countLabel;
        this.secondGridView = secondGridView;
        this.footerView = footerView;
        this.footerLabel = footerLabel;
    }
    
    public abstract void setViewModel(final ListItemData p0);
}

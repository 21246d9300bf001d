/*
 * Shared base for list item bindings that expose title, subtitle, value, badge and other row
 * views. Two constructors fill the same final fields from different widget sets. The first takes
 * image and text views plus a nested data binding. The second takes a table view, a button and a
 * progress bar, and lists its parameters in a different order. Neither constructor sets item or
 * themeStyle, so both stay null until assigned from outside.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.engine.table.TableView;


public abstract class BaseItemBinding2 extends S1.s_2 {
    public Object item;
    public Object themeStyle;
    public final View mainView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final ConstraintLayout subtitleLayout;
    /**
     * Typed as Object so it can hold either the nested binding from the first constructor or a
     * ConstraintLayout from the second.
     */
    public final Object dataField;
    public final TextView subtitleView;
    public final View button;
    public final TextView valueView;
    public final ConstraintLayout containerLayout;
    public final View progressView;
    public final TextView detailView;
    public final TextView labelView;
    public final TextView badgeView;
    public final View separatorView;
    /**
     * Not final because only the first constructor assigns it; the second leaves it null.
     */
    public Object bottomView;

    /**
     * Parameters map to fields by name, not by widget kind: for example dividerView receives a
     * CircularImageView and button an ImageView.
     */
    public BaseItemBinding2(DataBindingComponent component, View view, ImageView mainView, TextView titleView,
            ConstraintLayout rootLayout, CircularImageView dividerView, ConstraintLayout subtitleLayout,
            databinding.ViewDataBinding dataField, TextView subtitleView, ImageView button, TextView valueView,
            ConstraintLayout containerLayout, ImageView progressView, TextView detailView, TextView labelView,
            TextView badgeView, View separatorView, View bottomView, int variant) {
        // variant 为 1 时使用 16 个本地字段，否则 15 个
        super(variant == 1 ? 16 : 15, view, component);
        this.mainView = mainView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.subtitleLayout = subtitleLayout;
        this.dataField = dataField;
        this.subtitleView = subtitleView;
        this.button = button;
        this.valueView = valueView;
        this.containerLayout = containerLayout;
        this.progressView = progressView;
        this.detailView = detailView;
        this.labelView = labelView;
        this.badgeView = badgeView;
        this.separatorView = separatorView;
        this.bottomView = bottomView;
    }

    /**
     * The argument order differs from the other constructor, so callers must match parameters by
     * name. Here dividerView and dataField receive ConstraintLayouts and mainView a TableView.
     */
    public BaseItemBinding2(DataBindingComponent component, View view, TableView mainView, Button button,
            ConstraintLayout rootLayout, TextView titleView, TextView subtitleView, ConstraintLayout subtitleLayout,
            ProgressBar progressView, TextView valueView, ConstraintLayout containerLayout, TextView detailView,
            ConstraintLayout dividerView, TextView labelView, ConstraintLayout dataField, TextView badgeView,
            TextView separatorView) {
        // Passes a fixed 3 rather than the 15 or 16 the other constructor chooses, and takes no
        // variant argument.
        super(3, view, component);
        this.mainView = mainView;
        this.button = button;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.subtitleLayout = subtitleLayout;
        this.progressView = progressView;
        this.valueView = valueView;
        this.containerLayout = containerLayout;
        this.detailView = detailView;
        this.dividerView = dividerView;
        this.labelView = labelView;
        this.dataField = dataField;
        this.badgeView = badgeView;
        this.separatorView = separatorView;
    }
}

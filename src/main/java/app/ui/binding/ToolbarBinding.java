/*
 * Holds the views of a toolbar-style row as a base binding class, with two constructors for two
 * layout variants: one built around a ConstraintLayout and one around a LinearLayout with
 * ComposeArticleToolbarView children. The fields use general types such as ViewGroup and View so
 * that both variants fill the same fields. Binding a BaseItem and a CardStyleResolver is left to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.support.BaseItem;
import app.style.CardStyleResolver;

import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

public abstract class ToolbarBinding extends databinding.ViewDataBinding {

    // Member variables
    public final ViewGroup container;
    public final ImageView iconView;
    public final TextView titleView;
    public final View actionView;
    public final View spacerView;
    public final View separatorView;
    public final TextView subtitleView;
    public final View divider;

    /**
     * Neither item nor styleResolver is set in this class; both start null.
     */
    public BaseItem item;
    public CardStyleResolver styleResolver;

    /**
     * ConstraintLayout variant, in which divider and actionView are both TextViews and spacerView
     * is an ImageView. Arguments are matched to fields by parameter name, not by position.
     */
    public ToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                             TextView titleView, TextView subtitleView, ImageView iconView,
                             ConstraintLayout container, ImageView spacerView,
                             View separatorView, TextView dividerView, TextView actionView) {
        super(4, _root, _bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.container = container;
        this.spacerView = spacerView;
        this.separatorView = separatorView;
        this.divider = dividerView;
        this.actionView = actionView;
    }

    /**
     * LinearLayout variant, in which divider and actionView are ComposeArticleToolbarView
     * instances and spacerView is a LinearLayout. It passes 1 instead of 4 to the base
     * constructor.
     */
    public ToolbarBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                             LinearLayout container, ComposeArticleToolbarView dividerView,
                             TextView titleView, ComposeArticleToolbarView actionView,
                             ImageView iconView, LinearLayout spacerView,
                             View separatorView, TextView subtitleView) {
        super(1, _root, _bindingComponent);
        this.container = container;
        this.divider = dividerView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.iconView = iconView;
        this.spacerView = spacerView;
        this.separatorView = separatorView;
        this.subtitleView = subtitleView;
    }

}

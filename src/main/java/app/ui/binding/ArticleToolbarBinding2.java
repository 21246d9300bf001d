/*
 * Holds typed view references and two model slots for a toolbar card, through two constructors
 * that fill the same twelve view fields with different widget types. The first takes
 * ConstraintLayouts, ImageViews and TextViews plus a contentHolder binding, and passes 14 or 13 to
 * S1.s_2 depending on viewIds. The second takes LinearLayouts and ComposeArticleToolbarView
 * instances and passes 1.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import app.style.CardStyleResolver;
import app.ui.support.BaseItem;

public abstract class ArticleToolbarBinding2 extends S1.s_2 {

    /**
     * Neither constructor sets the two model fields, so both start null.
     */
    public BaseItem itemModel;
    public CardStyleResolver toolbarModel;
    public final ImageView avatarView;
    public final TextView titleView;
    public final View container;
    /**
     * Typed as Object because one constructor stores a databinding.ViewDataBinding here and the
     * other stores a plain View.
     */
    public final Object contentHolder;
    /**
     * Declared as ViewGroup so it can hold either a ConstraintLayout or a
     * ComposeArticleToolbarView.
     */
    public final ViewGroup toolbar;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final ViewGroup rowContainer;
    /**
     * These View fields get ImageView or TextView widgets from the first constructor and
     * LinearLayout or ComposeArticleToolbarView widgets from the second.
     */
    public final View actionView;
    public final View spacerView;
    public final View divider;
    public final View bottomDivider;

    public ArticleToolbarBinding2(DataBindingComponent component, View root,
                                  ImageView avatarView, TextView titleView,
                                  ConstraintLayout container, databinding.ViewDataBinding contentHolder,
                                  ConstraintLayout toolbar, ImageView iconView,
                                  TextView subtitleView, ConstraintLayout rowContainer,
                                  ImageView actionView, TextView spacerView,
                                  TextView divider, TextView bottomDivider,
                                  int viewIds) {
        // viewIds only chooses the first argument to S1.s_2, 14 for 1 and 13 for any other value;
        // it is not stored.
        super(viewIds == 1 ? 14 : 13, root, component);
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.container = container;
        this.contentHolder = contentHolder;
        this.toolbar = toolbar;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.rowContainer = rowContainer;
        this.actionView = actionView;
        this.spacerView = spacerView;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }

    public ArticleToolbarBinding2(DataBindingComponent component, View root,
                                  LinearLayout actionView, LinearLayout spacerView,
                                  ComposeArticleToolbarView divider,
                                  TextView titleView,
                                  LinearLayout bottomDivider, View container, ComposeArticleToolbarView toolbar,
                                  ImageView avatarView, LinearLayout rowContainer, View contentHolder,
                                  TextView subtitleView, ImageView iconView) {
        // This form passes a fixed 1 and takes no viewIds.
        super(1, root, component);
        this.actionView = actionView;
        this.spacerView = spacerView;
        this.divider = divider;
        this.titleView = titleView;
        this.bottomDivider = bottomDivider;
        this.container = container;
        this.toolbar = toolbar;
        this.avatarView = avatarView;
        this.rowContainer = rowContainer;
        this.contentHolder = contentHolder;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
    }
}

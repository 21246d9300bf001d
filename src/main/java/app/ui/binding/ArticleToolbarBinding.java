/*
 * Holds the views of an article toolbar layout in public final fields so callers reach them
 * directly. Two constructors fill the same ten view fields from two different widget sets, which
 * is why most fields are typed as plain View or TextView rather than a concrete widget. The
 * profileModel and item fields start as null, and neither constructor assigns them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.android.CircularImageView;
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import app.style.CardStyleResolver;
import app.ui.support.BaseItem;

public abstract class ArticleToolbarBinding extends S1.s_2 {
    public final View toolbarView;
    public final CircularImageView avatarView;
    public final TextView badgeView;
    public final View bookmarkButton;
    public final View commentButton;
    public final ImageView iconView;
    public final View likeButton;
    public final View moreButton;
    public final TextView subtitleView;
    public final TextView titleView;
    public CardStyleResolver profileModel;
    public BaseItem item;

    /**
     * This widget set has a ComposeArticleToolbarView as the toolbar, a CircularImageView as the
     * like button and a LinearLayout as the bookmark button. It passes 0 as the first super
     * argument.
     */
    public ArticleToolbarBinding(DataBindingComponent component, View view, TextView textView, TextView textView2, CircularImageView circularImageView, TextView textView3, ComposeArticleToolbarView composeArticleToolbarView, ImageView imageView, CircularImageView circularImageView2, View view2, LinearLayout linearLayout, ImageView imageView2) {
        super(0, view, component);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.avatarView = circularImageView;
        this.badgeView = textView3;
        this.toolbarView = composeArticleToolbarView;
        this.iconView = imageView;
        this.likeButton = circularImageView2;
        this.commentButton = view2;
        this.bookmarkButton = linearLayout;
        this.moreButton = imageView2;
    }

    /**
     * In this widget set the like button is a ConstraintLayout and the toolbar slot holds a
     * TextView, and it passes 5 to super. The parameters come in a different order than in the
     * first constructor: the third TextView becomes badgeView and the fourth becomes toolbarView.
     */
    public ArticleToolbarBinding(DataBindingComponent component, View view, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ImageView imageView, CircularImageView circularImageView, View view2, TextView textView3, TextView textView4, View view3, View view4) {
        super(5, view, component);
        this.titleView = textView;
        this.likeButton = constraintLayout;
        this.subtitleView = textView2;
        this.iconView = imageView;
        this.avatarView = circularImageView;
        this.commentButton = view2;
        this.badgeView = textView3;
        this.toolbarView = textView4;
        this.bookmarkButton = view3;
        this.moreButton = view4;
    }
}

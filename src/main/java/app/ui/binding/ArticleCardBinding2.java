/*
 * Holds the five view references shared by article card layouts (card, title, toolbar, thumbnail,
 * overlay) and two variables, handler and viewModel, that a subclass sets and reads when it binds.
 * Each of the six constructors takes a different mix of view types, passes 0, 1 or 2 with the root
 * view and component to the superclass, and assigns all five final fields once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

import androidx.databinding.DataBindingComponent;
import S1.s_2;
import app.ui.support.BaseItem;
import app.style.CardStyleResolver;

public abstract class ArticleCardBinding2 extends s_2 {

    public final View card;

    public final TextView title;

    /**
     * Typed Object because the constructors store a View, TextView, CardBinding or
     * ComposeArticleToolbarView here; a reader must cast it back to whatever its constructor
     * stored, as ArticleToolbarCardBinding does.
     */
    public final Object toolbar;

    public final View thumbnail;

    public final View overlay;

    /**
     * No constructor sets handler or viewModel, so both stay null until assigned;
     * ArticleToolbarCardBinding assigns them in y and casts them to CarouselItem and
     * ArticleCardItem in j.
     */
    public BaseItem handler;

    public CardStyleResolver viewModel;

    public ArticleCardBinding2(DataBindingComponent component, View view, TextView textView, CardView cardView, View view2, TextView textView2, View view3) {
        super(2, view, component);
        this.title = textView;
        this.card = cardView;
        this.toolbar = view2;
        this.thumbnail = textView2;
        this.overlay = view3;
    }

    public ArticleCardBinding2(DataBindingComponent component, View view, CardView cardView, CardBinding childCard, View view2, TextView textView, View view3) {
        super(2, view, component);
        this.card = cardView;
        this.toolbar = childCard;
        this.thumbnail = view2;
        this.title = textView;
        this.overlay = view3;
    }

    public ArticleCardBinding2(DataBindingComponent component, View view, TextView textTitle, TextView card, TextView toolbar, ImageButton thumbnail, ConstraintLayout overlay) {
        super(0, view, component);
        this.title = textTitle;
        this.card = card;
        this.toolbar = toolbar;
        this.thumbnail = thumbnail;
        this.overlay = overlay;
    }

    public ArticleCardBinding2(DataBindingComponent component, View view, CardView cardView, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2) {
        super(1, view, component);
        this.card = cardView;
        this.thumbnail = imageView;
        this.overlay = imageView2;
        this.title = textView;
        this.toolbar = textView2;
    }

    public ArticleCardBinding2(DataBindingComponent component, View view, CardView cardView, ImageView imageView, CardBinding childImage, TextView titleView, TextView overlay) {
        super(2, view, component);
        this.card = cardView;
        this.thumbnail = imageView;
        this.toolbar = childImage;
        this.title = titleView;
        this.overlay = overlay;
    }

    /**
     * ArticleToolbarCardBinding uses this form, passing its bindings slots 0, 5, 4, 1 and 2 in
     * that order.
     */
    public ArticleCardBinding2(DataBindingComponent component, View view, CardView cardView, TextView textView, ComposeArticleToolbarView toolbarView, ImageView thumbnail, ImageView overlay) {
        super(0, view, component);
        this.card = cardView;
        this.title = textView;
        this.toolbar = toolbarView;
        this.thumbnail = thumbnail;
        this.overlay = overlay;
    }

}

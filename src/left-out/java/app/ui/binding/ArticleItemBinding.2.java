package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.article.ArticleItem;
import app.content.style.ContentStyle;
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

/**
 * Two layouts share these fields; the constructor chosen decides the view types and the
 * observed-field count (0 or 1).
 */
public abstract class ArticleItemBinding extends S1.s_2 {

    public ArticleItem headerPresenter;
    public ContentStyle footerPresenter;
    public final TextView title;
    public final ImageView image;
    public final View divider;
    public final ViewGroup container;
    public final ImageView thumbnail;
    public final View spacer;
    public final View caption;

    public ArticleItemBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView title, final ImageView image, final TextView divider, final LinearLayout container, final ImageView thumbnail, final Space spacer, final TextView caption) {
        super(0, view, dataBindingComponent);
        this.title = title;
        this.image = image;
        this.divider = divider;
        this.container = container;
        this.thumbnail = thumbnail;
        this.spacer = spacer;
        this.caption = caption;
    }

    /**
     * Here divider is a card and caption and container are toolbar views; callers must cast
     * accordingly.
     */
    public ArticleItemBinding(final DataBindingComponent dataBindingComponent, final View view, final CardView divider, final TextView title, final ComposeArticleToolbarView caption, final ComposeArticleToolbarView container, final ImageView image, final View spacer, final ImageView thumbnail) {
        super(1, view, dataBindingComponent);
        this.divider = divider;
        this.title = title;
        this.caption = caption;
        this.container = container;
        this.image = image;
        this.spacer = spacer;
        this.thumbnail = thumbnail;
    }
}

/*
 * Declares the view references of an article screen (web view, compose toolbar, swipe-refresh
 * layout, frame and constraint containers, and two included bindings) as a base binding class that
 * concrete subclasses use to bind an ArticleModel. The constructor only stores the views handed to
 * it. All binding work happens in the subclass through setArticle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.detail.ArticleModel;

import com.renmetix.androidcore.android.CustomSwipeRefreshLayout;
import com.renmetix.androidcore.engine.article.ArticleWebView;
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

public abstract class ArticleBinding2 extends databinding.ViewDataBinding {

    public final ArticleWebView webView;
    public final ComposeArticleToolbarView toolbar;
    public final SwitchRowBinding toolbarBinding;
    public final AppBarBinding menuBar;
    public final CustomSwipeRefreshLayout refreshLayout;
    /**
     * Returned by getCustomViewContainer under a second name, so both accesses reach the same
     * FrameLayout instance.
     */
    public final FrameLayout frameContainer;
    public final CoordinatorLayout rootLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Holds the bound ArticleModel for subclasses. It is the only non-final field, so it can
     * change after construction while the view references stay fixed; the constructor leaves it
     * null.
     */
    public ArticleModel article;

    public ArticleBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                             ArticleWebView webView, SwitchRowBinding toolbarBinding,
                             ConstraintLayout contentLayout, CoordinatorLayout rootLayout,
                             ComposeArticleToolbarView toolbar, FrameLayout frameContainer,
                             ConstraintLayout bottomLayout, AppBarBinding menuBar,
                             CustomSwipeRefreshLayout refreshLayout) {
        super(5, _root, _bindingComponent);
        this.webView = webView;
        this.toolbarBinding = toolbarBinding;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.frameContainer = frameContainer;
        this.bottomLayout = bottomLayout;
        this.menuBar = menuBar;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Concrete bindings implement this to take the model and update the views; nothing in this
     * class calls it.
     */
    public abstract void setArticle(ArticleModel article);

    /** The screen's frame container, under the name ArticleDetailFragment keeps it by: where the web view's full-screen custom view is placed. */
    public final FrameLayout getCustomViewContainer() {
        return this.frameContainer;
    }
    public static final int DEFAULT_ID = 0;

}

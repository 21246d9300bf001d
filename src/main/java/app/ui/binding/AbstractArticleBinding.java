/*
 * Holds the views of an article screen, a web view, a header row, a toolbar and two layout
 * containers, each fixed once by the constructor, plus the controller the screen is bound to.
 * Subclasses supply setUser, and the base constructor receives the root view and binding component
 * first.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renmetix.androidcore.engine.article.ArticleWebView;

import app.articledetail.ArticleDetailController;

public abstract class AbstractArticleBinding extends S1.s_2 {
    public static final int DEFAULT_INDEX;
    /**
     * This class never assigns it, so it stays null unless a subclass stores a controller here.
     */
    public ArticleDetailController mItem;
    public final ArticleWebView mWebView;
    public final SwitchRowBinding mHeader;
    public final ConstraintLayout mContainer;
    public final CoordinatorLayout mCoordinator;
    public final AppBarBinding mToolbar;

    static {
        DEFAULT_INDEX = 0;
    }

    public AbstractArticleBinding(final DataBindingComponent bindingComponent, final View view, final ArticleWebView mWebView, final SwitchRowBinding mHeader, final ConstraintLayout mContainer, final CoordinatorLayout mCoordinator, final AppBarBinding mToolbar) {
        super(3, view, bindingComponent);
        this.mWebView = mWebView;
        this.mHeader = mHeader;
        this.mContainer = mContainer;
        this.mCoordinator = mCoordinator;
        this.mToolbar = mToolbar;
    }

    public abstract void setUser(final ArticleDetailController user);
}

/*
 * Binds an ArticleModel to the article screen: web view content, consent row, toolbar, nav bar,
 * colors, the loading bar and the refresh layout. It also acts as that layout's refresh callback.
 * setArticle() and the observers registered in j() set bits in mDirtyFlags, and j() snapshots them
 * and updates only the view groups whose inputs changed. Two contained bindings, for the consent
 * row and the nav bar, are reset, checked and given the lifecycle owner together with this one,
 * and each pass of j() ends by calling k() on both.
 */
package app.ui.binding;

import com.renmetix.androidcore.R;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableBoolean;

import adapters.BackgroundAdapters;
import app.article2.ArticleToolbarProperties;
import app.ui.listeners.RefreshListener;
import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.article4.ArticleConsent;
import app.i18n.StringKey;
import app.i18n.Localizer;
import app.detail.ArticleModel;
import reader.ArticleRefreshTask;
import app.style.CardStyleResolver;
import app.style.ThemeColorKey;
import app.ui.util.ViewUtils;

import com.renmetix.androidcore.android.CustomSwipeRefreshLayout;
import com.renmetix.androidcore.engine.article.ArticleWebView;
import com.renmetix.androidcore.grid.article.toolbar.ComposeArticleToolbarView;

public final class ArticleScreenBinding extends ArticleBinding2 implements RefreshListener {

    /**
     * The consent_item layout is included as slot 8 inside the view at slot 0, and
     * default_collapsing_navbar as slot 7 inside slot 1. sViewsWithIds maps article_web_container
     * to slot 9.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);
    public static final SparseIntArray sViewsWithIds;
    public final ProgressBar loadingProgressBar;
    /**
     * Built once in the constructor and installed on refreshLayout only on passes that carry the
     * full-rebind bit 0x40.
     */
    public final A5.e_2 refreshListener;
    /**
     * Bit meanings: 0x1 refreshing LiveData, 0x2 consent binding, 0x4 progressVisible, 0x8 nav bar
     * binding, 0x10 html LiveData, 0x20 article, 0x40 full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES.setIncludes(0, new String[]{"consent_item"}, new int[]{8}, new int[]{R.layout.consent_item});
        INCLUDES.setIncludes(1, new String[]{"default_collapsing_navbar"}, new int[]{7}, new int[]{R.layout.default_collapsing_navbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.article_web_container, 9);
    }

    public ArticleScreenBinding(View root) {
        this(root, S1.s_2.p(root, 10, INCLUDES, sViewsWithIds));
    }

    private ArticleScreenBinding(View root, Object[] bindings) {
        super(null, root, (ArticleWebView) bindings[3], (SwitchRowBinding) bindings[8], (ConstraintLayout) bindings[0],
                (CoordinatorLayout) bindings[1], (ComposeArticleToolbarView) bindings[4], (FrameLayout) bindings[9],
                (ConstraintLayout) bindings[5], (AppBarBinding) bindings[7], (CustomSwipeRefreshLayout) bindings[2]);

        webView.setTag(null);

        // Each contained binding is attached only if the bindings array held one.
        S1.s_2 consentBinding = toolbarBinding;
        if (consentBinding != null) {
            setContainedBinding(consentBinding);
        }

        contentLayout.setTag(null);

        rootLayout.setTag(null);

        toolbar.setTag(null);

        bottomLayout.setTag(null);

        this.loadingProgressBar = (ProgressBar) bindings[6];
        this.loadingProgressBar.setTag(null);

        S1.s_2 navBarBinding = menuBar;
        if (navBarBinding != null) {
            setContainedBinding(navBarBinding);
        }

        refreshLayout.setTag(null);

        x(root);
        // Created after x(root) and before n(), so the first pass has a listener to install.
        this.refreshListener = new A5.e_2(this, 7);
        this.n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits collapse to 0x40, which every mask in j()
            // includes. The two contained bindings are reset as well before s() runs.
            mDirtyFlags = 0x40L;
        }
        menuBar.n();
        toolbarBinding.n();
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object obj) {
        // Local field 0 is registered in j() with article.refreshing, 1 is the consent binding, 2
        // is progressVisible, 3 is the nav bar and 4 is the html LiveData. Other ids report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeArticleLoadingLoading((LiveData) obj, fieldId);
            case 1:
                return onChangeToolbar((SwitchRowBinding) obj, fieldId);
            case 2:
                return onChangeArticleRefreshing1((ObservableBoolean) obj, fieldId);
            case 3:
                return onChangeNavBar((AppBarBinding) obj, fieldId);
            case 4:
                return onChangeArticleHtml((LiveData) obj, fieldId);
        }
        return false;
    }

    private boolean onChangeArticleLoadingLoading(LiveData ArticleLoadingLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(SwitchRowBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArticleRefreshing1(ObservableBoolean ArticleRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavBar(AppBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeArticleHtml(LiveData ArticleHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only a contained binding has some, so a change inside a
        // child keeps the whole tree pending.
        if (menuBar.m()) {
            return true;
        }
        if (toolbarBinding.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean y(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; setArticle() stores the model and marks the bit.
        if (2 == variableId) {
            setArticle((ArticleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setArticle(ArticleModel article) {
        this.article = article;
        synchronized (this) {
            // 0x20 combines with 0x40 in mask 0x60, which gates every value derived directly from
            // the article.
            mDirtyFlags |= 0x20L;
        }
        i(2);
        s();
    }

    @Override
    public final void w(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both contained bindings after the superclass call.
        super.w(lifecycleOwner);
        menuBar.w(lifecycleOwner);
        toolbarBinding.w(lifecycleOwner);
    }

    @Override
    public final void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleModel article1 = article;
        CardStyleResolver articleColors;
        ArticleToolbarProperties toolbarProperties;
        ArticleConsent consent;
        int themeColor;
        int backgroundColor;
        int barColor;
        boolean refreshing;
        String html;
        boolean loadingVisible;
        String progressDescription;
        ArticleCell articleContext;
        boolean hasConsent;

        // 0x75 covers refreshing (0x1), progress (0x4), html (0x10), article (0x20) and full
        // rebind (0x40); passes with only 0x2 or 0x8 skip this block.
        if ((0x75L & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                CardStyleResolver barColors;
                if (article1 != null) {
                    ContextNode node = article1.context;
                    Localizer translations = node.getSessionState();
                    StringKey status = StringKey.OK;
                    // The localized lookup comes first, and the cd_loading_progress_bar resource
                    // is used only when the lookup returns null.
                    progressDescription = translations.lookup("contentDescriptions.loadingProgressBar");
                    if (progressDescription == null) {
                        progressDescription = node.getRootContext().getAppServices().context.getString(R.string.cd_loading_progress_bar);
                    }
                    articleColors = article1.colors;
                    // Built fresh on every article pass from the model's context, toolbarStyle and
                    // barColors.
                    toolbarProperties = new ArticleToolbarProperties(article1.context, article1.toolbarStyle, article1.barColors);
                    barColors = article1.barColors;
                    consent = article1.getConsent();
                    articleContext = article1.context;
                } else {
                    progressDescription = null;
                    articleColors = null;
                    toolbarProperties = null;
                    barColors = null;
                    consent = null;
                    articleContext = null;
                }
                if (articleColors != null) {
                    // read article.colors[THEME_COLOR]
                    themeColor = articleColors.getColor(ThemeColorKey.THEME_COLOR);
                    // read article.colors[BACKGROUND_COLOR]
                    backgroundColor = articleColors.getColor(ThemeColorKey.BACKGROUND_COLOR);
                } else {
                    themeColor = 0;
                    backgroundColor = 0;
                }
                // A missing bar palette gives color 0; the same holds for theme and background
                // colors without article colors.
                barColor = barColors != null ? barColors.getColor(ThemeColorKey.BAR_COLOR) : 0;
                if (consent != null) {
                    // Drives the visibility of the consent binding's root view.
                    hasConsent = true;
                } else {
                    hasConsent = false;
                }
            } else {
                barColor = 0;
                themeColor = 0;
                backgroundColor = 0;
                hasConsent = false;
                progressDescription = null;
                articleColors = null;
                toolbarProperties = null;
                consent = null;
                articleContext = null;
            }
            // Re-read when the refreshing LiveData fired or the article changed. Registering again
            // as local field 0 moves observation to the current article's LiveData.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData article1Refreshing1;
                if (article1 != null) {
                    // read article.refreshing
                    article1Refreshing1 = article1.refreshing;
                } else {
                    article1Refreshing1 = null;
                }
                // Passing null here when no article is bound still registers local field 0, with a
                // null value.
                z(0, article1Refreshing1);
                // read article.refreshing.getValue()
                refreshing = S1.s_2.v((article1Refreshing1 != null) ? ((Boolean) article1Refreshing1.getValue()) : (null));
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableBoolean articleLoadingVisible;
                if (article1 != null) {
                    // read article.loadingVisible
                    articleLoadingVisible = article1.progressVisible;
                } else {
                    articleLoadingVisible = null;
                }
                // progressVisible is an ObservableBoolean registered as local field 2; a null one
                // counts as not visible.
                A(2, articleLoadingVisible);
                if (articleLoadingVisible != null) {
                    loadingVisible = articleLoadingVisible.get();
                } else {
                    loadingVisible = false;
                }
            } else {
                loadingVisible = false;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData articleHtml;
                if (article1 != null) {
                    // read article.html
                    articleHtml = article1.html;
                } else {
                    articleHtml = null;
                }
                // Example: if only the html LiveData fires, the flags are 0x10, so only this read
                // and webView.setHtml run, apart from the children's k() calls.
                z(4, articleHtml);
                // read article.html.getValue()
                if (articleHtml != null) {
                    html = (String) articleHtml.getValue();
                } else {
                    html = null;
                }
            } else {
                html = null;
            }
        } else {
            loadingVisible = false;
            progressDescription = null;
            hasConsent = false;
            articleContext = null;
            articleColors = null;
            html = null;
            toolbarProperties = null;
            barColor = 0;
            consent = null;
            themeColor = 0;
            backgroundColor = 0;
            refreshing = false;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            webView.setArticleContext(articleContext);
            toolbarBinding.setItem(consent);
            // The consent view is hidden whenever the article has no consent.
            ViewUtils.setVisible(toolbarBinding.root, hasConsent);
            toolbarBinding.setViewModel(articleColors);
            BackgroundAdapters.applyBackground(backgroundColor, contentLayout);
            toolbar.setBackground(new ColorDrawable(barColor));
            toolbar.setToolbarProperties(toolbarProperties);
            menuBar.setViewModel(article1);
            ViewUtils.setRefreshColor(refreshLayout, themeColor);
            // The progress bar's description is set only when S1.s_2.A is at least 4.
            if (S1.s_2.A >= 4) {
                loadingProgressBar.setContentDescription(progressDescription);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            webView.setHtml(html);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewUtils.setVisible(bottomLayout, loadingVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Reached only with the full-rebind bit, so binding a new article does not reinstall
            // the listener.
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The refresh spinner follows the refreshing value on refreshing or article passes.
            refreshLayout.setRefreshing(refreshing);
        }
        // Runs on every pass, after this binding's own views, whatever bits were set.
        menuBar.k();
        toolbarBinding.k();
    }

    @Override
    public final void onRefresh() {

        ArticleModel article1 = article;

        // With no article bound the callback does nothing; otherwise an ArticleRefreshTask built
        // for the current model, with a null second argument, is handed to Lc.B_2.z.
        if (article1 != null) {
            // reloads the article in the view model's scope
            kotlinx.coroutines.CoroutineScope scope = g2.h0_2.j(article1);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Lc.L_2.a;
            Lc.B_2.z(scope, Sc.d_2.n, null, new ArticleRefreshTask(article1, null), 2);
        }

    }
}

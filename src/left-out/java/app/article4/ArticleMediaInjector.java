package app.article4;

import com.renmetix.androidcore.engine.article.ArticleWebView;

import java.util.Map;

import app.channels.ArticleCell;
import app.channels.ContextNode;
import app.navigation2.AppNavigator;

/**
 * Coroutine block that opens a section for the given parameters from the article web view.
 */
public final class ArticleMediaInjector extends jb.j implements sb.n_2 {
    public final ArticleWebView webView;
    public final Map params;
    public final ArticleCell hostContext;

    public ArticleMediaInjector(ArticleCell context, Map params, ArticleWebView webView, hb.c_2 continuation) {
        super(2, continuation);
        this.hostContext = context;
        this.params = params;
        this.webView = webView;
    }


    @Override
    public final hb.c_2 h(hb.c_2 continuation, Object obj) {
        // Makes a fresh copy bound to the new continuation, keeping the same cell, parameters and
        // view.
        return new ArticleMediaInjector(this.hostContext, this.params, this.webView, continuation);
    }


    @Override
    public final Object k(Object obj) {
        ib.a_2 coroutineSingletons = ib.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);

        ContextNode n = hostContext;
        // Reads access before navigating; its result is not used.
        n.getAccess();

        AppNavigator.openSectionWithParams(this.webView, this.params, n);

        return db.A_2.a;
    }


    @Override
    public final Object u(Object obj, Object obj2) {
        Lc.z_2 scope = (Lc.z_2) obj;
        ArticleMediaInjector injector = (ArticleMediaInjector) h((hb.c_2) obj2, scope);
        db.A_2 unit = db.A_2.a;
        injector.k(unit);
        return unit;
    }
}

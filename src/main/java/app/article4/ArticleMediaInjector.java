/*
 * Coroutine body that opens a section from an article web view, using a parameter map and an
 * article cell as context. invoke makes a new instance for the given continuation through create
 * and runs invokeSuspend once with Unit. That step calls getAccess on the cell and then passes
 * view, params and cell to AppNavigator.openSectionWithParams. It returns Unit without suspending.
 */
package app.article4;

import com.renmetix.androidcore.engine.article.ArticleWebView;

import java.util.Map;

import app.channels.ArticleCell;
import app.channels.ContextNode;
import navigation.AppNavigator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ArticleMediaInjector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleWebView webView;
    public final Map params;
    public final ArticleCell hostContext;

    public ArticleMediaInjector(ArticleCell context, Map params, ArticleWebView webView, Continuation continuation) {
        super(2, continuation);
        this.hostContext = context;
        this.params = params;
        this.webView = webView;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each created instance reuses the same captured cell, map and view, so every run
        // navigates with identical inputs.
        return new ArticleMediaInjector(this.hostContext, this.params, this.webView, continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);

        // The cell is used where a ContextNode is expected, so ArticleCell must be a ContextNode.
        ContextNode n = hostContext;
        // The returned access value is not kept; only the call itself happens before navigation.
        n.getAccess();

        AppNavigator.openSectionWithParams(this.webView, this.params, n);

        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        ArticleMediaInjector injector = (ArticleMediaInjector) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        injector.invokeSuspend(unit);
        return unit;
    }
}

/*
 * Coroutine body that calls the page's handleActionResponse JavaScript function in an article web
 * view. invoke makes a fresh instance bound to the given continuation through create and runs
 * invokeSuspend at once. That step builds the script text and hands it to evaluateJavascript with
 * no result callback. It has no suspension point, so it returns Unit in a single step.
 */
package app.article4;

import com.renmetix.androidcore.engine.article.ArticleWebView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ActionResponseInjector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleWebView webView;
    public final String actionId;
    public final String actionArgs;

    public ActionResponseInjector(ArticleWebView webView, String actionId, String actionArgs, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.actionId = actionId;
        this.actionArgs = actionArgs;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionResponseInjector(this.webView, this.actionId, this.actionArgs, continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(obj);
        ArticleWebView articleWebView = webView;
        String args = "handleActionResponse(\"" + escapeJsString(actionId) + "\", " + actionArgs + ")";
        articleWebView.evaluateJavascript(args, null);
        return Unit.INSTANCE;
    }


    private static String escapeJsString(String value) {
        if (value == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\'' || c == '\\' || c < 0x20 || c == '<' || c == '>'
                    || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope argument is only passed through to create; the new instance's result is
        // discarded and Unit is returned.
        ActionResponseInjector injector = (ActionResponseInjector) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        injector.invokeSuspend(unit);
        return unit;
    }
}

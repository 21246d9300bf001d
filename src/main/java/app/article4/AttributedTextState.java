package app.article4;

import app.channels.ArticleCell;
import app.style.CardStyleResolver;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

/**
 * The lazy values WebViewInterceptor makes in its constructor (R8's merged lambda, by kind): kind 0 the
 * style its icon requests resolve a theme colour key in (themeLazy, read by buildResponse's icon case).
 */
public final class AttributedTextState implements Function0 {
    public final WebViewInterceptor interceptor;
    public final int kind;

    public AttributedTextState(WebViewInterceptor interceptor, int kind) {
        this.interceptor = interceptor;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // GUESS: the style of the article the web view shows (its cell, held weakly by the client), so a
                // page's icon tinted by a theme key takes that article's colours; null while no article is set.
                WeakReference<ArticleCell> ref = this.interceptor.callbackRef;
                ArticleCell cell = ref != null ? ref.get() : null;
                return cell != null ? new CardStyleResolver(cell, null, null) : null;
            }
            default:
                // Kind 1: the constructor makes this lazy and keeps no reference to it, so its value is never
                // asked for; what it would make is known nowhere in this version.
                return null;
        }
    }
}

/*
 * Builds one of two objects on demand from a WebViewInterceptor's current fields. The selector is
 * fixed at construction. Every invoke reads the source again and creates a fresh object, so
 * nothing is cached between calls.
 */
package app.article4;

import android.content.Context;

import java.lang.ref.Reference;

import app.auth.AuthTokenInterceptor;
import app.channels.ArticleCell;
import app.core2.ContextExtensionsKt;
import kotlin.jvm.functions.Function0;

// Selector 0 creates an ArticleMetaProvider for the referenced cell, any other value an authenticated HTTP client.
public final class ScriptEngineFactory implements Function0 {
    public final int selector;
    public final WebViewInterceptor source;

    /**
     * The source is shared, not copied, so later changes to its callbackRef or context show up in
     * the next invoke.
     */
    public ScriptEngineFactory(WebViewInterceptor source, int selector) {


        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object invoke() {

        switch (this.selector) {

            case 0:
                ArticleMetaProvider handle;
                Reference<ArticleCell> callback;

                callback = source.callbackRef;
                handle = null;

                // Yields null when there is no reference or its referent has been cleared, so
                // callers must accept a null result.
                if (callback != null) {
                    ArticleCell webSession = callback.get();
                    if (webSession != null) {
                        handle = new ArticleMetaProvider(null, webSession);
                    }
                }

                return handle;
            default:

                Context context;

                context = source.context;

                // The repository and params both come from the components reached through the
                // context. The interceptor is added to the builder before the result is built from
                // it.
                AuthTokenInterceptor interceptor = new AuthTokenInterceptor(
                        ContextExtensionsKt.getComponents(context).repository,
                        ContextExtensionsKt.getComponents(context).params,
                        null);

                ed.u_2 builder = com.bumptech.glide.e_2.B(context);
                builder.c.add(interceptor);
                return new ed.v_2(builder);
        }
    }
}

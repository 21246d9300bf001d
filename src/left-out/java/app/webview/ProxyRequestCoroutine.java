package app.webview;

import okhttp3.HttpUrl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block PluginWebViewClient launches for a proxied request: runs ProxyRequestCoroutine.kt.
 */
public final class ProxyRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PluginWebViewClient client;
    public final HttpUrl url;
    private int label;

    public ProxyRequestCoroutine(PluginWebViewClient client, HttpUrl url, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ProxyRequestCoroutine(client, url, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProxyRequestCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = ProxyRequestCoroutineKt.ProxyRequestCoroutine(client, url, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

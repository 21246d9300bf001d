package app.article4;

import android.webkit.WebView;
import app.channels.ArticleCell;
import app.channels.BasicProfileNode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block WebViewInterceptor launches to open a profile link: runs attachWebView (AttachWebViewContinuation.kt).
 */
public final class AttachWebViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArticleCell cell;
    public final BasicProfileNode node;
    public final WebView view;
    private int label;

    public AttachWebViewContinuation(ArticleCell cell, BasicProfileNode node, WebView view, Continuation continuation) {
        super(2, continuation);
        this.cell = cell;
        this.node = node;
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AttachWebViewContinuation(cell, node, view, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AttachWebViewContinuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = AttachWebViewContinuationKt.attachWebView(cell, node, view, this);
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

package app.article4;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block WebViewInterceptor runs with runBlocking for a "tempt" link: runs readTemptCoroutine
 * (ReadTemptCoroutine.kt) on the upload client and completes with its result, the temp token or null.
 */
public final class ReadTemptCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final upload.MediaUploadClient client;
    public final okhttp3.HttpUrl link;
    private int label;

    public ReadTemptCoroutine(upload.MediaUploadClient client, okhttp3.HttpUrl link, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.link = link;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReadTemptCoroutine(client, link, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadTemptCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object value = ReadTemptCoroutineKt.readTemptCoroutine(client, link, this);
                if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                return value;
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}

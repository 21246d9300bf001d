package app.article4;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The block WebViewInterceptor runs with runBlocking for a "tempt" link: runs readTemptCoroutine
 * (ReadTemptCoroutine.kt) on the upload client and completes with its result, the temp token or null.
 */
public final class ReadTemptCoroutine extends SuspendCallBlock {
    public final upload.MediaUploadClient client;
    public final okhttp3.HttpUrl link;

    public ReadTemptCoroutine(upload.MediaUploadClient client, okhttp3.HttpUrl link, Continuation continuation) {
        super(continuation);
        this.client = client;
        this.link = link;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        return new ReadTemptCoroutine(client, link, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return ReadTemptCoroutineKt.readTemptCoroutine(client, link, continuation);
    }
}

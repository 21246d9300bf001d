/*
 * A coroutine body that deletes the content at one URI through the context's ContentResolver and
 * ignores any failure. invoke builds a fresh copy through create and runs invokeSuspend at once,
 * so the deletion runs synchronously on the thread that starts the coroutine and never suspends.
 * The result is Unit whether or not anything was deleted.
 */
package app.article3;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteUriCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public DeleteUriCoroutine(Context context, Uri uri, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets its own instance carrying the same context and URI; the value argument
        // is not used.
        return new DeleteUriCoroutine(context, uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.I(result);
        try {
            // Any Throwable, such as a missing row or a lack of permission, is caught and dropped,
            // so callers cannot tell whether the delete succeeded.
            context.getContentResolver().delete(uri, null, null);
        } catch (Throwable e) {}
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        DeleteUriCoroutine deleteUriCoroutine = (DeleteUriCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deleteUriCoroutine.invokeSuspend(unit);
        return unit;
    }
}

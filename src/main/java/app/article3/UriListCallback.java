/*
 * Adapts a single-Uri result to a callback that takes a list by wrapping the Uri in a one-element
 * list; every caseId behaves the same.
 */
package app.article3;

import android.net.Uri;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class UriListCallback
        implements Function1 {

    public final int caseId;
    public final Function1 callback;

    public UriListCallback(Function1 callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        int i = caseId;
        Uri uri = (Uri) obj;
        switch (i) {
            case 0:
            case 1:
            case 2:
            default:
                // A null Uri is not filtered here, unlike in UriCallback, so the callback receives
                // a list holding one null element.
                list = CollectionsKt.listOf(uri);
                callback.invoke(list);
                return Unit.INSTANCE;
        }
    }
}

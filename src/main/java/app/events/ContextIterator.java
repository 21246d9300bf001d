/*
 * Walks a Context down its chain of ContextWrapper base contexts. Each next() returns the current
 * context and moves to its base. A context that is not a wrapper, or a wrapper whose base is null,
 * ends the walk. current must be assigned before iterating, since no constructor sets it.
 */
package app.events;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class ContextIterator implements Iterator, KMappedMarker {
    public Context current;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Context current = this.current;
        Context baseContext = null;
        ContextWrapper contextWrapper;
        if (current instanceof ContextWrapper) {
            contextWrapper = (ContextWrapper) current;
        } else {
            contextWrapper = null;
        }
        if (contextWrapper != null) {
            baseContext = contextWrapper.getBaseContext();
        }
        // current is advanced before the null check, so a next() after the end throws
        // NullPointerException and leaves current null.
        this.current = baseContext;
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

// Kinds of app.index.Dispatcher that nothing in this version constructs (this version builds Dispatcher with
// kinds 11, 23, 26, 27, 28 and 29), kept out of the build and never compiled. Their case bodies stand here line
// for line: kotlinx.coroutines' ThreadContext fold over its internal ThreadState (kind 22) and the stdlib's
// CoroutineContext.plus fold over its internal CombinedContext (kind 25), library internals that Java can't reach
// as written.
package app.index;

import kotlinx.coroutines.ThreadContextElement;
import Qc.ThreadState;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

final class DispatcherOtherVersionKinds {
    private DispatcherOtherVersionKinds() {
    }

    /** Kind 22: a ThreadContextElement's updated value stored in the thread state. */
    private static Object kind22(Object first, Object second) {
            ThreadState state = (ThreadState) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            if (element instanceof ThreadContextElement) {
                ThreadContextElement threadElement = (ThreadContextElement) element;
                // The value and the element are written at the same index, so values[k] always
                // belongs to elements[k]. Both arrays must be at least as long as the number
                // of ThreadContextElements in the context.
                Object value = threadElement.updateThreadContext(state.context);
                Object[] values = state.values;
                int index = state.i;
                values[index] = value;
                ThreadContextElement[] elements = state.elements;
                // The index advances only after a match, so non-matching elements leave no
                // gaps.
                state.i = index + 1;
                elements[index] = threadElement;
            }
            return state;
    }

    /** Kind 25: CoroutineContext.plus, the interceptor kept outermost. */
    private static Object kind25(Object first, Object second) {
            CoroutineContext acc = (CoroutineContext) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            CoroutineContext result1 = element;
            Intrinsics.checkNotNullParameter(acc, "acc");
            Intrinsics.checkNotNullParameter(result1, "element");
            // Removing the element's key first lets a newer element with the same key replace
            // the old one instead of duplicating it.
            CoroutineContext context = acc.minusKey(element.getKey());
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            // If nothing else remains, the element alone is the result.
            if (context != emptyContext) {
                ContinuationInterceptor.Key key = ContinuationInterceptor.Key.l;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(key);
                if (interceptor == null) {
                    result1 = new CombinedContext(element, context);
                } else {
                    // The interceptor is pulled out and placed outermost so lookups reach it
                    // first. For example, acc = [X, I] plus E gives (I, (E, X)), and acc = [I]
                    // plus E gives (I, E).
                    CoroutineContext node = context.minusKey(key);
                    if (node == emptyContext) {
                        result1 = new CombinedContext(interceptor, result1);
                    } else {
                        result1 = new CombinedContext(interceptor, new CombinedContext(element, node));
                    }
                }
            }
            return result1;
    }
}

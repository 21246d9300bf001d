/*
 * Lets a Kotlin function act as an androidx Observer. onChanged hands each value to the wrapped
 * function, getFunctionDelegate exposes that function, and equals and hashCode compare and hash
 * it, so two wrappers with equal delegates count as the same observer. Every method switches on
 * kind, which only picks the type the delegate is cast to. Kinds 0 to 11 have their own cases, and
 * any other value falls to the CursorCallback default. A kind that does not match the delegate
 * shows up as a ClassCastException at the first method that casts.
 */
package app.notifications.center;

import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Map;

import app.article3.CursorCallback;
import app.cache.channel.CellBindingLambda;
import app.dispatch.CaseDispatcher;

import callbacks.ValueCallback;

import kotlin.Function;

import listeners.ChangeListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a function to an observer; {@code kind} selects the concrete type of the delegate.
 */
public final class DelegatingWrapper implements Observer, FunctionAdapter {
    /**
     * Set once in a constructor and read by every method. It must name a type the delegate really
     * has, since nothing checks it before the casts.
     */
    public final int kind;
    /**
     * Stored as the common Function type and cast back per kind on each use. The same object is
     * returned, compared and hashed.
     */
    public final Function delegate;

    /**
     * Kind 6 casts the delegate to a Lambda here, so this constructor fails early for other function
     * types.
     */
    public DelegatingWrapper(Function1 delegate) {
        this.kind = 6;
        this.delegate = (kotlin.jvm.internal.Lambda) delegate;
    }

    /**
     * Takes kind as given without checking it. For example, kind 2 needs a ValueCallback, kind 9 a
     * ChangeListener, and any kind outside 0 to 11 a CursorCallback.
     */
    public DelegatingWrapper(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override // tb.FunctionAdapter
    public final Function getFunctionDelegate() {
        // Hands back the delegate itself for every kind. The cast adds only a type check, so the
        // result is the same reference whichever case is selected.
        switch (this.kind) {
            case 0:
                // Several kinds share a type: 0 and 1 use CellBindingLambda, 4 and 7 use
                // CaseDispatcher, and 3, 8, 10, 11 and the default use CursorCallback.
                return (CellBindingLambda) this.delegate;
            case 1:
                return (CellBindingLambda) this.delegate;
            case 2:
                return (ValueCallback) this.delegate;
            case 3:
                return (CursorCallback) this.delegate;
            case 4:
                return (CaseDispatcher) this.delegate;
            case 5:
                return (Function1) this.delegate;
            case 6:
                return (kotlin.jvm.internal.Lambda) this.delegate;
            case 7:
                return (CaseDispatcher) this.delegate;
            case 8:
                return (CursorCallback) this.delegate;
            case 9:
                return (ChangeListener) this.delegate;
            case 10:
                return (CursorCallback) this.delegate;
            case 11:
                return (CursorCallback) this.delegate;
            default:
                return (CursorCallback) this.delegate;
        }
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        // Uses the same kind-to-type choice as getFunctionDelegate, so a delegate that passes the
        // cast there also passes it here.
        switch (this.kind) {
            // Kind 0 only casts the value to List and kind 1 to Map; both then return without
            // calling the delegate. A null value passes the cast, while a value of another type
            // throws ClassCastException.
            case 0:
                List list = (List) obj;
                return;
            case 1:
                Map map = (Map) obj;
                return;
            // From kind 2 on, the value goes straight to the delegate's invoke. Whatever invoke
            // returns is dropped, since Observer.onChanged returns nothing.
            case 2:
                ((ValueCallback) this.delegate).invoke(obj);
                return;
            case 3:
                ((CursorCallback) this.delegate).invoke(obj);
                return;
            case 4:
                ((CaseDispatcher) this.delegate).invoke(obj);
                return;
            case 5:
                ((Function1) this.delegate).invoke(obj);
                return;
            // Kind 6 casts to Lambda and then calls through Function1, so the delegate must be
            // both. The one-argument constructor already checks the Lambda part.
            case 6:
                ((Function1) ((kotlin.jvm.internal.Lambda) this.delegate)).invoke(obj);
                return;
            case 7:
                ((CaseDispatcher) this.delegate).invoke(obj);
                return;
            case 8:
                ((CursorCallback) this.delegate).invoke(obj);
                return;
            case 9:
                ((ChangeListener) this.delegate).invoke(obj);
                return;
            case 10:
                ((CursorCallback) this.delegate).invoke(obj);
                return;
            case 11:
                ((CursorCallback) this.delegate).invoke(obj);
                return;
            default:
                ((CursorCallback) this.delegate).invoke(obj);
                return;
        }
    }

    /**
     * Matches only objects that are both an Observer and a FunctionAdapter. It then compares this
     * delegate with the other object's getFunctionDelegate using the delegate's own equals, and
     * the other wrapper's kind plays no part.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // instanceof is false for null, so equals(null) returns false without reaching the
                // delegate.
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                // Worked example: two wrappers around one CellBindingLambda instance, one built
                // with kind 0 and one with kind 1, are equal, because an object's equals accepts
                // itself.
                return ((CellBindingLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((CellBindingLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((ValueCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((CursorCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((CaseDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((Function1) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((kotlin.jvm.internal.Lambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((CaseDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((CursorCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((ChangeListener) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((CursorCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((CursorCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                    return false;
                }
                return ((CursorCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Hashes the delegate alone, so wrappers with equal delegates hash alike whatever their kind.
     * This keeps hashCode in step with equals.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return ((CellBindingLambda) this.delegate).hashCode();
            case 1:
                return ((CellBindingLambda) this.delegate).hashCode();
            case 2:
                return ((ValueCallback) this.delegate).hashCode();
            case 3:
                return ((CursorCallback) this.delegate).hashCode();
            case 4:
                return ((CaseDispatcher) this.delegate).hashCode();
            case 5:
                return ((Function1) this.delegate).hashCode();
            case 6:
                return ((kotlin.jvm.internal.Lambda) this.delegate).hashCode();
            case 7:
                return ((CaseDispatcher) this.delegate).hashCode();
            case 8:
                return ((CursorCallback) this.delegate).hashCode();
            case 9:
                return ((ChangeListener) this.delegate).hashCode();
            case 10:
                return ((CursorCallback) this.delegate).hashCode();
            case 11:
                return ((CursorCallback) this.delegate).hashCode();
            default:
                // The default case hashes the delegate as a CursorCallback and throws
                // ClassCastException if it is another type.
                return ((CursorCallback) this.delegate).hashCode();
        }
    }
}

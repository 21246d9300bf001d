/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, so each value delivered to
 * onChanged is passed straight to that function. Equality and hashing follow the wrapped function
 * rather than the wrapper.
 */
package app.index;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(Function1 function, int i) {
        this.kind = i;
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate
        // alone, so two different wrappers around the same function are equal. Everything else
        // yields false.
        boolean bl = other instanceof Observer && other instanceof FunctionAdapter;
        if (bl) {
            Function otherFunction = ((FunctionAdapter) other).getFunctionDelegate();
            bl = this.function.equals(otherFunction);
        }
        return bl;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}

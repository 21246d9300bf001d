package app.core2;

import androidx.lifecycle.Observer;

import app.events.DispatchOnceLiveData;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged androidx Observer lambdas, one kind per use. Built from a Function1 (kinds 5 and 12) it
 * hands every value on to the function; kind 3 wraps the observer of a DispatchOnceLiveData and
 * hands on only a value set since the last one it handed on.
 */
public final class ObserverAdapter implements Observer {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ObserverAdapter(Function1 action, int kind) {
        this.kind = kind;
        this.owner = action;
        this.target = null;
    }

    public ObserverAdapter(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 3:
                if (((DispatchOnceLiveData) this.owner).hasValue.compareAndSet(true, false)) {
                    ((Observer) this.target).onChanged(value);
                }
                return;
            default:
                ((Function1) this.owner).invoke(value);
        }
    }
}

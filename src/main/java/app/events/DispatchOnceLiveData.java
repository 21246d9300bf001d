/*
 * Boolean observable that records in hasValue that a value has been set. It wraps every observer
 * in an ObserverAdapter of kind 3, handing it this instance and so its public hasValue flag.
 */
package app.events;

import app.core2.ObserverAdapter;

import app.observable.BooleanObservable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchOnceLiveData extends BooleanObservable {
    public final AtomicBoolean hasValue;

    public DispatchOnceLiveData() {
        this.hasValue = new AtomicBoolean(false);
    }

    @Override // g2.BooleanObservable
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(lifecycleOwner, new ObserverAdapter(3, this, observer));
    }

    @Override // g2.BooleanObservable
    public final void setValue(Object value) {
        // The flag is set before super.setValue, so an observer notified during that call already
        // sees it true. Nothing in this class sets it back to false.
        this.hasValue.set(true);
        super.setValue(value);
    }
}

package base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData for one-off events (a dialog, a navigation): each value set reaches the observer once,
 * and is not delivered again when the observer is attached anew (a configuration change).
 */
class SingleLiveEvent : MutableLiveData<Any?>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: Any?) {
        pending.set(true)
        super.setValue(value)
    }
}

package app.util

import android.os.Looper
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.lifecycle.MutableLiveData

/**
 * The app's LiveData helpers. A value is set at once on the main thread and posted from any other
 * thread, so observers always receive it on the main thread. Also the compose key-event reads that
 * Java cannot call by their mangled names.
 */
object FlowUtils {
    @JvmStatic
    fun <T> setValue(liveData: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }

    @JvmStatic
    fun <T> update(liveData: MutableLiveData<T>, value: T) = setValue(liveData, value)

    /**
     * Sets the value the transform makes of the current one. Not generic, so a Kotlin call with a
     * lambda picks it over the value overload; Java sees it as updateWith, so a value that happens
     * to be a function is still set as a value there.
     */
    @JvmStatic
    @JvmName("updateWith")
    fun update(liveData: MutableLiveData<Any?>, transform: (Any?) -> Any?) = setValue(liveData, transform(liveData.value))

    @JvmStatic
    fun <T> set(liveData: MutableLiveData<T>, value: T) = setValue(liveData, value)

    @JvmStatic
    fun <T> emit(liveData: MutableLiveData<T>, value: T) = setValue(liveData, value)

    @JvmStatic
    fun <T> publish(liveData: MutableLiveData<T>, value: T) = setValue(liveData, value)

    @JvmStatic
    fun <T> show(liveData: MutableLiveData<T>, value: T) = setValue(liveData, value)

    @JvmStatic
    fun <T> observe(liveData: MutableLiveData<T>, value: T) = setValue(liveData, value)

    @JvmStatic
    fun <T> updateFlow(liveData: MutableLiveData<T>, value: T) = setValue(liveData, value)

    @JvmStatic
    fun <T> L(liveData: MutableLiveData<T>, value: T) = setValue(liveData, value)

    /** Always posts, so the value arrives on the main thread after the current message. */
    @JvmStatic
    fun <T> post(liveData: MutableLiveData<T>, value: T) = liveData.postValue(value)

    @JvmStatic
    fun <T> postValue(liveData: MutableLiveData<T>, value: T) = liveData.postValue(value)

    @JvmStatic
    @JvmName("keyOf")
    fun keyOf(event: android.view.KeyEvent): Key = KeyEvent(event).key

    /** KeyEventType: 0 unknown, 1 key up, 2 key down. */
    @JvmStatic
    @JvmName("keyType")
    fun keyType(event: android.view.KeyEvent): KeyEventType = KeyEvent(event).type
}

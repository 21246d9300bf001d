package flows

import androidx.lifecycle.MutableLiveData
import app.util.FlowUtils

/** FlowUtils.setValue (set on the main thread, posted from others) under the name the plugin screen calls (new file). */
object FlowUpdates {
    @JvmStatic
    fun <T> set(liveData: MutableLiveData<T>, value: T) = FlowUtils.setValue(liveData, value)
}

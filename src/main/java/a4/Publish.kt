package a4

import androidx.lifecycle.MutableLiveData
import app.util.FlowUtils

/** Posts a value to a live value (FlowUtils.post), under the name the agenda list fragment calls. */
fun <T> publish(liveData: MutableLiveData<T>, value: T) = FlowUtils.post(liveData, value)

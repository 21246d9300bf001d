package app.flow

import androidx.lifecycle.MutableLiveData
import app.livedata.update

/** Sets a LiveData's value (on the main thread; posted from others), under the name app.channels' Kotlin files call. */
fun <T> MutableLiveData<T>.updateValue(value: T) = update(value)

// LiveData set helpers under the names their users call: the Kotlin top-level updateValue(liveData, value)
// and Java's LiveDataUtils.update(liveData, value); both set on the main thread and post from others.
@file:JvmName("LiveDataUtilsKt")
package app.livedata

import androidx.lifecycle.MutableLiveData

fun <T> updateValue(liveData: MutableLiveData<T>, value: T) = liveData.update(value)

object LiveDataUtils {
    @JvmStatic
    fun <T> update(liveData: MutableLiveData<T>, value: T) = liveData.update(value)
}

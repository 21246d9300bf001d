package app.utils

import androidx.lifecycle.MutableLiveData
import app.config.UrlPolicy
import app.util.FlowUtils
import java.util.Date

/** Sets the value, at once on the main thread and posted from others (FlowUtils.setValue). */
fun <T> MutableLiveData<T>.broadcastChange(value: T) = FlowUtils.setValue(this, value)

/** Whole days between the two dates, either order (UrlPolicy.daysBetween, as DateFilter counts). */
infix fun Date.diff(other: Date): Int = UrlPolicy.daysBetween(this, other)

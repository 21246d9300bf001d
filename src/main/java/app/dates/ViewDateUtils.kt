package app.dates

import app.util.DateUtils
import java.util.Date

/** The date checks the agenda row makes, under the name it calls them by. */
object ViewDateUtils {
    /** Whether both dates fall on the same calendar day in the device's time zone (DateUtils.isSameDay). */
    @JvmStatic
    fun sameDay(first: Date, second: Date): Boolean = DateUtils.isSameDay(first, second)
}

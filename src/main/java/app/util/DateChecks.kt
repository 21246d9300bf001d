package app.util

import java.util.Date

/** Whether this date falls on the same calendar day as [other] in the device's time zone (DateUtils.isSameDay), as AgendaItem asks of an event's start and end. */
fun Date.isSameDayAs(other: Date): Boolean = DateUtils.isSameDay(this, other)

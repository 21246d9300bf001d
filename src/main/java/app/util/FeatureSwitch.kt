package app.util

/** Whether a switch is on: a missing (null) switch counts as off. */
fun isEnabled(flag: Boolean?): Boolean = flag == true

package app.state

import androidx.compose.runtime.MutableState

/** The compose state a produced value is written to (androidx.compose.runtime.MutableState). */
typealias U = MutableState<Any?>

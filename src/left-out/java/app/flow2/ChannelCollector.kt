package app.flow2

import androidx.compose.runtime.MutableState

// Collects the events of [source] and keeps [state] true while an added event has not been removed.
class ChannelCollector(
    val source: FlowSource,
    val state: MutableState<Boolean>
) {
    /**
     * Suspends for as long as the source flow keeps emitting; each call starts with an empty list.
     */
    suspend fun run() {
        val list = ArrayList<AddEvent>()
        source.flow.collect(FlowAdapter(0, list, state))
    }
}

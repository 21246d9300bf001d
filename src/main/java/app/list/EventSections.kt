package app.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.mutableStateOf
import app.events.ContentRenderer
import app.feed.ui.FeedScreen

/**
 * The feed's event list (new file): the upcoming events by date, then, when there are upcoming ones, the past-events
 * header and, while it is expanded (or when nothing is upcoming), the past events by date, each day under a sticky
 * date header. This version draws that list with ContentRenderer's mode 2 (built as (upcoming state, past state,
 * screen, show-all state)); the values the screen observed are handed to it as states.
 */
fun LazyListScope.eventSections(upcoming: Map<*, *>?, past: Map<*, *>?, showAll: Boolean?, screen: FeedScreen) {
    ContentRenderer(mutableStateOf(upcoming), mutableStateOf(past), screen, mutableStateOf(showAll), 2).invoke(this)
}

package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the plugin screen's load runs on (new file): Dispatchers.IO, the one the plugin tab's
 * refresh (DispatchLambda kind 27) and the other screens' loads take.
 */
object BackgroundDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.IO
}

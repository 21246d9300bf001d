/*
 * Runs ChannelListLoader under Dispatchers.IO, suspending the caller until its lookups finish and
 * the result is emitted.
 */
package app.channels

import androidx.lifecycle.LiveDataScope
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChannelLoadRunner(
    channels: List<Channel>,
    source: ChannelSource,
    flow: LiveDataScope<List<Pair<ChannelContext, List<ChannelContext>>>>
) = withContext(Dispatchers.IO) {
    ChannelListLoader(channels, flow, source)
}

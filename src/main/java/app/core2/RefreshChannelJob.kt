package app.core2

import android.util.Log
import com.renmetix.androidcore.engine.database.entity.Channel
import app.util.FlowUtils

suspend fun AppViewModel.refreshChannelJob(channel: Channel): Any {
    // The busy flag stays set while the channel is being updated
    FlowUtils.setValue(profileCache, true)
    return try {
        val sources = listOf(channel)
        // Any failure is logged and not rethrown, so callers get the Log.e result instead of Unit.
        inboxSync.updateSourcesLocked(sources)
        Unit
    } catch (e: Throwable) {
        Log.e("CoreAppModel", "refreshChannel", e);
    } finally {
        // Runs on success and on failure, so the busy flag is never left set.
        FlowUtils.setValue(profileCache, false)
    }
}

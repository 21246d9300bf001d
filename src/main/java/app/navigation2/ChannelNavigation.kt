/*
 * Loads a Channel through a BackgroundTaskRunner inside a suspending Room transaction. It wraps
 * the channel with the session in an always-visible ChannelContext, then opens the channel screen
 * on the main thread with the context's share data in a bundle.
 */
package app.navigation2
import navigation.AppNavigator

import android.os.Bundle
import android.view.View
import androidx.room.util.performInTransactionSuspending
import app.conversation.BackgroundTaskRunner
import app.channels.ChannelContext
import app.channels.ContextNode
import com.renmetix.androidcore.android.NavDestinationVariables
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelNavigation(
    private val view: View,
    private val navigator: AppNavigator,
    private val session: ContextNode
) {
    suspend fun navigate() {
        val repository = navigator.navigation.database.channelRepository()
        // The runner's result is cast to Channel, so any other result type throws
        // ClassCastException here.
        val channel: Channel = performInTransactionSuspending(repository.database) { BackgroundTaskRunner(9, repository).run() } as Channel
        val context = ChannelContext(channel, session)
        context.alwaysVisible = true
        val bundle = Bundle()
        bundle.putParcelable("navDestinationVariables", NavDestinationVariables(context.shareData, null))
        withContext(Dispatchers.Main) { openChannelScreen(view, bundle) }
    }
}

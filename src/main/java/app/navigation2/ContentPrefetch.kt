/*
 * Loads and returns, untyped, the session's profile collection through the channel data feature.
 */
package app.navigation2
import navigation.AppNavigator

import app.channels.ContextNode

class ContentPrefetch(
    private val navigator: AppNavigator,
    private val session: ContextNode
) {
    suspend fun prefetch(): Any =
        navigator.navigation.channelData.getProfileCollectionFeature().loadProfileCollection(session)
}

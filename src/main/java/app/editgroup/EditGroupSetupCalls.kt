package app.editgroup

import app.channels.ContextNode
import app.config2.ConfigResolver
import app.feature.ProfileCollectionFeature

/**
 * The session's channel data (ContextNode.getChannelData), which holds the feature configs, as EditGroupNameImageSetup
 * reads it (featureRegistry().profileCollectionFeature(), like ContentPrefetch's channelData.getProfileCollectionFeature()).
 */
internal fun ContextNode.featureRegistry(): ConfigResolver = getChannelData()

/** The profile collection feature (ConfigResolver.getProfileCollectionFeature), under the name EditGroupNameImageSetup calls. */
internal fun ConfigResolver.profileCollectionFeature(): ProfileCollectionFeature = getProfileCollectionFeature()

/**
 * The name-and-image screen's content, as EditGroupNameImageSetup sets it (NameImageLambda(fragment)): the fragment's
 * own Content, the screen the fragment shows once its view model is set.
 */
@androidx.compose.runtime.Composable
internal fun NameImageLambda(fragment: com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationNameImageFragment) {
    fragment.Content()
}

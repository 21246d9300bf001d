package app.conversation

import app.channels.ContextNode
import app.config2.ConfigResolver
import app.feature.ProfileCollectionFeature
import com.renmetix.androidcore.engine.feature.MessengerFileUploadConfiguration

/** The configured features, as the conversation screen reads them from its node (appContainer.features()): the channel data's resolver. */
fun ContextNode.features(): ConfigResolver = getChannelData()

/** The messenger section (ConfigResolver.getMessengerConfig), as the conversation screen reads features().messenger(). */
fun ConfigResolver.messenger(): ProfileCollectionFeature = getMessengerConfig()

/**
 * Whether the screen watches the detected activity (the in-vehicle lock and its permission dialog): the messenger
 * section's blockWhileDriving flag (ConfigSection.isBlockWhileDriving), the only driving setting a section holds.
 */
fun ProfileCollectionFeature.activityDetectionEnabled(): Boolean = isBlockWhileDriving()

/** The upload limits every messenger section shares (the companion's messengerUploadConfig), as MessengerFeature.fileUploadConfiguration reads them. */
val ProfileCollectionFeature.Companion.fileUploadConfiguration: MessengerFileUploadConfiguration?
    get() = ProfileCollectionFeature.messengerUploadConfig

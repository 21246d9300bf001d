package app.groupchat

import app.channels.ContextNode
import app.conditions.ConditionKeys
import app.config2.ConfigResolver
import app.feature.ProfileCollectionFeature

/*
 * The calls GroupPropertiesViewModel makes in another form than the classes declare. Its Java
 * sibling PersonalConversationViewModel reads the same settings as
 * getChannelData().getConfiguration().properties / .filters: the messenger section of the
 * configuration (ConfigResolver.getMessengerConfig(), a ProfileCollectionFeature), its raw map,
 * and its "canCreateConversationWithProfileMatchingFilters" list (ParamReader kind 6).
 */

/** The context's remote configuration. */
internal fun ContextNode.settings(): ConfigResolver = getChannelData()

/** The messenger section of the configuration. */
internal fun ConfigResolver.config(): ProfileCollectionFeature = getMessengerConfig()

/** The section's raw settings map. */
internal val ProfileCollectionFeature.parameters: Map<*, *>
    get() = data

/** The profile filters a new conversation may be created with, put before the inherited search filters. */
internal val ProfileCollectionFeature.preselectedProfiles: Lazy<List<*>?>
    get() = lazy {
        ConditionKeys.lookup("canCreateConversationWithProfileMatchingFilters", data, true)
            .asType(List::class.java, false) as List<*>?
    }

/** The context's localizer (ContextNode.getSessionState), as the texts and the create action's error alert read it. */
internal fun ContextNode.strings(): app.i18n.Localizer = getSessionState()

/** Suspends until the session's root context is available (UiEventSender.awaitComponents). */
internal suspend fun app.core2.UiEventSender.awaitRootContext(): app.channels.RootNode? = awaitComponents()

/** The UI event sender dialogs go through (ContextNode.getPreferences), as the create action shows its error alert. */
internal fun ContextNode.eventSender(): app.core2.UiEventSender = getPreferences()

/** The conversation node's share data, the destination the conversation screen is opened with. */
internal fun app.channels.ConversationItem.destination(): com.renmetix.androidcore.engine.context.parcelable.ContextParcelable? =
    shareData

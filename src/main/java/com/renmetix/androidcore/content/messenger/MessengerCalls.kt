package com.renmetix.androidcore.content.messenger

import android.content.SharedPreferences
import app.channels.ContextNode
import app.config2.ConfigResolver
import app.conversations.ConversationListViewModel
import app.core2.AppServices
import app.feature.ProfileCollectionFeature
import app.navigation.NavigationBarConfig
import app.util.FlowUtils

/*
 * The calls MessengerFragment makes on its view model (ConversationListViewModel) and the list's node under
 * other names than the classes declare, each handing on to the declared member (new file).
 */

/**
 * Whether the list has run its one-time setup (ConversationListViewModel.started): cleared when the screen stops,
 * so the next loadConversations sets the list up again and registers the preference listener it unregisters.
 */
internal var ConversationListViewModel.isActive: Boolean
    get() = started
    set(value) {
        started = value
    }

/** The list's node. */
internal val ConversationListViewModel.engine: ContextNode
    get() = context

/** The listener on the detected activities (ConversationListViewModel.preferenceListener, built lazily). */
internal val ConversationListViewModel.preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener
    get() = preferenceListener.value as SharedPreferences.OnSharedPreferenceChangeListener

/**
 * Shows [title] in the list's top bar: the published bar (liveEvents) is copied with the configured title
 * replaced (copy mask 1|0x10|0x40 keeps the default title, the buttons and hideBar). Guess: before the bar
 * is first published (loadConversations builds it) there is nothing to retitle, and the title is dropped.
 */
internal fun ConversationListViewModel.setToolbarTitle(title: String) {
    val bar = liveEvents.value as NavigationBarConfig? ?: return
    FlowUtils.setValue(liveEvents, NavigationBarConfig.copy(bar, null, title, null, false, 0x51))
}

/** The node's configuration. */
internal val ContextNode.services: ConfigResolver
    get() = getChannelData()

/** The configuration's messenger section. */
internal val ConfigResolver.messaging: ProfileCollectionFeature
    get() = getMessengerConfig()

/**
 * Whether the list watches the detected activity, the only case it registers its preference listener in:
 * the messenger section's blockWhileDriving flag, as the conversation screen reads activityDetectionEnabled.
 */
internal val ProfileCollectionFeature.isEnabled: Boolean
    get() = isBlockWhileDriving()

/** The root's services, which hold the app's preferences (AppServices.preferences, a PreferenceStore). */
internal val ContextNode.storage: AppServices
    get() = rootContext.appServices

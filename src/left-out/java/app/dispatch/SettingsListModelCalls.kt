package app.dispatch

import androidx.databinding.ObservableBoolean
import app.channels.ContextNode

/** An ObservableBoolean's state as a property (SettingsListModel sets a new switch's enabled and reads loading this way). */
internal var ObservableBoolean.value: Boolean
    get() = get()
    set(v) = set(v)

/**
 * Where SettingsListModel saves the changed profile (getProfileRepository().save): the network
 * state that holds the current profile (messaging.ServiceMonitor.save = syncProfile). Guess:
 * this version's profiles.ProfileRepository has no save of a ProfileStore.
 */
internal fun ContextNode.getProfileRepository(): messaging.ServiceMonitor = getNetworkState()

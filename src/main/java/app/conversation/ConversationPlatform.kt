package app.conversation

import app.channels.ContextNode
import app.core2.AppServices

/*
 * The conversation screen reaches the app's Android services as node.core().environment.platform: that is the
 * root node's AppServices (its context and its preference store), as the Java callers read it through
 * getRootContext().getAppServices().
 */
class PlatformEnvironment(@JvmField val platform: AppServices)

class PlatformCore(@JvmField val environment: PlatformEnvironment)

fun ContextNode.core(): PlatformCore = PlatformCore(PlatformEnvironment(rootContext.appServices))

/** Registers a change listener on the store's SharedPreferences, as the conversation screen watches the detected activity. */
fun preferences.PreferenceStore.registerOnSharedPreferenceChangeListener(
    listener: android.content.SharedPreferences.OnSharedPreferenceChangeListener,
) = sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

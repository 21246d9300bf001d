package com.renmetix.androidcore.content.messenger.conversations.group.create

import app.core2.AppServices
import app.core2.components
import app.i18n.Localizer

/*
 * The calls the group conversation screens make under other names than the classes declare,
 * each handing on to the declared member.
 */

/** The app's localizer (AppServices.getComponent: the session config's strings, else the bundled ones). */
internal val AppServices.localization: Localizer
    get() = getComponent()

/**
 * The view model's one-shot events (GroupPropertiesViewModel.pendingEvents), as the new-group participants step
 * observes them to rebind.
 */
internal val app.groupchat.GroupPropertiesViewModel.events: androidx.lifecycle.LiveData<*>
    get() = pendingEvents

/** The view model's release when the step's view goes (ObvaVexViewModel.release: lets the next view load again). */
internal fun app.groupchat.GroupPropertiesViewModel.clear() = release()

/**
 * The app's services for a context, as the new-group properties screen reaches them (R8's ContextExtensionsKt.component:
 * the application's services, Context.components).
 */
internal object ContextExtensionsKt {
    @JvmStatic
    fun component(context: android.content.Context): AppServices = context.components
}

/** The app's localizer, as the new-group properties screen reads its texts (the same as [localization]). */
internal fun AppServices.localizer(): Localizer = getComponent()

/**
 * The chrome the new-group properties screen hides on resume: its own wizard bar replaces the app's, so the screen
 * asks its node's screen loader to hide the tab bar (ScreenLoader.onActive, as the pushed screens do).
 * Guess: this version's screens have no separate toolbar to hide; the tab bar is what the chrome hides.
 */
internal fun app.channels.ContextNode.toolbar(): app.channels.ScreenLoader = getScreen()

/** Hides the tab bar (ScreenLoader.onActive). */
internal fun app.channels.ScreenLoader.hide() = onActive()

/** The root's activity-request slots (AppServices.remoteClient), where the screen posts its action handler on pause. */
internal fun app.channels.ContextNode.components(): app.egl.AppComponents = rootContext.appServices.remoteClient

/** The activity-action slot (AppComponents.activityAction), where ObvaVexViewModel.reset posts the same ActivityActionHandler(7). */
internal val app.egl.AppComponents.actionHandler: androidx.lifecycle.MutableLiveData<Any?>
    get() = activityAction

/** PaddingValues.calculateBottomPadding under its R8 name, as a plain float (the padding's dp value). */
internal fun androidx.compose.foundation.layout.PaddingValues.b(): Float = calculateBottomPadding().value

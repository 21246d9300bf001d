package app.groupchat

import androidx.lifecycle.LiveData
import app.channels.ContextNode
import app.channels.ProfileNode
import app.egl.AppComponents
import app.items.ItemCreationCallback
import app.navigation.BaseNavBarStyle
import app.navigation.WizardNavBarConfig
import mention.MentionConfig
import ui.profilecell.ProfileCell

/*
 * The calls GroupPropertiesViewModel makes in another form than the classes declare (new file; see
 * also GroupPropertiesCalls.kt).
 */

/**
 * The participant row, as the view model builds it on the node: ProfileNode.create (Java, static,
 * with R8's defaults mask) with the style, the row's selected-state task and the click handler.
 */
internal fun ProfileNode.create(style: MentionConfig?, task: ItemCreationCallback, clickHandler: Function2<Any?, Any?, Any?>): ProfileCell =
    ProfileNode.create(this, style, task.task, clickHandler, 0)

/**
 * The participants step's bar, with the named arguments the Java WizardNavBarConfig can't take, in
 * its constructor's slots: nextEnabled is the show-forward state, onNext/onBack the forward and
 * backward callbacks, title the default title, style the bar style; the up icon shows, forward is not
 * final (mask 4) and there is no configured title (mask 128). Guess: showProgress fills the boolean
 * slot after the title (hideTitle), as WizardStepJoins fills it.
 */
internal fun WizardNavBarConfig(
    nextEnabled: LiveData<*>,
    onNext: (Any?) -> Any?,
    onBack: (Any?) -> Any?,
    title: String?,
    showProgress: Boolean,
    style: BaseNavBarStyle,
): WizardNavBarConfig = WizardNavBarConfig(false, nextEnabled, null, onNext, onBack, title, showProgress, null, style, 4 or 128)

/**
 * The root's activity-action holder (AppServices.remoteClient), where ObvaVexViewModel.reset posts
 * the same ActivityActionHandler(7).
 */
internal fun ContextNode.screenState(): AppComponents = rootContext.appServices.remoteClient

/** AppComponents.activityAction under the name refreshProfiles posts to. */
internal val AppComponents.action
    get() = activityAction

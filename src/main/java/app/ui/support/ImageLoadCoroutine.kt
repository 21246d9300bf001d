/*
 * Builds a suspend block that, once launched in a scope, opens the owner's content item through
 * AppNavigator for the given view.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import android.view.View
import navigation.AppNavigator

internal fun ImageLoadCoroutine(owner: BaseItem, view: View): suspend CoroutineScope.() -> Unit = {
    AppNavigator(owner.context.rootContext).openContentItem(owner.context, view, true)
}

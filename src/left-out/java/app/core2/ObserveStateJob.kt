/*
 * Passes one StateAction with fixed arguments to toaster.runUiAction.
 */
package app.core2

import actions.StateAction

suspend fun AppViewModel.observeStateJob() {
    toaster.runUiAction(StateAction(3, 2, null))
}

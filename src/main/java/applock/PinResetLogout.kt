package applock

import app.channels.RootNode
import app.core2.AppViewModel

/**
 * ResetWaiter's `repository.logger().logout()`: the PIN reset logs out through the app-wide view
 * model the root holds (AppServices.appViewModel).
 */
internal fun RootNode.logger(): AppViewModel = appState()

/**
 * AppViewModel's logout flow (LogoutContinuation resumes it as `logout`): in this tree it is named
 * cancelAndRefresh (signs out with the profile's requiresLogoutRequest, then shows login).
 */
internal suspend fun AppViewModel.logout() = cancelAndRefresh()

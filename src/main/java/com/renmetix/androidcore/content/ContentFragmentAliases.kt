package com.renmetix.androidcore.content

import androidx.lifecycle.SavedStateHandle
import app.core2.AppViewModel
import app.navigation2.NavigationViewModel

/** The navigation view model's saved state (its SavedStateHandle). */
internal val NavigationViewModel.savedState: SavedStateHandle
    get() = savedStateHandle

/** Stores the value under the key in the saved state. */
internal fun SavedStateHandle.store(value: Any?, key: String) = set(key, value)

/** The signed-in session the fragment asks whether a user is logged in: the AppViewModel's AuthManager. */
internal val AppViewModel.userSession: app.auth.AuthManager
    get() = authManager

internal val app.auth.AuthManager.isLoggedIn: Boolean
    get() = isLoggedIn()

/**
 * AppViewModel's own userSession member (authManager.apiClient, the sign-in client) shadows the
 * alias above: logged in while its token store holds an access token, as DownloadQueue.isLoggedIn.
 */
internal val app.messaging.AuthRepository.isLoggedIn: Boolean
    get() = database.getToken() != null

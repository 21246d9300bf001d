/*
 * Decides the first screen at activity start and starts the follow-up work. Offline, it marks the
 * view model ready, logs out and shows offlineFragment. Online with no saved state, it picks login
 * or content as the start destination, starts or defers the data refresh and bumps the launch
 * count. When online, the activity intent is always handed to handleIntent afterwards.
 */
package app.core2

import com.renmetix.androidcore.R
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import app.core2.LoginState as StartupState
import com.renmetix.androidcore.CoreActivity
import connectivity.isDeviceOffline
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class StartupLauncher constructor(
        private val activity: CoreActivity,
        private val savedState: Bundle?
) {
    suspend operator fun invoke() {
        coroutineScope {
            val viewModel = activity.viewModel
            val loadingState = viewModel.loadingState
            // The loading flag stays on only across the connectivity check and the offline logout.
            loadingState.set(true)
            val isOffline = isDeviceOffline(activity)
            if (isOffline) {
                viewModel.isReady = true
                viewModel.authManager.logout(false)
            }
            loadingState.set(false)
            if (!isOffline) {
                // A restored activity skips graph setup, refresh and launch counting, and only the
                // intent handling below runs.
                if (savedState == null) {
                    val latestViewModel = activity.viewModel
                    // Login is checked before configuration, so a signed-out user with no
                    // configuration still gets WAITING_FOR_LOGIN.
                    val state = when {
                        !latestViewModel.authManager.isLoggedIn() -> StartupState.WAITING_FOR_LOGIN
                        latestViewModel.configRepository.configuration.value == null -> StartupState.WAITING_FOR_CONFIGURATION
                        else -> StartupState.READY
                    }
                    // Start destination of the navigation graph
                    val startDestination = when (state) {
                        // WAITING_FOR_CONFIGURATION and READY both start at contentFragment.
                        StartupState.WAITING_FOR_LOGIN -> R.id.loginFragment
                        else -> R.id.contentFragment
                    }
                    val navController = activity.findNavController(R.id.app_nav_host_fragment)
                    val graph = navController.navInflater.inflate(R.navigation.navigation_root)
                    graph.setStartDestination(startDestination)
                    navController.setGraph(graph, null)
                    // The full refresh (refreshData): run now when signed in; else it waits, holding refreshMutex,
                    // for the sign-in, whose onLoginFinished runs it.
                    if (state == StartupState.WAITING_FOR_LOGIN) {
                        latestViewModel.refreshJob = Job()
                        latestViewModel.refreshMutex.lock()
                    } else {
                        latestViewModel.viewModelScope.launch { runCatching { latestViewModel.refreshData() } }
                    }
                    val preferencesController = activity.components.controller
                    val preferences = preferencesController.getPreferencesOrDefault()
                    // launchCount is set to numberOfAppStarts plus one, so 4 gives 5.
                    val updated = preferences.copy(launchCount = preferences.numberOfAppStarts + 1)
                    preferencesController.savePreferences(updated)
                }
                val finalViewModel = activity.viewModel
                val intent = activity.intent
                // This is launched in viewModelScope on Main, so this coroutineScope does not
                // await handleIntent, and handleIntent can outlive it.
                finalViewModel.viewModelScope.launch(finalViewModel.viewModelScope.coroutineContext + Dispatchers.Main) {
                    finalViewModel.handleIntent(intent)
                }
            } else {
                val navController = activity.findNavController(R.id.app_nav_host_fragment)
                val graph = navController.navInflater.inflate(R.navigation.navigation_root)
                // When offline, the graph is set whether or not state was saved.
                graph.setStartDestination(R.id.offlineFragment)
                navController.setGraph(graph, null)
            }
        }
    }
}

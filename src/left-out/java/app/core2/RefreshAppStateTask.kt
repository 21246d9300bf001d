/*
 * Runs one full refresh of app state while holding refreshActive. It loads the profile, syncs
 * data, matches the PIN lock to the profile's forceLocalAuthentication flag, runs the feature
 * tasks, and then handles wizard, session, in-app alerts and widget mode as needed. The
 * profileCache flow is set true for the duration and set back to false on both success and
 * failure. Whatever happens, the finally block republishes schedule state, stamps lastRequestId
 * and releases the lock if it is still held.
 */
package app.core2

import app.util.FlowUtils
import android.util.Log
import app.conditions.ConditionKeys
import app.ui.ContextScopes
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.refreshAppState(model: AppViewModel): Any? {
    val profileState = model.currentProfileState
    val authManager = model.authManager
    val profileCache = model.profileCache
    val linkHandler = model.linkHandler
    val refreshActive = model.refreshActive
    return try {
        refreshActive.acquire()
        FlowUtils.updateFlow(profileCache, true)
        model.runPendingSettings()
        profileState.load()
        // Captured before the sync so that a change of user during it clears the old PIN below.
        val previousUid = model.getCurrentUser()?.getUid()
        // Failures of these sync steps don't abort the refresh
        try {
            model.syncManager.sync()
            model.refreshUserData()
            model.dataStore.refresh()
        } catch (e: Throwable) {
        }
        if (model.getCurrentUser()?.getUid() != previousUid) {
            linkHandler.clearPin()
        }
        val profile = profileState.current
        // A missing profile or map counts as false, so an existing PIN is then cleared.
        if (
            (
                profile?.getLocaleSettings()?.getMap()?.let {
                    ConditionKeys.getBooleanFlag("forceLocalAuthentication", it, true)
                } ?: false
            )
        ) {
            if (!linkHandler.hasPin()) {
                model.startAppLock(true)
            }
        } else if (linkHandler.hasPin()) {
            linkHandler.clearPin()
        }
        model.publishScheduleState()
        // Failures of the feature tasks don't abort the refresh
        try {
            // joinAll inside a nested scope waits for featureToggleTask to finish before the cache
            // flag is reset.
            coroutineScope { joinAll(launch { featureToggleTask(model) }) }
        } catch (e: Throwable) {
        }
        FlowUtils.updateFlow(profileCache, false)
        model.finishRefresh()
        val user = model.getCurrentUser()
        if (user != null) {
            val wizardId = model.getCurrentProfile()?.getWizardId()
            if (wizardId != null && !wizardId.isBlank() && !user.hasCompletedWizard(wizardId)) {
                model.showWizard(wizardId)
            }
        }
        if (model.sessionStore.getSession() == null) {
            model.createSession()
        }
        if (
            (
                model.getCurrentProfile()?.getLocaleSettings()?.getMap()?.let {
                    ConditionKeys.getBooleanFlag("enableInAppAlerts", it, true)
                } ?: false
            )
        ) {
            model.inAppAlerts.show(
                model.cacheManager,
                model.getCurrentProfile(),
                model.toaster
            )
        }
        if (authManager.getFlags().showBanner || authManager.getFlags().showWidget) {
            val context = model.getApplicationContext()
            // Widget wins when both are set: both flags give mode 2, banner alone gives 3.
            val mode = if (authManager.getFlags().showWidget) 2 else 3
            ContextScopes.applyMode(mode, context, false)
        }
        Log.d("CoreAppModel", "Refresh complete")
    } catch (e: Throwable) {
        // Any failure still resets the loading flag, and the function returns Unit; on success it
        // returns Log.d's Int.
        FlowUtils.updateFlow(profileCache, false)
        Unit
    } finally {
        model.publishScheduleState()
        model.lastRequestId = Date().getTime()
        // Release is skipped when the lock is not held at this point.
        if (refreshActive.isHeld()) {
            refreshActive.release(null)
        }
    }
}

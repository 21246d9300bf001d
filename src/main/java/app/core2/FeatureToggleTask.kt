/*
 * Runs the feature-dependent refresh steps in a fixed order. Some steps are unconditional and
 * others are gated on flags read from the current profile's locale settings map. With no profile
 * or map, the schedule and taxonomy steps still run while widgets and the alert channel stay off.
 * When widgets are off, the stored widget file is deleted instead of synced.
 */
package app.core2

import kotlinx.coroutines.CoroutineScope
import app.conditions.ConditionKeys
import app.widgets.WidgetSyncer
import app.magazine.paging.getUserDataRepository

internal suspend fun CoroutineScope.featureToggleTask(model: AppViewModel) {
    if (model.getCurrentProfile()?.getLocaleSettings()?.getMap()?.let {
            ConditionKeys.getBooleanFlag("enableSchedule", it, true)
        } ?: true) {
        model.scheduleTask.value.refreshScheduleFile()
    }
    model.syncEvents()
    if (model.getCurrentProfile()?.getLocaleSettings()?.getMap()?.let {
            ConditionKeys.getBooleanFlag("enableWidgets", it, true)
        } ?: false) {
        model.widgetSyncer.value.syncWidgets()
    } else {
        val storage: WidgetSyncer = model.widgetSyncer.value
        val file = storage.fileStore.file
        if (file.exists()) {
            file.delete()
        }
    }
    model.syncIfSubscribed()
    if (model.getCurrentProfile()?.getLocaleSettings()?.getMap()?.let {
            ConditionKeys.getBooleanFlag("enableTaxonomy", it, true)
        } ?: true) {
        model.taxonomySync.value.syncTaxonomy()
    }
    // Turns app lock on only when the feature flags report enabled; nothing here turns it off.
    if (model.getCurrentProfile()?.getFeatureFlags()?.isEnabled() == true) {
        model.getUserDataRepository().setAppLock(true)
    }
    model.reloadProfiles()
    if (model.getCurrentProfile()?.getLocaleSettings()?.getMap()?.let {
            ConditionKeys.getBooleanFlag("enableInAppAlerts", it, true)
        } ?: false) {
        model.channelTask.value.run()
    }
    model.preferencesStore.refreshPreferences()
}

/*
 * Builds a wizard settings page from an optional config table: a restart section is always added,
 * and a reset section follows only when showReset is true. Each button label, section title and
 * intro is read from a config key and resolved through the string table; only the button labels
 * fall back to built-in strings. Each button is enabled from the configured wizard scopes together
 * with either the initial wizard or the profile's completed wizards. Clicks build an
 * ActionDispatcher and invoke it with the view.
 */
package app.settings.table

import android.view.View
import app.actions.ActionDispatcher
import app.channels.RootNode
import app.config2.ConfigScope
import app.gallery.tasks.DebugButtonItem
import app.i18n.StringKey
import app.conditions.ConditionKeys
import app.util.FlowUtils

/**
 * Settings page with a section for restarting wizards and, when enabled,
 * a section for resetting completed wizards.
 *
 * Configured via the settings keys showReset,
 * restartTitle / restartIntro / restartButton and
 * resetTitle / resetIntro / resetButton.
 */
class SettingsWizardPage(
    title: String?,
    val settings: ConfigTable?,
    context: RootNode,
) : SettingsTable(title ?: context.strings.getString(StringKey.SETTINGS_WIZARD_TITLE), context) {

    /**
     * Null unless showReset resolved to true; it is set once in init and also decides whether the
     * reset section is built.
     */
    val resetButton: DebugButtonItem?

    init {
        parameters = settings
        // A missing settings table, a missing key or a null value all yield false, so the reset
        // section stays opt-in.
        val showReset = settings?.let {
            ConditionKeys.find("showReset", it, true).get(Boolean::class.java, false) ?: false
        } ?: false

        val sectionList = mutableListOf<TableSection>()

        // ── Restart section ───────────────────────────────────────────────────
        val restartButtonItem = DebugButtonItem(FontSize.RESTART, this, ::onRestartButtonClicked)
        // The configured restartButton text is resolved through the strings; if there is no
        // settings table or no key, the built-in restart label is used.
        restartButtonItem.label.value = settings?.let {
            ConditionKeys.find("restartButton", it, true).get(String::class.java, false)
        }?.let { context.strings.resolve(it) }
            ?: context.strings.getString(StringKey.SETTINGS_WIZARD_RESTART_BUTTON)
        val restartScopes = context.getConfigResolver().getScopeMap(ConfigScope.WIZARDS)
        // Enabled only when the wizards scope map has entries and an initial wizard is named; for
        // example, a non-empty scope map with an empty initialWizard leaves the button disabled.
        restartButtonItem.enabled.set(
            !restartScopes.isNullOrEmpty() && !context.getConfigResolver().initialWizard.isNullOrEmpty())

        val restartContent = listOf(restartButtonItem)
        // Title and intro stay null when they are not configured, and TableSection.create receives
        // those nulls.
        val restartTitle = settings?.let {
            ConditionKeys.find("restartTitle", it, true).get(String::class.java, false)
        }?.let { context.strings.resolve(it) }
        val restartIntro = settings?.let {
            ConditionKeys.find("restartIntro", it, true).get(String::class.java, false)
        }?.let { context.strings.resolve(it) }

        sectionList.add(
            TableSection.create(restartContent, restartTitle, restartIntro, this)
        )

        // ── Reset section ─────────────────────────────────────────────────────
        resetButton = if (showReset) {
            DebugButtonItem(FontSize.RESTART, this, ::onResetButtonClicked).also { btn ->
                btn.label.value = settings?.let {
                    ConditionKeys.find("resetButton", it, true).get(String::class.java, false)
                }?.let { context.strings.resolve(it) }
                    ?: context.strings.getString(StringKey.SETTINGS_WIZARD_RESET_BUTTON)
                val resetScopes = context.getConfigResolver().getScopeMap(ConfigScope.WIZARDS)
                // A null current profile makes the comparison false, so the reset button is
                // disabled even when wizard scopes exist.
                btn.enabled.set(
                    !resetScopes.isNullOrEmpty() && context.currentProfile?.hasCompletedAnyWizards() == true)
            }
        } else null

        if (resetButton != null) {
            val resetContent = listOf(resetButton)
            val resetTitle = settings?.let {
                ConditionKeys.find("resetTitle", it, true).get(String::class.java, false)
            }?.let { context.strings.resolve(it) }
            val resetIntro = settings?.let {
                ConditionKeys.find("resetIntro", it, true).get(String::class.java, false)
            }?.let { context.strings.resolve(it) }

            sectionList.add(
                TableSection.create(resetContent, resetTitle, resetIntro, this)
            )
        }

        // Publishes one or two sections in order: restart first, then reset if it was built.
        FlowUtils.update(sectionsLiveData, sectionList)
    }

    /** The restart button: starts the settings' "wizard" or the default wizard (ActionDispatcher case 28). */
    fun onRestartButtonClicked(view: View) {
        // A new ActionDispatcher is built on every click and invoked with the clicked view.
        ActionDispatcher(1, this, SettingsWizardPage::class.java, "onRestartButtonClicked", "onRestartButtonClicked(Landroid/view/View;)V", 0, 28).invoke(view)
    }

    /** The reset button: resets the completed wizards in the background (ActionDispatcher's last case). */
    fun onResetButtonClicked(view: View) {
        ActionDispatcher(1, this, SettingsWizardPage::class.java, "onResetButtonClicked", "onResetButtonClicked(Landroid/view/View;)V", 0, 29).invoke(view)
    }
}

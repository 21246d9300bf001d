package modules

import app.channels.RootNode
import app.config.ConfigValue
import app.dispatch.BasicTableType
import app.dispatch.SettingsItemAction
import app.ui.util.ViewUtils

// The navigator's module-page calls, handed on to the ViewUtils builders of the running version.

/** A module list page built from a settings section (ViewUtils.buildSettingsPage). */
fun createSectionContext(section: Map<*, *>, navigation: RootNode): SettingsItemAction =
    ViewUtils.buildSettingsPage(section, navigation)

/** The module items of a modules value the conditions let through (ViewUtils.buildModuleList). */
fun buildModuleList(
    modules: ConfigValue,
    parent: SettingsItemAction,
    conditions: app.config.RemoteConditionEvaluator
): List<Any> = ViewUtils.buildModuleList(modules, parent, conditions)

/** A module's title (ViewUtils.resolveModuleTitle). */
fun moduleTitle(moduleType: BasicTableType, module: Map<*, *>, navigation: RootNode): String? =
    ViewUtils.resolveModuleTitle(moduleType, module, navigation)


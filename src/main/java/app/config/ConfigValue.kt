// The config-map lookup under the top-level name its Kotlin users import (app.config.configValue).
package app.config

import app.conditions.ConditionKeys
import app.conditions.InfoProperty

/** The entry at path in data, as ConditionKeys.lookup reads it (dotted paths when dotted is true). */
fun configValue(path: String, data: Any?, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, data, dotted)

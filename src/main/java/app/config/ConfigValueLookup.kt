package app.config

import app.conditions.ConditionKeys
import app.conditions.InfoProperty

/** The value at [path] in a configuration map, under the top-level name its Kotlin users import (ConditionKeys.lookup). */
fun configValue(path: String, data: Any?, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, data, dotted)

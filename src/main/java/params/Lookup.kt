package params

import app.conditions.ConditionKeys
import app.conditions.InfoProperty

/**
 * The configuration value at this key (a dotted path when _default) in data, as
 * ConditionKeys.lookup reads it; the receiver form the channel files call.
 */
fun String.lookup(data: Any?, _default: Boolean = true): InfoProperty = ConditionKeys.lookup(this, data, _default)

package app.values

import app.conditions.ConditionKeys
import app.conditions.InfoProperty

/** AppViewModel's map lookups: wrap = the value at a (dotted) path as an InfoProperty, find = the raw value there. */
object ValueLookup {
    @JvmStatic fun wrap(path: String, data: Any?, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, data, dotted)
    @JvmStatic fun find(path: String, data: Any?, dotted: Boolean): Any? = ConditionKeys.getValue(path, data, dotted)
}

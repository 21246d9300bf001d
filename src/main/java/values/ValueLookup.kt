package values

import app.conditions.ConditionKeys
import app.conditions.InfoProperty

/** A value looked up in a map by (dotted) path, as the plugin screen reads its title (ConditionKeys.lookup; new file). */
object ValueLookup {
    @JvmStatic
    fun find(path: String, data: Any?, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, data, dotted)
}

// The style-map lookup under the invented name the article popup uses: StyleValues.find(path, map, dotted) is
// ConditionKeys.lookup, the value at a dotted path of the style map as an InfoProperty.
package style

import app.conditions.ConditionKeys
import app.conditions.InfoProperty

object StyleValues {
    @JvmStatic
    fun find(path: String, data: Any?, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, data, dotted)
}

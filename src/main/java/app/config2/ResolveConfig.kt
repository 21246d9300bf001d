package app.config2

import app.conditions.ConditionKeys
import app.conditions.InfoProperty

/**
 * The value at the (dotted) path of a config map, as the article screen reads its params
 * ("article", "showConsent", "consentRequired"): ConditionKeys.lookup under the name its Kotlin callers use.
 */
fun resolveConfig(path: String, data: Any?, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, data, dotted)

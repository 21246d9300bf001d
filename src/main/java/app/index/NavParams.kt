@file:JvmName("NavParams")

package app.index

import app.conditions.ConditionKeys
import app.json.JsonCodec

/**
 * A destination's params JSON read as a map with the shared Moshi (ConditionKeys.PARAMS_TYPE
 * adapter). A string that doesn't parse throws, so the view model is not built; Java callers
 * can't call JsonAdapter.fromJson without catching its IOException, hence this one place.
 */
fun parse(json: String): Map<String, Any?>? =
    JsonCodec.get().adapter<Map<String, Any?>>(ConditionKeys.PARAMS_TYPE).fromJson(json)

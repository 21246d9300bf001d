package app.json

import app.conditions.ConditionKeys
import java.lang.reflect.Type

/** The value at [path] in [data] (dotted: the path may go through nested maps), as ConditionKeys reads it. */
fun field(path: String, data: Any?, dotted: Boolean) = ConditionKeys.field(path, data, dotted)

/** Map<String, Any> for Moshi adapters. */
val jsonMapType: Type = ConditionKeys.mapType

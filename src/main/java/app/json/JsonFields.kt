package app.json

import app.conditions.ConditionKeys
import app.conditions.InfoProperty
import java.lang.reflect.Type

/** The value at [path] in [data] (dotted: the path may go through nested maps), as ConditionKeys reads it. */
fun field(path: String, data: Any?, dotted: Boolean) = JsonField(ConditionKeys.field(path, data, dotted))

/** A field read as the class the caller names; the typed form of [InfoProperty.value]. */
class JsonField(@JvmField val property: InfoProperty) {
    fun <T> value(type: Class<T>, convert: Boolean): T? = property.get(type, convert)
}

/** Map<String, Any> for Moshi adapters. */
val jsonMapType: Type = ConditionKeys.mapType

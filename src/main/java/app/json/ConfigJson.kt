package app.json

import app.conditions.ConditionKeys
import app.conditions.InfoProperty
import com.squareup.moshi.Moshi

/** The app's shared Moshi instance. */
fun moshi(): Moshi = JsonCodec.moshi()

/** The entry at path in a parsed JSON map, to be read as a type (ConditionKeys.lookup). */
fun jsonField(path: String, data: Any?, dotted: Boolean): InfoProperty = ConditionKeys.lookup(path, data, dotted)

/** The raw entry at path in a parsed JSON map, null when any step is missing. */
fun jsonValue(path: String, data: Any?, dotted: Boolean): Any? = ConditionKeys.valueAtPath(path, data, dotted)

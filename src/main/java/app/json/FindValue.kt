package app.json

import app.conditions.ConditionKeys

/** The value at the path in the config data (dotted: the path's dots step into nested maps). */
fun findValue(path: String, data: Any?, dotted: Boolean): JsonValue =
    JsonValue(ConditionKeys.valueAtPath(path, data, dotted))

/** A config value read as the type asked for; a missing value or one of another type reads as null. */
class JsonValue(@JvmField val value: Any?) {
    inline fun <reified T> read(): T? = value as? T
}

package app.util

import zb.ContextScopes

/** This JSON object text as a map; null when it is not one. */
fun String.parseMap(): Map<String, Any>? = ContextScopes.parseMap(this)

/** [json] (a JSON object text) as a map; null when it is not one. */
fun parseJsonMap(json: String): Map<String, Any>? = ContextScopes.parseMap(json)

package app.json

import zb.ContextScopes

/** Any value as its JSON text (Moshi, through zb.ContextScopes.toJson); the debug screens pass it as navigation variables. */
fun Any?.toJsonString(): String? = ContextScopes.toJson(this)

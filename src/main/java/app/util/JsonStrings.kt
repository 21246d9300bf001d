package app.util

import app.json.toJsonString as jsonOf

/** A value as JSON text (the app's Moshi through ContextScopes.toJson), for the callers that import it from app.util. */
fun toJsonString(value: Any?): String? = value.jsonOf()

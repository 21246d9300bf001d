package util

import app.util.parseJsonMap

/** A route's parameters (NavDestinationVariables.params, a JSON object text) as a map; null when they are not one. */
fun parseParams(params: String): Map<String, Any>? = parseJsonMap(params)

package util

import app.index.parse

/** A route's parameters (NavDestinationVariables.params, a JSON object text) as a map, read as the destination factory reads them (NavParams.parse). */
fun parseParams(params: String): Map<String, Any?>? = parse(params)

package app.debug

import app.util.parseJsonMap

/** The debug screens' reading of their route's parameters. */
object ContextExtensions {
    /** The route's parameters (NavDestinationVariables.params, a JSON object text) as a map; null when they are not one. */
    @JvmStatic
    fun parseParams(params: String): Map<String, Any>? = parseJsonMap(params)
}

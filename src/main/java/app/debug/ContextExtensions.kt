package app.debug

import app.index.parse

/** The debug screens' reading of their route's parameters. */
object ContextExtensions {
    /** The route's parameters (NavDestinationVariables.params, a JSON object text) as a map, read as the destination factory reads them (NavParams.parse). */
    @JvmStatic
    fun parseParams(params: String): Map<String, Any?>? = parse(params)
}

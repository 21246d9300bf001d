package app.widgets

import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * The widgets script (widgets.js) the web views load. GUESS: the path, named after the file the app keeps; no API
 * interface or caller in the tree names it, and the backend stand-in has no route for it yet.
 */
interface WidgetsApi {
    @GET("widgets.js")
    suspend fun fetchWidgets(): ResponseBody
}

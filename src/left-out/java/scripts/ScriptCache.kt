package scripts

import android.content.Context
import java.io.File

/**
 * A script kept as one file in the cache directory (ServiceFactory kind 5: widgets.js, which the web views'
 * interceptor, app.article4.WebViewInterceptor, serves from the cache directory).
 */
class ScriptCache(@JvmField val context: Context, @JvmField val file: File)

package scripts

import android.content.Context
import app.config2.EncryptedFileCache
import java.io.File

/**
 * A script kept as one encrypted file in the cache directory (ServiceFactory kind 5: widgets.js, which the web views'
 * interceptor, app.article4.WebViewInterceptor, serves decrypted from the cache directory): the EncryptedFileCache
 * the interceptor names WidgetCacheFileProvider, built from the same (context, file).
 */
class ScriptCache(context: Context, file: File) : EncryptedFileCache(context, file)

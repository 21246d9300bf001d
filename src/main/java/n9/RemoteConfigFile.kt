package n9

import android.content.Context
import java.io.File

/**
 * The cached remote configuration (cacheDir/remote-config.json). The system may delete it, so a
 * missing or unreadable file reads as null.
 */
class RemoteConfigFile(val context: Context, val file: File) {
    fun read(): String? = runCatching { if (file.exists()) file.readText() else null }.getOrNull()
}

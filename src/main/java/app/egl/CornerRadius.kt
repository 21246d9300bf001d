package app.egl

import android.content.res.AssetManager
import com.squareup.moshi.Moshi

/**
 * Reads the default configuration bundled in the assets ("core_remote.json", "core_selectors.json",
 * "core_i18n.json", "project_i18n.json"). A missing or unparsable file reads as null.
 */
class CornerRadius(private val assets: AssetManager) {

    fun loadJson(fileName: String): Map<*, *>? = runCatching {
        val text = assets.open(fileName).bufferedReader().use { it.readText() }
        Moshi.Builder().build().adapter(Map::class.java).fromJson(text)
    }.getOrNull()
}

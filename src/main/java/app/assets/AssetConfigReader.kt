package app.assets

import android.content.res.AssetManager
import app.egl.CornerRadius

/**
 * Reads the translations bundled in the assets for the app's Localizer: the build's strings
 * ("core_i18n.json") and the project's ("project_i18n.json"). A missing or unparsable file reads
 * as null.
 */
class AssetConfigReader(private val assets: AssetManager) {

    class Config(
        @JvmField val translations: Map<*, *>?,
        @JvmField val defaults: Map<*, *>?,
    )

    fun read(): Config {
        val reader = CornerRadius(assets)
        return Config(reader.loadJson("core_i18n.json"), reader.loadJson("project_i18n.json"))
    }
}

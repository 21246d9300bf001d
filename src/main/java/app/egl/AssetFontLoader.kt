package app.egl

import android.content.res.AssetManager
import app.config2.ConfigMaps

/**
 * Reads the bundled configuration from the assets, as ThemeViewModel's settings lazy does:
 * the four JSON files in the order the ConfigMaps constructor takes them (as ConfigLoader).
 */
class AssetFontLoader(private val assets: AssetManager) {
    fun load(): ConfigMaps {
        val source = CornerRadius(assets)
        return ConfigMaps(
            source.loadJson("core_remote.json"),
            source.loadJson("core_selectors.json"),
            source.loadJson("core_i18n.json"),
            source.loadJson("project_i18n.json"),
        )
    }
}

package app.resources

import android.graphics.Typeface

/**
 * The typefaces the app loaded from its bundled and downloaded font files, by family name (the
 * file name without its extension); AppController.loadFontsFromAssets fills it and the card
 * styles look their font families up in it.
 */
class FontRegistry {
    @JvmField val typefaces: MutableMap<String, Typeface> = LinkedHashMap()
}

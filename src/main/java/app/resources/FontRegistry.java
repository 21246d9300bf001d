package app.resources;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's loaded fonts by name: AppController's font loader (kind 22) clears and fills the map
 * from the bundled asset fonts and the downloaded font folder; CardStyleResolver and
 * TypefaceProvider look a font family up in it (read as typefaces and as fonts, one map).
 */
public final class FontRegistry {
    public final Map<String, Typeface> typefaces = new HashMap<>();
    public final Map<String, Typeface> fonts = typefaces;
}

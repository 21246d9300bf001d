package start

import java.net.URL
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader

/**
 * Robolectric's native runtime takes the system fonts (fonts.xml and the font files native graphics draws with) from the
 * first "fonts/" on the class path, which here is the app's `fonts` package (target/classes/fonts, no fonts.xml), so
 * GraphicsMode NATIVE found no font families. This loader lets it read "fonts/" from nativeruntime-dist-compat, the jar
 * that carries them.
 */
class FontsNativeRuntimeLoader : DefaultNativeRuntimeLoader() {
    override fun ensureLoaded() {
        val thread = Thread.currentThread()
        val loader = thread.contextClassLoader
        val fontsJar = loader.getResources("fonts/fonts.xml").toList().first { it.protocol == "jar" }.toString().substringBefore("!/")
        thread.contextClassLoader = object : ClassLoader(loader) {
            override fun getResource(name: String): URL? = if (name.startsWith("fonts/")) URL("$fontsJar!/$name") else super.getResource(name)
        }
        try {
            super.ensureLoaded()
        } finally {
            thread.contextClassLoader = loader
        }
    }
}

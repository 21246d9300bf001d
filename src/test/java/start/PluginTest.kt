/*
 * Signs in, then delivers a plugin app link to the running activity. The test waits until the
 * activity's view tree holds a PluginWebView that has loaded a URL. That URL must point at the
 * plugin's entry point on the stub server, and the view must expose a "pluginBridge" JavaScript
 * interface. The page is then fetched with the URL and extra headers the app passed to the web
 * view, and it must contain the menu text.
 */
package start

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.test.platform.app.InstrumentationRegistry
import com.renmetix.androidcore.engine.plugin.PluginWebView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** An app link to a plugin's entry point opens the plugin page, which loads the stand-in's entry page signed in. */
@RunWith(RobolectricTestRunner::class)
class PluginTest {

    /**
     * The search is depth-first over the view tree and returns the first PluginWebView it finds,
     * or null if there is none.
     */
    private fun webView(view: View): PluginWebView? = when (view) {
        is PluginWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun pluginLinkLoadsTheEntryPageWithTheUserToken() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://link.customerapp.example/p/canteen/e/menu")))
            settle()
            // The wait ends once the view exists and has a recorded load; before that the shadow's
            // lastLoadedUrl is null.
            val web = awaitUntil({ webView(activity.window.decorView) }) { it != null && shadowOf(it).lastLoadedUrl != null }
            println("PLUGIN: " + texts(activity.window.decorView))
            val shadow = shadowOf(web!!)
            println("LOADED: ${shadow.lastLoadedUrl} ${shadow.lastAdditionalHttpHeaders}")
            // The trailing "?" requires the entry-point URL to carry a query string.
            assertTrue(shadow.lastLoadedUrl.startsWith(server.baseUrl() + "plugins/canteen/entrypoints/menu?"))
            assertNotNull(shadow.getJavascriptInterface("pluginBridge"))
            // Robolectric's WebView draws nothing: the page is fetched here as the WebView would, with its headers.
            val request = Request.Builder().url(shadow.lastLoadedUrl)
            // Each header the app passed alongside loadUrl is copied, so the request matches what
            // the web view would send.
            shadow.lastAdditionalHttpHeaders.forEach { (name, value) -> request.header(name, value) }
            val page = OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
            println("PAGE: $page")
            assertTrue(page.contains("Today's menu"))
        } finally {
            server.close()
        }
    }
}

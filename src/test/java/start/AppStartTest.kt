package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.navigation.Navigation
import app.comments.latest.LatestCommentsApi
import app.core2.components
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.CoreApplication
import com.renmetix.androidcore.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.BackendServer

/**
 * The app's start under Robolectric, with the backend stand-in on 127.0.0.1:8089 (where the bundled configuration
 * points): CoreActivity from the launcher, the login screen, the sign-in page in the "browser" (this test follows its
 * redirect), the redirect back to the app, the token exchange and the content screen, whose first tab lists the
 * stand-in's articles; then an expired token, which the
 * app's API client refreshes on the 498 and repeats the request with. It prints what each screen shows and every request
 * the stand-in answers, and draws the login and content screens into target/start-screen-login.png and target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private fun png(view: android.view.View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun signInFromTheLoginScreenOpensTheContentAndAnExpiredTokenIsRefreshed() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        // Robolectric's default network has no capabilities: the device gets one that reaches the internet.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        FakeAndroidKeyStore.install()
        try {
            val controller = Robolectric.buildActivity(CoreActivity::class.java).setup()
            val activity = controller.get()
            val nav = Navigation.findNavController(activity, R.id.app_nav_host_fragment)
            settle()
            println("SCREEN: " + texts(activity.window.decorView))
            png(activity.window.decorView, "start-screen-login")
            assertEquals(R.id.loginFragment, nav.currentDestination!!.id)

            find(activity.window.decorView, "Login default login button text")!!.performClick()
            settle()
            // The browser: the sign-in page redirects to the app's deep link with a code.
            val page = OkHttpClient.Builder().followRedirects(false).build()
                .newCall(Request.Builder().url(shadowOf(activity).nextStartedActivity.dataString!!).build()).execute()
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page.header("Location"))))
            settle()
            println("SCREEN: " + texts(activity.window.decorView))
            assertTrue(activity.components.downloadQueue.isLoggedIn())
            assertEquals(R.id.contentFragment, nav.currentDestination!!.id)
            // The content screen's first tab: the stand-in's "News" channel with its articles, from the downloaded configuration.
            assertTrue(texts(activity.window.decorView).contains("Year-end meeting agenda"))
            // Laid out with room: the article's title has a width on the screen.
            assertTrue(find(activity.window.decorView, "Year-end meeting agenda")!!.width > 0)
            // The new-post button shows its built-in icon (loaded off the main thread, then set on the button).
            assertNotNull(views(activity.window.decorView).filterIsInstance<FloatingActionButton>().single().drawable)
            png(activity.window.decorView, "start-screen")
            assertEquals("News", activity.findViewById<BottomNavigationView>(R.id.app_navigation)!!.menu.getItem(0).title)
            // The start-up's feature tasks ran with the refresh (schedule, inbox, taxonomy, people, preferences).
            assertTrue(File(activity.cacheDir, "taxonomy.json").readText().contains("\"tag\":\"meeting\""))

            // An expired token: the app's API client gets 498, refreshes the token and repeats the request.
            val signedIn = activity.components.downloadQueue.apiClient.database.token
            server.expireTokens()
            val comments = activity.components.platformServices.getApi(LatestCommentsApi::class.java, server.baseUrl())
            assertEquals(1, runBlocking(Dispatchers.IO) { comments.fetchRecentComments(1) }!!.size)
            assertNotEquals(signedIn, activity.components.downloadQueue.apiClient.database.token)
        } finally {
            server.close()
        }
    }

    @Test
    fun offlineStartShowsTheOfflineScreen() {
        // Robolectric's default network has no capabilities, so the device is offline.
        val activity = Robolectric.buildActivity(CoreActivity::class.java).setup().get()
        settle()
        assertEquals(R.id.offlineFragment, Navigation.findNavController(activity, R.id.app_nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun aDialogOverTheActivityKeepsTheAppInTheForeground() {
        val controller = Robolectric.buildActivity(CoreActivity::class.java).setup()
        val app = controller.get().application as CoreApplication
        // A dialog or permission prompt pauses the visible activity, which then resumes without a new start.
        controller.pause().resume()
        assertFalse(app.inBackground)
        controller.pause().stop()
        assertTrue(app.inBackground)
    }
}

package start

import android.os.Looper
import androidx.navigation.Navigation
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.core2.components
import com.renmetix.androidcore.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import stubs.BackendServer

/**
 * The Menu's "Logout" row (the userAccount table) and its logout button: the app tells the stand-in (POST logout),
 * clears its stored token and shows the login screen again, in the activity its cleared configuration restarts.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun theAccountRowsLogoutButtonShowsTheLoginScreen() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            val auth = activity.components.downloadQueue
            val token = auth.apiClient.database.token
            assertNotNull(token)
            openTab(activity, "Menu")
            tap(activity.window.decorView, "Logout")
            println("ACCOUNT: " + texts(activity.window.decorView))
            tap(activity.window.decorView, "Settings logout button")
            // The app waits 200 ms before it shows the login screen; the paused main looper's clock moves on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // The cleared configuration restarts the activity (CoreActivity.onConfigChanged), which opens on the login screen.
            val resumed = awaitUntil({ ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).singleOrNull() }) { it != null && it !== activity }!!
            val screen = awaitUntil({ texts(resumed.window.decorView) }) { "Login default login button text" in it }
            println("SCREEN: $screen")
            assertEquals(R.id.loginFragment, Navigation.findNavController(resumed, R.id.app_nav_host_fragment).currentDestination!!.id)
            assertNull(auth.apiClient.database.token)
            assertFalse(auth.isLoggedIn())
            // The stand-in dropped the session the app signed out of (POST logout with the token).
            val profile = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "profile").header("x-iz-auth-token-user", token!!).build()).execute()
            assertEquals(498, profile.code)
        } finally {
            server.close()
        }
    }
}

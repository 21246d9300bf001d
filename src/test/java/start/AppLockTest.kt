package start

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renmetix.androidcore.CoreActivity
import com.renmetix.androidcore.R
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * With the configuration forcing local authentication, the sign-in asks for a new PIN (entered and confirmed);
 * the next time the app is opened the lock refuses a wrong PIN and opens the content with the right one.
 */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {

    @Test
    fun pinSetAtSignInOpensTheLockLater() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        // The shared seed with the config's general section forcing the app lock (only this test's server has it).
        val seed = JSONObject(File("stubs/seed.json").readText())
        seed.getJSONObject("config").getJSONObject("config").put("general", JSONObject().put("forceLocalAuthentication", true))
        System.setProperty("stubs.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }.path)
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            println("SETUP: ${screen(activity)}")
            enter(activity, "1234")
            println("CONFIRM: ${screen(activity)}")
            enter(activity, "1234")
            assertEquals("News", tab(activity))
            // The app opened again (the launcher's intent): the lock shows over the content.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_MAIN))
            settle()
            println("LOCK: ${screen(activity)}")
            enter(activity, "1111")
            println("REFUSED: ${screen(activity)}")
            assertNull(tab(activity))
            enter(activity, "1234")
            println("CONTENT: ${texts(activity.window.decorView)}")
            assertEquals("News", tab(activity))
        } finally {
            server.close()
            System.clearProperty("stubs.seed")
        }
    }

    @Test
    fun aDigitTappedPastTheLengthCountsNoSecondAttempt() {
        val seed = JSONObject(File("stubs/seed.json").readText())
        seed.getJSONObject("config").getJSONObject("config").put("general", JSONObject().put("forceLocalAuthentication", true))
        System.setProperty("stubs.seed", File.createTempFile("seed", ".json").apply { writeText(seed.toString()) }.path)
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            enter(activity, "1234")
            enter(activity, "1234")
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_MAIN))
            settle()
            // Three wrong PINs, each with one digit too many: three failed attempts, short of the lockout at five.
            repeat(3) { enter(activity, "11111") }
            enter(activity, "1234")
            assertEquals("News", tab(activity))
        } finally {
            server.close()
            System.clearProperty("stubs.seed")
        }
    }

    /** The content screen's first tab as its bottom bar names it (the configured "News"), null while the lock shows. */
    private fun tab(activity: CoreActivity): String? = activity.findViewById<BottomNavigationView>(R.id.app_navigation)?.menu?.getItem(0)?.title?.toString()

    /** The lock's Compose root (the view tree's RootForTest). */
    private fun lock(activity: CoreActivity): RootForTest = views(activity.window.decorView).filterIsInstance<RootForTest>().single()

    private fun nodes(activity: CoreActivity): List<SemanticsNode> =
        generateSequence(listOf(lock(activity).semanticsOwner.rootSemanticsNode)) { nodes -> nodes.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()

    private fun screen(activity: CoreActivity): List<String> =
        nodes(activity).flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }

    /** Taps the keypad's digit buttons. */
    private fun enter(activity: CoreActivity, pin: String) {
        for (digit in pin) {
            nodes(activity).first { SemanticsActions.OnClick in it.config && it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } == listOf("$digit") }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }
        // The check's and the result's delays (half a second, one second) on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle()
    }
}

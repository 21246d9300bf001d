package start

import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** The Menu's "Events" module opens the agenda channel: it lists the scheduled events, and tapping one opens its page. */
@RunWith(RobolectricTestRunner::class)
class AgendaTest {

    @Test
    fun agendaListsTheEventsAndOpensOne() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Menu")
            generateSequence(find(activity.window.decorView, "Events")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            // The agenda rows are Compose: each row is one clickable node that merges its texts.
            val rows = awaitUntil({ composeNodes(activity.window.decorView, true) }) { nodes -> nodes.any { "Winter party" in texts(it) } }
            println("AGENDA: ${rows.map(::texts)}")
            val row = rows.first { "Winter party" in texts(it) && SemanticsActions.OnClick in it.config }
            row.config[SemanticsActions.OnClick].action!!.invoke()
            val page = awaitUntil({ views(activity.window.decorView).filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data } }) { pages -> pages.any { "rooftop" in it } }
            println("EVENT: $page")
            assertTrue(page.any { "<h1>Winter party</h1>" in it && "The winter party is on the rooftop from 18:00." in it })
        } finally {
            server.close()
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text }
}

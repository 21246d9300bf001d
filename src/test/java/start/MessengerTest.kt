package start

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** The Chat tab lists the signed-in user's conversation with Bob Stone and its latest message; tapping it opens the conversation. */
@RunWith(RobolectricTestRunner::class)
class MessengerTest {

    @Test
    fun chatTabListsTheConversationAndOpensIt() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Chat")
            val list = awaitUntil({ texts(activity.window.decorView) }) { "Bob Stone" in it }
            println("CHAT: $list")
            assertTrue("Bob Stone" in list)
            // The row's click listener sits on the row, not on its texts.
            generateSequence(find(activity.window.decorView, "Bob Stone")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
            // The conversation screen's message rows are Compose; the newest message shows (the older one is above it).
            val shown = awaitUntil({ composeTexts(activity.window.decorView) }) { "Yes, 11:30." in it }
            println("CONVERSATION: $shown")
            assertTrue("Yes, 11:30." in shown)
        } finally {
            server.close()
        }
    }
}

/** The texts the screen's Compose content shows (the message rows draw no TextViews, so [texts] can't see them). */
private fun composeTexts(view: View): List<String> = when (view) {
    is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap(SemanticsNode::children).ifEmpty { null } }
        .flatten().flatMap { it.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty() }.map { it.text }.toList()
    is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
    else -> emptyList()
}

package start

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmetix.androidcore.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The Chat tab's new-conversation button opens the people list; a tap on Cleo Park (no conversation with her in the
 * seed) opens a conversation with her, whose first message creates the personal conversation on the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalChatTest {

    @Test
    fun startsAPersonalConversation() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            openTab(activity, "Chat")
            awaitUntil({ texts(activity.window.decorView) }) { "Bob Stone" in it }
            val newConversation = views(activity.window.decorView).filterIsInstance<FloatingActionButton>().first { it.isShown }
            val tab = newConversation.findNavController()
            newConversation.performClick()
            println("NEW CONVERSATION: ${awaitUntil({ texts(activity.window.decorView) }) { "Cleo Park" in it }}")
            tap(activity.window.decorView, "Cleo Park")
            val shown = texts(activity.window.decorView)
            println("CONVERSATION: ${tab.currentDestination} $shown")
            assertEquals(R.id.conversationDetail, tab.currentDestination?.id)
            val nodes = composeNodes(activity.window.decorView, false)
            nodes.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Hi Cleo"))
            settle()
            // The send button (its icon described by the style's send label).
            composeNodes(activity.window.decorView, true).first { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Post comment")
            }.config[SemanticsActions.OnClick].action!!.invoke()
            val held = awaitUntil({ runBlocking(Dispatchers.IO) { activity.viewModel.conversationRepository.getConversationApi().getConversations(null) }!!.conversations }) { list ->
                list.any { it.type == "personal" && it.members.containsAll(listOf("u1", "u3")) }
            }
            println("STAND-IN: ${held.map { it.type to it.members }}")
            assertTrue(held.any { it.type == "personal" && it.members.size == 2 && it.members.containsAll(listOf("u1", "u3")) })
            // Up from the conversation to the tab's list, whose top (scrolled up to: the list keeps its shown row in view
            // as rows come above it) now shows the conversation with Cleo Park, its message the newest.
            tab.popBackStack(R.id.messengerFragment, false)
            val list = awaitUntil({ views(activity.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(0) }; texts(activity.window.decorView) }) { "Cleo Park" in it }
            println("CHAT: $list")
            assertTrue("Cleo Park" in list)
        } finally {
            server.close()
        }
    }
}

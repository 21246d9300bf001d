package start

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmetix.androidcore.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/**
 * The Chat tab's new-conversation button opens the people list, whose create-group row leads to the participants
 * step (one person picked), then the name step; creating opens the new group, which the stand-in now holds. Its bar's
 * conversation settings item opens the group's properties, where a new name is saved: the stand-in holds it. The
 * properties' add row opens the add participants screen, where a second person is picked: the properties list them and
 * leaving the properties adds them on the stand-in. The conversation list shows the new name.
 */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {

    @Test
    fun createsAGroupRenamesItAndAddsAParticipant() {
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
            val people = awaitUntil({ texts(activity.window.decorView) }) { "Cleo Park" in it }
            println("NEW CONVERSATION: $people")
            tap(activity.window.decorView, "Messaging create group conversation")
            println("PARTICIPANTS: ${texts(activity.window.decorView)}")
            tap(activity.window.decorView, "Cleo Park")
            // The wizard bar's next item (ViewUtils.applyToolbarConfig adds it under this id).
            views(activity.window.decorView).filterIsInstance<Toolbar>().first { it.isShown && it.menu.findItem(2131297260) != null }
                .menu.performIdentifierAction(2131297260, 0)
            settle()
            val properties = composeNodes(activity.window.decorView, false)
            println("NAME STEP: ${properties.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }}")
            assertTrue(properties.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.contains("Cleo Park"))
            properties.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lunch crew"))
            settle()
            composeNodes(activity.window.decorView, true).first { "save button" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                .config[SemanticsActions.OnClick].action!!.invoke()
            settle()
            val held = runBlocking(Dispatchers.IO) { activity.viewModel.conversationRepository.getConversationApi().getConversations(null) }!!
            println("STAND-IN: ${held.conversations.map { it.type to it.props }}")
            assertTrue(held.conversations.any { it.type == "group" && it.props?.get("name") == "Lunch crew" && it.members.sorted() == listOf("u1", "u3") })
            // The opened group's bar: its settings item (the seed theme's "conversation_settings" top bar item) opens the
            // group's properties, where the name is changed and saved.
            val openProperties = {
                val bar = awaitUntil({ views(activity.window.decorView).filterIsInstance<Toolbar>().firstOrNull { bar -> bar.isShown && (0 until bar.menu.size()).any { bar.menu.getItem(it).title == "conversation settings" } } }) { it != null }!!
                // The item's icon button (its action view) takes the tap.
                views((0 until bar.menu.size()).map { bar.menu.getItem(it) }.first { it.title == "conversation settings" }.actionView!!).first { it.hasOnClickListeners() }.performClick()
                settle()
            }
            openProperties()
            val edit = composeNodes(activity.window.decorView, false)
            val shown = edit.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
            println("PROPERTIES: $shown ${edit.mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText) }}")
            assertTrue("Messaging edit group conversation" in shown && "Cleo Park" in shown)
            edit.first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Dinner crew"))
            settle()
            // The bar's check button: the rightmost button of the bar.
            composeNodes(activity.window.decorView, true).filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Role in it.config }
                .maxBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
            settle()
            val renamed = runBlocking(Dispatchers.IO) { activity.viewModel.conversationRepository.getConversationApi().getConversations(null) }!!
            println("STAND-IN: ${renamed.conversations.map { it.type to it.props }}")
            assertTrue(renamed.conversations.any { it.type == "group" && it.props?.get("name") == "Dinner crew" })
            // The group's properties again: the add row opens the add participants screen, where Bob Stone is picked; back
            // on the properties he is listed, and leaving them adds him on the stand-in.
            openProperties()
            composeNodes(activity.window.decorView, true).first { "Messaging add participants title" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                .config[SemanticsActions.OnClick].action!!.invoke()
            settle()
            println("ADD PARTICIPANTS: ${awaitUntil({ texts(activity.window.decorView) }) { "Bob Stone" in it }}")
            tap(activity.window.decorView, "Bob Stone")
            tab.navigateUp()
            val members = awaitUntil({ composeNodes(activity.window.decorView, false).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }) { "Bob Stone" in it }
            println("PROPERTIES: $members")
            assertTrue("Bob Stone" in members && "Cleo Park" in members)
            tab.popBackStack()
            val added = awaitUntil({ runBlocking(Dispatchers.IO) { activity.viewModel.conversationRepository.getConversationApi().getConversations(null) }!! }) { held -> held.conversations.any { it.props?.get("name") == "Dinner crew" && "u2" in it.members } }
            println("STAND-IN: ${added.conversations.map { it.type to it.members }}")
            assertTrue(added.conversations.any { it.props?.get("name") == "Dinner crew" && it.members.sorted() == listOf("u1", "u2", "u3") })
            tab.popBackStack(R.id.messengerFragment, false)
            val list = awaitUntil({ texts(activity.window.decorView) }) { "Dinner crew" in it }
            println("CHAT: $list")
            assertTrue("Dinner crew" in list)
        } finally {
            server.close()
        }
    }
}

/*
 * Calls ShareArticleBroadcastReceiver directly with an intent that carries article, source and
 * channel ids and the chooser's chosen component. It then polls the inbox event table until an
 * event appears and checks that event's JSON text. The second test picks out its own event by item
 * 102, parses it as one JSON object, and deletes it at the end.
 */
package start

import android.content.ComponentName
import android.content.Intent
import app.core2.components
import app.core2.delete
import app.core2.getAll
import com.renmetix.androidcore.android.ShareArticleBroadcastReceiver
import com.squareup.moshi.JsonReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sharing an article: the chooser's callback records a share event, naming the app it went to, for the next inbox update. */
@RunWith(RobolectricTestRunner::class)
class ShareArticleTest {

    @Test
    fun chosenAppIsRecordedWithTheArticleAndItsChannel() {
        val app = RuntimeEnvironment.getApplication()
        ShareArticleBroadcastReceiver().onReceive(app, Intent().putExtra("ARTICLE_ID", 101L).putExtra("SOURCE_ID", 5L)
            .putExtra("CHANNEL_ID", 3L).putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Send")))
        val events = app.components.database.inboxEventDao()
        // The event is written asynchronously, so the table is polled on the IO dispatcher until a
        // row appears; single() then fails if more than one was stored.
        val event = awaitUntil({ runBlocking(Dispatchers.IO) { events.getAll() } }) { it.isNotEmpty() }.single().jsonValue
        assertTrue(event, event.contains("\"type\": \"share_article\""))
        // The referer is the chosen component's package name, not its class.
        assertTrue(event, event.contains("\"referer\": \"com.example.mail\""))
        // Each value is read from the raw text with a regex, so it must be a bare integer after
        // the key, a colon and one space.
        assertEquals(listOf("101", "5", "3"), listOf("item", "source", "collection").map { Regex("\"$it\": (\\d+)").find(event)!!.groupValues[1] })
    }

    @Test
    fun aShareWithoutChannelIsRecordedAsOneJsonObject() {
        val app = RuntimeEnvironment.getApplication()
        // A channel id of -1 stands for a share without a channel, so the check below expects no
        // collection key.
        ShareArticleBroadcastReceiver().onReceive(app, Intent().putExtra("ARTICLE_ID", 102L).putExtra("SOURCE_ID", 5L)
            .putExtra("CHANNEL_ID", -1L).putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Send")))
        val events = app.components.database.inboxEventDao()
        val mine = awaitUntil({ runBlocking(Dispatchers.IO) { events.getAll() }.filter { "\"item\": 102" in it.jsonValue } }) { it.isNotEmpty() }
        // The inbox update sends each event inside one JSON list, so the event must parse on its own; it has no collection.
        val event = JsonReader.of(Buffer().writeUtf8(mine.single().jsonValue)).readJsonValue() as Map<*, *>
        assertFalse(event.toString(), "collection" in event)
        // Removes only this test's rows, so later reads of the table don't see them.
        runBlocking(Dispatchers.IO) { events.delete(mine) }
    }
}

package start

import android.content.ComponentName
import android.content.Intent
import app.core2.components
import app.core2.getAll
import com.renmetix.androidcore.android.ShareArticleBroadcastReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
        val event = awaitUntil({ runBlocking(Dispatchers.IO) { events.getAll() } }) { it.isNotEmpty() }.single().jsonValue
        assertTrue(event, event.contains("\"type\": \"share_article\""))
        assertTrue(event, event.contains("\"referer\": \"com.example.mail\""))
        assertEquals(listOf("101", "5", "3"), listOf("item", "source", "collection").map { Regex("\"$it\": (\\d+)").find(event)!!.groupValues[1] })
    }
}

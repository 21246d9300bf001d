package start

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import app.core2.components
import app.repository.ScheduleApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendServer

/** An app link to a poll opens it; the vote reaches the stand-in and the results count it with the others' votes. */
@RunWith(RobolectricTestRunner::class)
class PollTest {

    @Test
    fun pollLinkOpensThePollAndTheVoteShowsInTheResults() {
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://link.customerapp.example/form/9")))
            settle()
            println("POLL: " + texts(activity.window.decorView))
            tap(activity.window.decorView, "Soup")
            // Seeded: one vote each for Soup and Salad; the user's vote for Soup makes it 2 of 3.
            val results = awaitUntil({ texts(activity.window.decorView) }) { it.contains("66.7%") }
            println("RESULTS: $results")
            assertTrue(results.containsAll(listOf("Soup", "66.7%", "Salad", "33.3%")))
            val api = activity.components.platformServices.getApi(ScheduleApi::class.java, server.baseUrl())
            val schedule = runBlocking(Dispatchers.IO) { api.fetchSchedule().string() }
            assertTrue(schedule.contains("\"myAnswer\":1"))
        } finally {
            server.close()
        }
    }
}

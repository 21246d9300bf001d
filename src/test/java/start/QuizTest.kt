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
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** An app link to a quiz opens it after the start; the answer is sent and the results page shows the app's score. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {

    @Test
    fun quizLinkOpensTheQuizAndTheAnswerGivesItsResult() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://link.customerapp.example/form/8")))
            settle()
            val quiz = texts(activity.window.decorView)
            println("QUIZ: $quiz")
            assertTrue(quiz.containsAll(listOf("Where is the winter party?", "Hall A", "Rooftop")))

            tap(activity.window.decorView, "Rooftop")
            tap(activity.window.decorView, "Quiz confirm button")
            // The results page: the app's count of correct and wrong answers against the quiz's correctAnswer.
            val result = awaitUntil({ texts(activity.window.decorView) }) { "Quiz passed" in it }
            println("RESULT: $result")
            assertTrue(result.containsAll(listOf("Quiz correct answers", "1", "Quiz wrong answers", "0", "Quiz passed")))
            // The stand-in holds the answer (Rooftop, answer 2), as the app's schedule shows it.
            val api = activity.components.platformServices.getApi(ScheduleApi::class.java, server.baseUrl())
            val schedule = runBlocking(Dispatchers.IO) { api.fetchSchedule().string() }
            println("SCHEDULE: $schedule")
            assertTrue(schedule.contains("\"myAnswer\":2"))
        } finally {
            server.close()
        }
    }
}

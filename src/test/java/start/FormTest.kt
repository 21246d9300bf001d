package start

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import app.core2.components
import app.profile.ProfileStore
import app.repository.ScheduleApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** An app link to a form opens its survey after the start; the chosen answer is submitted to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FormTest {

    @Test
    fun formLinkOpensTheSurveyAndTheChosenAnswerIsSubmitted() {
        ShadowLog.stream = System.out
        System.setProperty("stubs.trace", "true")
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            // The app link arrives as the system hands a VIEW intent to the running activity.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://link.customerapp.example/form/7")))
            settle()
            val form = texts(activity.window.decorView)
            println("FORM: $form")
            assertTrue(form.containsAll(listOf("Which evening suits you?", "Friday", "Saturday")))

            tap(activity.window.decorView, "Saturday")
            tap(activity.window.decorView, "Survey submit button")
            println("DIALOG: " + texts(ShadowDialog.getLatestDialog().window!!.decorView))
            // The stand-in's schedule, as the app fetches it, now holds the user's answer: Saturday (answer 2).
            val api = activity.components.platformServices.getApi(ScheduleApi::class.java, server.baseUrl())
            val schedule = runBlocking(Dispatchers.IO) { api.fetchSchedule().string() }
            println("SCHEDULE: $schedule")
            assertTrue(schedule.contains("\"myAnswer\":2"))
        } finally {
            server.close()
        }
    }

    @Test
    fun dismissedFormsAreReadBackAsTheyAreStored() {
        // dismissForm stores the ids as text; reading them back gives the ids.
        val profile = ProfileStore(mapOf("preferences" to mapOf(ProfileStore.DISMISSED_FORMS_KEY to listOf("12", "7"))))
        assertEquals(listOf(12, 7), profile.dismissedForms)
    }
}

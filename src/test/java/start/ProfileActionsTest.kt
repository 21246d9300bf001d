/*
 * Registers one activity for tel: dial intents and one for mailto: send intents so both resolve,
 * then opens Bob Stone's profile from the People tab. The test clicks the call button and reads
 * the intent the activity started. It then goes back, opens Ann Lee's profile, clicks the mail
 * button and reads that intent. Each expected action and data string comes from the seeded
 * profile. actions() looks the buttons up again on every call, because each profile screen has its
 * own buttons.
 */
package start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.BackendServer

/** The contact actions (the round buttons atop a person's profile) start the phone's dial and mail apps. */
@RunWith(RobolectricTestRunner::class)
class ProfileActionsTest {
    private fun actions(activity: Activity) = views(activity.window.decorView).filterIsInstance<FloatingActionButton>()

    @Test
    fun aProfilesCallAndMailActionsStartTheDialAndMailIntents() {
        ShadowLog.stream = System.out
        val server = BackendServer.start(8089)
        try {
            val activity = signIn()
            // A phone app and a mail app are installed, as on a phone.
            for ((action, scheme) in listOf(Intent.ACTION_DIAL to "tel", Intent.ACTION_SENDTO to "mailto")) {
                // The component's package is named after the scheme, giving one fake app per
                // action.
                val app = ComponentName(scheme, "App")
                shadowOf(activity.packageManager).addActivityIfNotPresent(app)
                // The filter has the DEFAULT category plus the data scheme, so an implicit
                // ACTION_DIAL "tel:" or ACTION_SENDTO "mailto:" intent resolves to this component.
                shadowOf(activity.packageManager).addIntentFilterForActivity(app,
                    IntentFilter(action).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
            }
            openTab(activity, "People")
            val name = awaitUntil({ find(activity.window.decorView, "Bob Stone") }) { it != null }
            (name!!.parent as View).performClick()
            settle()
            println("DETAIL: " + texts(activity.window.decorView))
            println("ACTIONS: " + actions(activity).map { it.contentDescription })
            actions(activity).first { it.contentDescription == "User profile make phone call title" }.performClick()
            settle()
            // nextStartedActivity takes the next recorded started intent off the shadow's queue,
            // so a later read sees only newer starts.
            val dial = shadowOf(activity).nextStartedActivity
            println("STARTED: $dial")
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel:+1 555 0102", dial.dataString)
            // Back to the list, then Ann Lee's profile (her work e-mail) and its mail action.
            activity.onBackPressedDispatcher.onBackPressed()
            settle()
            tap(activity.window.decorView, "Ann Lee")
            println("ACTIONS: " + actions(activity).map { it.contentDescription })
            actions(activity).first { it.contentDescription == "User profile email title" }.performClick()
            settle()
            val mail = shadowOf(activity).nextStartedActivity
            println("STARTED: $mail")
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertEquals("mailto:ann@example.com", mail.dataString)
        } finally {
            server.close()
        }
    }
}

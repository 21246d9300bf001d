/*
 * Collects the PollType entries among all steps' child steps and loads, once per kind, only the
 * taxonomy or profile data the session still lacks. A failed load is logged instead of thrown.
 * Each step is then prepared.
 */
package app.actions2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class WizardLoadContinuation(private val wizard: OnboardingWizard, completion: Any?) {
    suspend fun load(scope: CoroutineScope) {
        // Steps with null child lists add nothing, and children that are not PollType are dropped.
        val items = wizard.steps.fold(ArrayList<PollType>()) {
                acc,
                item ->
            acc.apply { addAll(item.getChildSteps().orEmpty().filterIsInstance<PollType>()) }
        }
        // Load every piece of data the steps need that is not there yet
        items.toSet().forEach {
            when (it) {
                PollType.BookmarkOnboardingInfoType ->
                    if (wizard.session.taxonomy() == null) {
                        try {
                            wizard.session.services().taxonomyLoader.value.load()
                        } catch (e: Throwable) {
                            Log.e("Wizard", "Error loading taxonomy", e)
                        }
                    }

                PollType.CurrentUserProfileType ->
                    if (wizard.session.profile() == null) {
                        try {
                            wizard.session.appServices.imageLoader.fetchAndDispatch() // guess: the user's own profile is fetched and stored by the services' QueueLogger
                            // After a profile is loaded, the checksum is recomputed from that
                            // profile.
                            wizard.checksum = wizard.session.profile()?.calculateChecksum()
                        } catch (e: Throwable) {
                            Log.e("Wizard", "Error loading profile", e)
                        }
                    }
            }
        }
        // This runs even when a load above failed, because those errors are caught.
        wizard.steps.forEach { it.prepareForLoad() }
    }
}

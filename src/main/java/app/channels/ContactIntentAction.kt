package app.channels

import android.content.Intent
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.events.ResultCallback
import app.settings.table.ListTable
import kotlinx.coroutines.launch

/**
 * The activity actions that a confirmed button posts to AppComponents' activity-action slot, one
 * class for two merged lambdas, picked by kind (as its two builders use it):
 * 0, built by the add-contact dialog's confirm (DialogClickHandler kind 9) with a ProfileNode,
 * opens the system's new-contact form filled from the profile;
 * 1, built by the settings account table's login/logout button (TableActionFunction case 0) with
 * the ListTable, signs out and shows the login screen through the app view model.
 */
class ContactIntentAction(@JvmField val target: Any?, @JvmField val kind: Int) : ResultCallback {

    override fun onResult(activity: AppCompatActivity) {
        when (kind) {
            0 -> {
                val profile = (target as ProfileNode).profile
                // Guess: the fields handed to the form (name, email, phone, company, job title) are
                // the profile's own columns; the dialog that builds this only says "add contact".
                val intent = Intent(ContactsContract.Intents.Insert.ACTION)
                    .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                    .putExtra(ContactsContract.Intents.Insert.NAME, profile.fullName)
                    .putExtra(ContactsContract.Intents.Insert.EMAIL, profile.email)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, profile.phone)
                    .putExtra(ContactsContract.Intents.Insert.COMPANY, profile.company)
                    .putExtra(ContactsContract.Intents.Insert.JOB_TITLE, profile.jobTitle)
                // As the profile screen's dial/email actions: started only if some app handles it.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
            else -> {
                val appViewModel = (target as ListTable).context.appViewModel()
                // Guess: the button's action is the app's one logout flow (cancelAndRefresh, as the
                // PIN reset's logout runs it): it signs out when signed in, then shows the login
                // screen and waits for the sign-in, so the same action serves the login label too
                // (as the other version's LoadWizardContinuation: logout when signed in, else login).
                appViewModel.viewModelScope.launch { appViewModel.cancelAndRefresh() }
            }
        }
    }
}

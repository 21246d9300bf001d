/*
 * Opens a contact channel for one address once an activity is handed in. Variant 0 dials the
 * string as a phone number, and any other variant starts an email to it. The intent is started
 * only if the package manager from the view model's app services finds an activity for it;
 * otherwise the call does nothing. ProfileClickHandler creates it with variant 0.
 */
package app.profile.detail;

import android.content.Intent;
import android.net.Uri;

import app.core2.AppServices;
import app.events.ResultCallback;

public final class ContactIntentAction implements ResultCallback {
    public final int variant;
    public final String contact;
    public final ProfileDetailViewModel viewModel;

    public ContactIntentAction(String str, ProfileDetailViewModel profileDetailViewModel, int i) {
        this.variant = i;
        this.contact = str;
        this.viewModel = profileDetailViewModel;
    }

    @Override
    public final void onResult(androidx.appcompat.app.AppCompatActivity activity) {
        switch (this.variant) {
            case 0:
                String str = this.contact;
                ProfileDetailViewModel profileDetailViewModel = this.viewModel;
                // Example: contact "5551234" gives the data tel:5551234, and DIAL opens the dialer
                // with the number filled in instead of placing the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + str));
                // Without this check, startActivity would throw ActivityNotFoundException on a
                // device with no app for the intent.
                if (intent.resolveActivity(profileDetailViewModel.context.getRootContext().getAppServices().packageManager) != null) {
                    activity.startActivity(intent);
                    break;
                }
                break;
            default:
                String str2 = this.contact;
                ProfileDetailViewModel profileDetailViewModel2 = this.viewModel;
                Intent intent2 = new Intent("android.intent.action.SENDTO");
                intent2.setData(Uri.parse("mailto:" + str2));
                intent2.putExtra("android.intent.extra.EMAIL", new String[]{str2});
                if (intent2.resolveActivity(profileDetailViewModel2.context.getRootContext().getAppServices().packageManager) != null) {
                    activity.startActivity(intent2);
                    break;
                }
                break;
        }
    }
}

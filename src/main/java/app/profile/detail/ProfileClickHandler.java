/*
 * Turns a clicked contact string into a deferred activity action. Variant 0 wraps a phone number
 * in a dial ContactIntentAction, and any other variant builds a VIEW intent for the send link,
 * bound to one package, and wraps it in IntentStartAction. Both are passed with the app services'
 * remoteClient.activityAction to E0.c_2.L, so nothing starts until onResult receives an activity.
 */
package app.profile.detail;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickHandler implements Function1 {
    public final int variant;
    public final ProfileDetailViewModel viewModel;

    public ProfileClickHandler(ProfileDetailViewModel profileDetailViewModel, int i) {
        this.variant = i;
        this.viewModel = profileDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                // A null argument fails here with an exception before any action is built.
                Intrinsics.checkNotNullParameter(str, "it");
                ProfileDetailViewModel profileDetailViewModel = this.viewModel;
                E0.c_2.L(profileDetailViewModel.context.getRootContext().getAppServices().remoteClient.activityAction, new ContactIntentAction(str, profileDetailViewModel, 0));
                break;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + str2));
                intent.setPackage("com.whatsapp");
                E0.c_2.L(this.viewModel.context.getRootContext().getAppServices().remoteClient.activityAction, new IntentStartAction(intent, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}

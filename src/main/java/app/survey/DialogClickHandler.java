/*
 * Dialog click listener that runs one of several actions on target, chosen by kind. Kinds 0 to 3
 * and 5 to 9 each cast target to their own type. Any other kind, 4 included, treats target as a
 * ListTable, clears the stored PIN and starts ToggleBusyJob. Most actions either post a value to
 * an observable or start a coroutine job through B_2.z. Only kind 7 reads the clicked index i10.
 */
package app.survey;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;

import Lc.B_2;
import kotlinx.coroutines.GlobalScope;

import app.agenda2.BookmarksLoader;
import app.agenda2.FeedSettings;
import app.agenda2.LoadBookmarksContext;

import applock.PinViewModel;
import applock.ResetWaiter;

import app.channellist.ChannelOrderViewModel;
import app.channellist.SaveChannelsJob;

import app.channels.ArticleCell;
import app.channels.ContactIntentAction;
import app.channels.LoadItemJob;
import app.channels.ProfileNode;

import app.conversations.ActivityActionHandler;
import app.conversations.ConversationListViewModel;


import app.core2.AppViewModel;
import app.core2.ToggleBusyJob;

import app.egl.AppComponents;

import app.util.FlowUtils;

import app.inserts.forms.DismissFormAction;
import app.inserts.forms.FormDismissCell;

import androidx.navigation.Navigation;

import app.settings.table.ListTable;

import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Its runtime type has to match the kind, because onClick casts it without a check.
     */
    public final Object target;

    public DialogClickHandler(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i10) {
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0 leaves the current navigation destination of the view's NavController.
                // ShowThanksDialogJob uses this to close the page after the thanks alert.
                Navigation.findNavController((View) obj2).popBackStack();
                return;
            case 1:
                ChannelOrderViewModel channelOrderViewModel = (ChannelOrderViewModel) obj2;
                // Reordering is switched off before SaveChannelsJob starts, so the list can't
                // change while it is being saved.
                FlowUtils.post(channelOrderViewModel.reorderEnabledObservable, Boolean.FALSE);
                B_2.z(h0_2.j(channelOrderViewModel), h0_2.j(channelOrderViewModel).getCoroutineContext().plus(Sc.d_2.n), null, new SaveChannelsJob(channelOrderViewModel, null), 2);
                return;
            case 2:
                AppComponents g10 = ((ConversationListViewModel) obj2).context.getRootContext().getAppServices().remoteClient;
                FlowUtils.post(g10.activityAction, new ActivityActionHandler(0));
                return;
            case 3:
                // DismissFormAction runs on GlobalScope, so it isn't cancelled along with the
                // cell.
                B_2.z(GlobalScope.INSTANCE, null, null, new DismissFormAction((FormDismissCell) obj2, null), 3);
                return;
            case 5:
                LocalAuthenticationFragment localAuthenticationFragment = (LocalAuthenticationFragment) obj2;
                Intent intent = new Intent("android.settings.SECURITY_SETTINGS");
                // From SDK 30 the intent opens biometric enrolment and lists the allowed
                // authenticators. Older versions open the general security settings.
                if (Build.VERSION.SDK_INT >= 30) {
                    intent = new Intent("android.settings.BIOMETRIC_ENROLL");
                    PinViewModel pinViewModel = localAuthenticationFragment.viewModel;
                    if (pinViewModel != null) {
                        intent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", pinViewModel.allowedAuthenticators);
                    } else {
                        // An unset viewModel throws here on SDK 30+ before any activity starts.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                // The result comes back to the fragment under request code 11.
                localAuthenticationFragment.startActivityForResult(intent, 11);
                return;
            case 6:
                PinViewModel pinViewModel2 = (PinViewModel) obj2;
                // The job is launched in the scope of the repository's app view model, but with
                // the PinViewModel scope's context plus B_2.d().
                B_2.z(h0_2.j(pinViewModel2.repository.appViewModel()), h0_2.j(pinViewModel2).getCoroutineContext().plus(B_2.d()), null, new ResetWaiter(pinViewModel2, null), 2);
                return;
            case 7:
                FeedSettings feedSettings = (FeedSettings) obj2;
                // Index 0 starts LoadBookmarksContext, index 1 starts BookmarksLoader, and any
                // other index does nothing.
                if (i10 != 0) {
                    if (i10 == 1) {
                        B_2.z(h0_2.j(feedSettings), h0_2.j(feedSettings).getCoroutineContext().plus(Sc.d_2.n), null, new BookmarksLoader(feedSettings, null), 2);
                    }
                } else {
                    B_2.z(h0_2.j(feedSettings), h0_2.j(feedSettings).getCoroutineContext().plus(Sc.d_2.n), null, new LoadBookmarksContext(feedSettings, null), 2);
                }
                return;
            case 8:
                ArticleCell articleCell = (ArticleCell) obj2;
                // pending is set before LoadItemJob starts, so the cell shows its pending state
                // while the job runs.
                articleCell.pending.set(Boolean.TRUE);
                B_2.z(GlobalScope.INSTANCE, null, null, new LoadItemJob(articleCell, null), 3);
                return;
            case 9:
                ProfileNode channelNode = (ProfileNode) obj2;
                AppComponents components = channelNode.getClock();
                ContactIntentAction contactIntentAction = new ContactIntentAction(channelNode, 0);
                // Posts a ContactIntentAction for this node onto the actionEvents LiveData of the
                // components returned by getClock.
                FlowUtils.post((MutableLiveData) components.actionEvents, contactIntentAction);
                return;
            default:
                AppViewModel appViewModel2 = ((ListTable) obj2).context.appViewModel();
                // The settings' PIN reset (TableActionFunction kind 1, PIN_CODE_RESET dialog): the stored PIN is removed
                // (the app lock, linkHandler) before the forced lock job starts, which asks for a new one.
                appViewModel2.getLinkHandler().clearPin();
                B_2.z(h0_2.j(appViewModel2), h0_2.j(appViewModel2).getCoroutineContext().plus(B_2.d()), null, new ToggleBusyJob(appViewModel2, null), 2);

                return;
        }
    }
}

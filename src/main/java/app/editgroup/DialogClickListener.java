/*
 * Reacts to a dialog tap according to kind. Kind 0 starts saving the conversation properties in
 * the view model's coroutine scope. Kinds 2 and 3 turn the tapped position and a map's values into
 * a string and pass it on, as a contact intent or to a callback. Any other kind opens a Uri with a
 * Context.
 */
package app.editgroup;

import Lc.B_2;
import Lc.L_2;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import app.events.MediaUtils;
import app.profile.detail.ContactIntentAction;
import app.profile.detail.ProfileDetailViewModel;

import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The which position is used only by kinds 2 and 3; kind 0 and the default branch ignore it.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    EditGroupViewModel editGroupViewModel = (EditGroupViewModel) first;
                    View view = (View) second;
                    j2.a_2 scope = h0_2.j(editGroupViewModel);
                    hb.h_2 scopeContext = h0_2.j(editGroupViewModel).l;
                    Sc.e_2 defaultDispatcher = L_2.a;
                    // Launches SaveConversationProperties in the view model's scope, with its
                    // context combined with Sc.d_2.n; onClick returns without waiting for the
                    // save.
                    B_2.z(scope, scopeContext.m(Sc.d_2.n), null, new SaveConversationProperties(editGroupViewModel, view, null), 2);
                    return;
                }
            case 2:
                {
                    Map map = (Map) first;
                    ProfileDetailViewModel profileDetailViewModel = (ProfileDetailViewModel) second;
                    // The string comes from the tapped position and the map's values; when it is
                    // null, nothing is posted.
                    String str = (String) eb.o_2.s0(which, eb.o_2.V0((Iterable) map.values()));
                    if (str != null) {
                        app.egl.AppComponents events = profileDetailViewModel.context.getRootContext().getAppServices().remoteClient;
                        ContactIntentAction contactIntentAction = new ContactIntentAction(str, profileDetailViewModel, 1);
                        E0.c_2.L(events.activityAction, contactIntentAction); // the activity-action LiveData, as ProfileClickHandler posts to
                    }
                    return;
                }
            case 3:
                {
                    Map map = (Map) first;
                    Function1 function1 = (Function1) second;
                    // Uses the same lookup as kind 2, but the chosen string goes straight to
                    // function1, which is skipped on null.
                    String str2 = (String) eb.o_2.s0(which, eb.o_2.V0((Iterable) map.values()));
                    if (str2 != null) {
                        function1.invoke(str2);
                    }
                    return;
                }
            default:
                {
                    // The default branch, which includes kind 1, needs a Uri as first and a
                    // Context as second.
                    Uri uri = (Uri) first;
                    MediaUtils.openFile((Context) second, uri);
                    return;
                }
        }
    }
}

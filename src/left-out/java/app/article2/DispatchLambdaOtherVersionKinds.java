// app.article2.DispatchLambda's kinds 1-4 and 6-9, which nothing in this version constructs: only kind 0 (J9.k, the
// restart block of ContentConverter.PollContent), 5 (ListItemData's tag-suggestion click) and 10 (NewsletterItem's
// restart block, the default) are built; a grep of src/ and stubs/ finds no other app.article2.DispatchLambda
// constructor call (the other DispatchLambda classes are app.actions2's, app.actions' and app.worker's). Their bodies
// name classes existing nowhere (profile.ProfileClickTask, ProfileViewModel, tags.TagList, state.NavigationState,
// web.SessionAction, t.f_2/g_2) or call restart blocks of composables in another version's form
// (EditGroupConversationPropertiesFragment.ParticipantsSection, OriginalMessageItem.renderSystemMessage,
// EditPostFragment.ContentSection, LocalAuthenticationFragment.AuthenticationContent; kind 7's IconKt.WizardNavBar is
// I4's WizardNavBar under a merged holder's name). Moved out verbatim; kept out of the build, never compiled.
package app.article2;

import Lc.L_2;
import android.net.Uri;
import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.content.reporter.EditPostFragment;
import g2.h0_2;
import icons.IconKt;
import app.data.sync.OriginalMessageItem;
import app.channels.ProfileCollectionNode;
import app.navigation.WizardNavBarConfig;
import navigation.AppNavigator;
import profile.ProfileClickTask;
import profile.ProfileViewModel;
import state.NavigationState;
import tags.TagList;
import web.SessionAction;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.channels.ContextNode;
import app.util.FlowUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

final class DispatchLambdaOtherVersionKinds {
    private DispatchLambdaOtherVersionKinds() {
    }

    static final class DispatchLambda {
        public final int kind;
        public final Object receiver;
        public final Object argument;

        DispatchLambda(int kind, Object receiver, Object argument) {
            this.kind = kind;
            this.receiver = receiver;
            this.argument = argument;
        }

        public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1: {
                EditGroupConversationPropertiesFragment fragment = (EditGroupConversationPropertiesFragment) this.receiver;
                Modifier context2 = (Modifier) this.argument;
                Composer it2 = (Composer) obj;
                fragment.ParticipantsSection(context2, it2, a0.b_2.q(7));
                return Unit.INSTANCE;
            }
            case 2: {
                ProfileViewModel viewModel = (ProfileViewModel) this.receiver;
                ProfileCollectionNode itemNode = (ProfileCollectionNode) this.argument;
                View view2 = (View) obj;
                ContextNode itemContext = (ContextNode) obj2;
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(itemContext, "profileContext");
                // Both the launch scope and its context come from the same view model, so the task
                // is cancelled when that view model's scope ends.
                j2.a_2 scope = h0_2.j(viewModel);
                hb.h_2 scopeContext = h0_2.j(viewModel).l;
                Sc.e_2 defaultDispatcher = L_2.a;
                // Handles the click in a coroutine on the view model's scope.
                Lc.B_2.z(scope, scopeContext.m(Sc.d_2.n), null, new ProfileClickTask(itemNode, itemContext, view2, null), 2);
                return Unit.INSTANCE;
            }
            case 3: {
                OriginalMessageItem messageItem = (OriginalMessageItem) this.receiver;
                Modifier context3 = (Modifier) this.argument;
                Composer it3 = (Composer) obj;
                messageItem.renderSystemMessage(context3, it3, a0.b_2.q(1));
                return Unit.INSTANCE;
            }
            case 4: {
                EditPostFragment fragment = (EditPostFragment) this.receiver;
                Modifier context4 = (Modifier) this.argument;
                Composer it4 = (Composer) obj;
                fragment.ContentSection(context4, it4, a0.b_2.q(7));
                return Unit.INSTANCE;
            }
            case 6: {
                TagList tags = (TagList) this.receiver;
                Modifier context5 = (Modifier) this.argument;
                Composer it6 = (Composer) obj;
                tags.Content(context5, it6, a0.b_2.q(7));
                return Unit.INSTANCE;
            }
            case 7: {
                WizardNavBarConfig info = (WizardNavBarConfig) this.receiver;
                Modifier context6 = (Modifier) this.argument;
                Composer it7 = (Composer) obj;
                IconKt.WizardNavBar(info, context6, it7, a0.b_2.q(1));
                return Unit.INSTANCE;
            }
            case 8: {
                LocalAuthenticationFragment fragment = (LocalAuthenticationFragment) this.receiver;
                Modifier context7 = (Modifier) this.argument;
                Composer it8 = (Composer) obj;
                fragment.AuthenticationContent(context7, it8, a0.b_2.q(1));
                return Unit.INSTANCE;
            }
            case 9: {
                AppNavigator navigator = (AppNavigator) this.receiver;
                Uri uri = (Uri) this.argument;
                t.f_2 client = (t.f_2) obj;
                t.g_2 session = (t.g_2) obj2;
                Intrinsics.checkNotNullParameter(client, "<unused var>");
                Intrinsics.checkNotNullParameter(session, "session");
                NavigationState navState = navigator.navigation.getState();
                // The pending action is replaced rather than queued, so an unhandled earlier
                // action is lost.
                SessionAction action = new SessionAction(8, session, uri);
                FlowUtils.update((MutableLiveData) navState.pendingAction, action);
                return Unit.INSTANCE;
            }
        }
        return null;
        }
    }
}

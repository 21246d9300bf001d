package app.article2;

import Lc.L_2;

import android.net.Uri;
import android.view.View;

import app.tags.ListItemData;

import com.renmetix.androidcore.authentication.local.LocalAuthenticationFragment;
import com.renmetix.androidcore.content.messenger.conversations.group.edit.EditGroupConversationPropertiesFragment;
import com.renmetix.androidcore.content.reporter.EditPostFragment;

import app.article.ui.ContentConverter;

import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import icons.IconKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.search.TagSearch;
import app.items.TagItem;

import app.data.sync.OriginalMessageItem;

import app.channels.ContextNode;
import app.channels.ProfileCollectionNode;

import app.navigation.WizardNavBarConfig;

import navigation.AppNavigator;

import app.gallery.tasks.NewsletterItem;

import profile.ProfileClickTask;
import profile.ProfileViewModel;

import state.NavigationState;

import tags.TagList;

import app.util.FlowUtils;

import web.SessionAction;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Several unrelated callbacks share this class; kind picks the branch, and receiver and argument
 * must hold the types that branch casts them to, or invoke throws ClassCastException.
 */
public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DispatchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    /**
     * This overload ignores its third argument and takes kind from the fourth.
     */
    public DispatchLambda(Object obj, Modifier obj2, int i2, int i3) {
        this.kind = i3;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ArticleToolbarProperties pollView = (ArticleToolbarProperties) this.receiver;
                Modifier context = (Modifier) this.argument;
                Composer it = (Composer) obj;
                // The value 1 forces a recompose flag. The branches that pass 7 also set the lower
                // change bits.
                ContentConverter.PollContent(pollView, context, it, a0.b_2.q(1));
                return Unit.INSTANCE;
            }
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
            case 5: {
                ListItemData dailyCaptureItem = (ListItemData) this.receiver;
                String uniqueId = (String) this.argument;
                View view3 = (View) obj;
                ContextNode item2 = (ContextNode) obj2;
                // Both click arguments are only null-checked; removal depends solely on the
                // captured id.
                Intrinsics.checkNotNullParameter(view3, "<unused var>");
                Intrinsics.checkNotNullParameter(item2, "<unused var>");
                MutableLiveData captures = dailyCaptureItem.mutableSuggestions;
                List<TagSearch> captures2 = (List<TagSearch>) captures.getValue();
                // The list is copied before removal so the published value is a new list and the
                // old one is not changed in place.
                List<TagSearch> newCaptures = captures2 != null ? CollectionsKt.toMutableList(captures2) : null;
                if (newCaptures != null) {
                    // Drops the first capture with the given id.
                    TagSearch capture = null;
                    Iterator<TagSearch> it5 = newCaptures.iterator();
                    while (it5.hasNext()) {
                        TagSearch candidate = it5.next();
                        // Only the first match is removed; later captures with the same id stay.
                        if (Intrinsics.areEqual(candidate.title, uniqueId)) {
                            capture = candidate;
                            break;
                        }
                    }
                    if (capture != null) {
                        newCaptures.remove(capture);
                    }
                }
                // A null current value is published as an empty list, so observers never receive
                // null from this path.
                FlowUtils.update(captures, newCaptures != null ? newCaptures : EmptyList.INSTANCE);
                // GUESS: the tapped suggestion (shown with the add icon) joins the tags as a selected
                // tag, the form TagsLoader gives the post's tags, so it stays with the post's tags.
                List<TagItem> tagItems = (List<TagItem>) dailyCaptureItem.mutableTags.getValue();
                List<TagItem> newTags = tagItems != null ? CollectionsKt.toMutableList(tagItems) : new java.util.ArrayList<TagItem>();
                newTags.add(new TagItem(uniqueId, true, dailyCaptureItem.host));
                FlowUtils.update(dailyCaptureItem.mutableTags, newTags);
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
            default: {
                NewsletterItem newsletterItem = (NewsletterItem) this.receiver;
                Modifier context9 = (Modifier) this.argument;
                Composer it9 = (Composer) obj;
                newsletterItem.Content(context9, it9, a0.b_2.q(1));
                return Unit.INSTANCE;
            }
        }
    }
}

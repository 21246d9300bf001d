package app.editgroup;

import Lc.B_2;
import Lc.L_2;

import app.actions.NavBarAction;
import app.channels.ContextNode;
import app.channels.ConversationItem;
import app.channels.ProfileCollectionNode;
import app.groupchat.GroupPropertiesViewModel;
import app.i18n.StringKey;
import app.navigation.BaseNavBarStyle;
import app.navigation.WizardNavBarConfig;

import androidx.lifecycle.MutableLiveData;
import g2.h0_2;

import java.util.List;
import java.util.Map;

/**
 * View model for editing an existing group. It is seeded from the conversation item, and the
 * members load asynchronously after construction.
 */
public final class EditGroupViewModel extends GroupPropertiesViewModel {
    public boolean finished;
    public final ConversationItem source;
    /** The edited conversation (= source), as the Kotlin save/load bodies read it (conversation.entity, conversation.database). */
    public final ConversationItem conversation;
    /** The screen's context node, as the Kotlin save/leave bodies read it (session.database, session.localizer, session.currentUser). */
    public final ContextNode session;
    public List participants;
    public final boolean canEdit;
    /** canEdit, under the name the properties screen's slot lambda reads. */
    public final boolean editable;
    public final BaseNavBarStyle navBarStyle;
    public final WizardNavBarConfig properties;
    /**
     * Whether the membership sync reloads the conversation after the change (ProfileSyncCoroutine): on, as its comment
     * says the conversation is reloaded after a membership change.
     */
    public boolean refreshAfterEdit = true;
    /** Set once a member change went through remotely and locally (AddConversationMembers), so the screen may leave. */
    public boolean isNavigationPending;

    public EditGroupViewModel(ConversationItem source, ProfileCollectionNode profilesCollectionContext, Map map) {
        super(profilesCollectionContext, map);
        tb.k.g(profilesCollectionContext, "profilesCollectionContext");
        this.source = source;
        this.conversation = source;
        this.session = profilesCollectionContext;
        // Starts empty until LoadMembers fills it, so the UI must handle an empty list at first.
        this.participants = eb.w_2.l;
        this.canEdit = source.canEdit;
        this.editable = this.canEdit;
        this.navBarStyle = new BaseNavBarStyle(context);
        String title = context.getSessionState().get(StringKey.MESSAGING_ADD_PARTICIPANTS_TITLE);
        MutableLiveData hidden = new MutableLiveData(Boolean.FALSE);
        this.properties = new WizardNavBarConfig(false, hidden, null, null, new NavBarAction(25), title, false, null, navBarStyle, 141);
        String title3 = source.getTitle3();
        // Name and image are only prefilled when the source has them; otherwise the base defaults
        // stay.
        if (title3 != null) {
            E0.c_2.L(this.groupName, title3);
        }
        String imageUrl = source.getImageUrl();
        if (imageUrl != null) {
            E0.c_2.L(getGroupImage().url, imageUrl);
        }
        j2.a_2 scope = h0_2.j(this);
        hb.h_2 scopeContext = h0_2.j(this).l;
        Sc.e_2 defaultDispatcher = L_2.a;
        // Loading starts in the constructor on the IO dispatcher and is tied to this view model's
        // scope.
        B_2.z(scope, scopeContext.m(Sc.d_2.n), null, new LoadMembers(this, null), 2);
    }

    /** The edit screens' bar title, as the name-and-image screen's bar shows it (NameImageLambda case 0). */
    public final String getTitle() {
        return context.getSessionState().translate(StringKey.MESSAGING_EDIT_GROUP_CONVERSATION);
    }

    /** The bar style the Kotlin screens read the bar colour from (viewModel.theme.getColor(BAR_COLOR)). */
    public final BaseNavBarStyle getTheme() {
        return this.navBarStyle;
    }

    /** Sets the edited group name, as the name field's change callback does (NameImageCallback case 3 clears it the same way). */
    public final void setGroupName(String name) {
        this.nameState.setValue(name);
    }

    /** canEdit, as the Kotlin properties screen reads it (viewModel.isEditable). */
    public final boolean isEditable() {
        return this.canEdit;
    }

    @Override
    public final WizardNavBarConfig getFormState() {
        return this.properties;
    }

    // Saves the pending participant selection before the base cleanup runs
    @Override
    public final void onCleared() {
        // Null means no selection was made, so nothing is saved. The save runs in a scope that is
        // not this view model's, so it continues after this view model is cleared.
        List list = (List) selectedParticipants.getValue();
        if (list != null) {
            ContextNode contextNode = this.context;
            j2.a_2 scope = h0_2.j(contextNode.appViewModel());
            hb.h_2 scopeContext = h0_2.j(contextNode.appViewModel()).l;
            Sc.e_2 defaultDispatcher = L_2.a;
            B_2.z(scope, scopeContext.m(Sc.d_2.n), null, new EmptyMaps(this, list, null), 2);
        }
        super.onCleared();
    }

    @Override
    public final boolean isFilterVisible() {
        return false;
    }

    /**
     * The application's services, as the group update reads them (services.messaging().conversationRepository(),
     * the chat's one ConversationRepository on the app view model).
     */
    public final app.core2.AppServices getServices() {
        return this.session.getRootContext().getAppServices();
    }
}

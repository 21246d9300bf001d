/*
 * Packs ten conversation behaviours into one Function1 and picks one by the kind fixed at
 * construction; every case reads the same ConversationItem. Kinds 0 and 1 react to a clicked View,
 * 2 and 4 take a Map, 5 and 6 a Conversation, and 3, 7, 8 and all higher kinds a list of profiles,
 * so the caller must pass the argument type its kind expects or the cast fails.
 */
package app.navigation;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import app.channels.ChannelImageLookup;
import app.channels.ChannelNameLookup;
import app.channels.ConversationItem;
import app.channels.ProfileAvailabilityCheck;
import app.i18n.StringKey;
import app.messenger.comments.CommentMenuClickListener;
import app.article5.ConversationStore;
import app.db.query.DatabaseQuery;
import app.profile.ProfileStore;
import app.profiles.AvailabilityStatus;
import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;
import androidx.lifecycle.MutableLiveData;
import g2.h0_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ConversationActions implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch of invoke; any value above 8 falls to the default branch, which returns a
     * member's full name.
     */
    public final int kind;
    public final ConversationItem conversationContext;

    public ConversationActions(ConversationItem conversationItem, int i) {
        this.kind = i;
        this.conversationContext = conversationItem;
    }

    @Override
    public final Object invoke(Object obj) {
        String properties;
        Profile profile2;
        Profile profile3;
        ConversationItem conversationItem = this.conversationContext;
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                tb.k.g(view, "view");
                Bundle bundle = new Bundle();
                // The conversation's share data is packed under the key navDestinationVariables,
                // and the bundle is then handed to I4.r_2.F with the to_group_conversation_details
                // id.
                bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(conversationItem.getShareData(), null));
                I4.r_2.F(M6.a_2.l(view), R.id.to_group_conversation_details, bundle, 12);
                return kotlin.Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                tb.k.g(view2, "view");
                PopupMenu popupMenu = new PopupMenu(view2.getContext(), view2);
                Menu menu = popupMenu.getMenu();
                ConversationItem conversationItem2 = this.conversationContext;
                // The single entry has id 0 and order 0, and its label flips with isArchived: an
                // archived conversation offers unarchive and any other offers archive.
                menu.add(0, 0, 0, conversationItem2.isArchived() ? conversationItem2.getLocalizer().translate(StringKey.MESSAGING_UNARCHIVE_CONVERSATION) : conversationItem2.getLocalizer().translate(StringKey.MESSAGING_ARCHIVE_CONVERSATION));
                // Selections go to CommentMenuClickListener with mode 1 and the same conversation.
                popupMenu.setOnMenuItemClickListener(new CommentMenuClickListener(conversationItem2, 1));
                popupMenu.show();
                return kotlin.Unit.INSTANCE;
            case 2:
                return h0_2.k(null, new ChannelNameLookup(null, (Map) obj, this.conversationContext), 3);
            case 3:
                List list = (List) obj;
                tb.k.g(list, "members");
                Iterable<Profile> iterable = list;
                ArrayList arrayList = new ArrayList();
                for (Profile profile4 : iterable) {
                    // Keeps a member only when it is not AVAILABLE and is not the current profile;
                    // for members A available, B away and the current user away, the result is
                    // just B. With no current profile, each uid is matched against null.
                    if (profile4.getAvailabilityStatus() != AvailabilityStatus.AVAILABLE) {
                        String uid = profile4.getUid();
                        ProfileStore currentProfile = this.conversationContext.getCurrentProfile();
                        if (!tb.k.b(uid, currentProfile != null ? currentProfile.getUid() : null)) {
                            arrayList.add(profile4);
                        }
                    }
                }
                return arrayList;
            case 4:
                return h0_2.k(null, new ChannelImageLookup(null, (Map) obj, this.conversationContext), 3);
            case 5:
                Conversation conversation2 = (Conversation) obj;
                // A null conversation, or one without properties, yields null instead of a map.
                if (conversation2 != null && (properties = conversation2.getProperties()) != null) {
                    // The parser comes from the conversation's jsonParser holder, and its result
                    // is cast straight to Map.
                    return (Map) ((app.channels.JsonParserInit) this.conversationContext.jsonParser.getValue()).parse(properties);
                }
                return null;
            case 6:
                Conversation conversation3 = (Conversation) obj;
                // A draft conversation is wrapped directly instead of being observed in the database.
                if (tb.k.b(conversation3.getId(), "draft_conversation")) {
                    return new MutableLiveData(conversation3);
                }
                ConversationStore database = this.conversationContext.getDatabase().conversationStore();
                String id = conversation3.getId();
                database.getClass();
                tb.k.g(id, "conversationId");
                // The invalidation tracker re-runs DatabaseQuery(id, 4) whenever the conversation
                // table changes, so the returned LiveData follows later edits; true asks for the
                // query to run in a transaction.
                return database.database.getInvalidationTracker().createLiveData(new String[]{"conversation"}, true, new DatabaseQuery(id, 4));
            case 7:
                List list2 = (List) obj;
                tb.k.g(list2, "members");
                return h0_2.k(null, new ProfileAvailabilityCheck(this.conversationContext, list2, null), 3);
            case 8:
                // Returns the picture of the first member who is not the root context's current
                // profile; with no current profile the first member wins, and an empty list gives
                // null.
                for (Object obj3 : (List) obj) {
                    String uid2 = ((Profile) obj3).getUid();
                    ProfileStore currentProfile2 = this.conversationContext.getRootContext().getCurrentProfile();
                    if (currentProfile2 == null || !tb.k.b(uid2, currentProfile2.getUid())) {
                        if (obj3 != null && (profile3 = (Profile) obj3) != null) {
                            return profile3.getPicture();
                        }
                    }
                }
                return null;
            default:
                // Same walk as kind 8, but yields the full name instead of the picture.
                for (Object obj4 : (List) obj) {
                    String uid3 = ((Profile) obj4).getUid();
                    ProfileStore currentProfile3 = this.conversationContext.getRootContext().getCurrentProfile();
                    if (currentProfile3 == null || !tb.k.b(uid3, currentProfile3.getUid())) {
                        if (obj4 != null && (profile2 = (Profile) obj4) != null) {
                            return profile2.getFullName();
                        }
                    }
                }
                return null;
        }
    }
}

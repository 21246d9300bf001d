/*
 * Turns values delivered to the conversation screen into view-model effects or derived data, and
 * kind chooses the branch. Kinds 2 to 4 receive picker results and forward a Uri to
 * owner.addAttachment as an image or a file. Kinds 0 and 5 write activityState, and kind 1 turns
 * the unavailable-member profiles into a localized notice. Kind 6 and higher turn a conversation
 * into Room-backed LiveData: either a query tracked on the message table, or a paged message list
 * built through MessageListMapper. Branches that only cause effects return Unit; the others return
 * what they built, or null.
 */
package app.conversation;

import android.net.Uri;

import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import app.channels.ContextNode;

import app.channels.ConversationItem;

import app.data.sync.MediaItemPager;

import app.i18n.StringKey;

import app.article5.ProfileDao;

import app.util.FlowUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationStateMapper implements Function1 {

    /**
     * Branch selector fixed at construction; any value above 6 takes the default paged-list
     * branch.
     */
    public final int kind;

    public final ConversationViewModel owner;

    public ConversationStateMapper(ConversationViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1) {

        // Result for branches that break out of the switch; kind 1 leaves it null when the member
        // list is empty.
        Object p = null;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
            {
                // Only true clears activityState; false leaves it unchanged, and a null input
                // fails on unboxing.
                if ((Boolean)p1) {
                    FlowUtils.update(owner.activityState, false);
                }
                return unit;
            }

            // Build the notice about unavailable members
            case 1:
            {
                final ContextNode appComponents = owner.appContainer;
                final List profiles = (List) p1;
                Intrinsics.checkNotNullParameter(profiles, "members");

                // The size picks the template: one name, two names, or two names plus a count of
                // the rest.
                final int i = profiles.size();
                if (i != 0) {
                    switch (i) {
                        case 1:
                        {
                            String template = appComponents.getSessionState().getString(StringKey.MESSAGING_USER_UNAVAILABLE_MESSAGE);
                            Profile profile = (Profile) eb.o_2.r0(profiles);
                            String name;
                            // A missing profile or a missing name puts an empty string into the
                            // single-member notice instead of failing.
                            if (profile == null || (name = profile.getFullName()) == null) {
                                name = "";
                            }
                            p = Ic.v_2.U0(template, "%s", name);
                            break;
                        }

                        case 2:
                        {
                            String template = appComponents.getSessionState().getString(StringKey.MESSAGING_USERS_UNAVAILABLE_MESSAGE);
                            ArrayList names = new ArrayList();
                            Iterator profileIterator = profiles.iterator();

                            while (profileIterator.hasNext()) {
                                // Members without a full name are skipped, so the joined text can
                                // hold fewer names than there are members.
                                String name = ((Profile) profileIterator.next()).getFullName();
                                if (name != null) {
                                    names.add(name);
                                }
                            }

                            p = Ic.v_2.U0(template, "%s", eb.o_2.w0(names, null, null, null, null, 63));
                            break;
                        }

                        default:
                        {
                            String template = appComponents.getSessionState().getString(StringKey.MESSAGING_MULTIPLE_USERS_UNAVAILABLE_MESSAGE);
                            Iterable iterator = eb.o_2.R0(2, profiles);
                            ArrayList names = new ArrayList();
                            for (Object e : iterator) {
                                String name = ((Profile) e).getFullName();
                                if (name != null) {
                                    names.add(name);
                                }
                            }

                            template = Ic.v_2.U0(template, "%s", eb.o_2.w0(names, null, null, null, null, 63));
                            // The %d placeholder receives the members beyond the two named ones;
                            // with five members it becomes "3".
                            p = Ic.v_2.U0(template, "%d", String.valueOf(profiles.size() - 2));
                        }
                    }
                }

                break;
            }

            // Attach a photo taken with the camera
            case 2:
            {
                Uri uri = (Uri) p1;
                // A null Uri adds nothing.
                if (uri != null)
                    owner.addAttachment(uri, MediaItemType.IMAGE, true);
                return unit;
            }

            case 3:
            {
                List var = (List) p1;
                // A null list, or a null Uri taken from it, adds nothing.
                if (var != null) {
                    Uri uri = (Uri) eb.o_2.r0(var);
                    if (uri != null)
                        owner.addAttachment(uri, MediaItemType.IMAGE, false);
                }
                return unit;
            }

            case 4:
            {
                Uri uri = (Uri) p1;
                if (uri != null) {
                    owner.addAttachment(uri, MediaItemType.FILE_ATTACHMENT, false);
                }
                return unit;
            }

            case 5:
            {
                // activityState becomes true exactly when the delivered list has items; a null
                // list throws.
                FlowUtils.update(owner.activityState, !((List) p1).isEmpty());
                return unit;
            }

            case 6:
            {
                Conversation conversation = (Conversation) p1;
                final ConversationItem conversationItem = owner.appContainer;
                final ProfileDao profileDao = conversationItem.getDatabase().profileDao();
                // The id is taken from the container's conversation, not from the delivered value.
                final String conversationId = conversationItem.conversation.getId();
                final String tableName = "message";
                profileDao.getClass();
                Intrinsics.checkNotNullParameter(conversationId, "conversationId");
                // Room's invalidation tracker recomputes this LiveData when the message table
                // changes; the query object is built from the id with kind 9.
                p = profileDao.database.getInvalidationTracker().createLiveData(new String[]{tableName}, true, new app.db.query.DatabaseQuery(conversationId, 9));
                break;
            }

            // Build the paged message list of the conversation
            default:
            {
                Conversation conversation = (Conversation) p1;
                final ConversationItem conversationItem = owner.appContainer;
                String conversationId;
                // Falls back to the container's conversation when none is delivered or the
                // delivered one has no id.
                if (conversation == null || (conversationId = conversation.getId()) == null) {
                    conversationId = conversationItem.conversation.getId();
                }

                final ProfileDao profileDao = conversationItem.getDatabase().profileDao();
                profileDao.getClass();
                Intrinsics.checkNotNullParameter(conversationId, "conversationId");

                TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
                // Newest messages come first by cdate; the conversation id is bound to the single
                // placeholder.
                final androidx.room.RoomSQLiteQuery query = com.bumptech.glide.d_2.e(1, "SELECT * FROM message WHERE conversationId=? ORDER BY cdate DESC");
                query.bindString(1, conversationId);

                final app.article5.MessageLoaderFactory flow = new app.article5.MessageLoaderFactory(profileDao, query);
                final MessageSourceFactory flow_1 = new MessageSourceFactory(flow);
                MessageListMapper func0 = new MessageListMapper(owner, 0),
                    func1 = new MessageListMapper(owner, 1);

                // mapByPage runs kind 0 on each page list before map runs kind 1 on its rows, so
                // composerState is cleared before a page's first row is compared with its
                // predecessor.
                final androidx.paging.DataSource.Factory flow_2 = flow_1.mapByPage(func0);

                final androidx.paging.DataSource.Factory flow_3 = flow_2.map(func1);
                final androidx.paging.PagingConfig pagingConfig = owner.pagingConfig;
                final MediaItemPager mediaItemPager;
                // The draft conversation gets no boundary callback; any other conversation uses
                // the pager held by conversationRepository.
                if (!Intrinsics.areEqual(conversationItem.conversation.getId(), "draft_conversation")) {
                    mediaItemPager = (MediaItemPager) owner.conversationRepository.getValue();
                } else {
                    mediaItemPager = null;
                }

                // Page size and related settings come from the view model's pagingConfig through
                // MessageSourceFactory.pagedListConfig.
                p = new androidx.paging.LivePagedListBuilder(flow_3, MessageSourceFactory.pagedListConfig(pagingConfig)).setBoundaryCallback(mediaItemPager).build();
            }
        }

        return p;
    }
}

/*
 * Data-access object over a RoomDatabase for Profile rows, message rows and collection membership.
 * Suspending methods wrap their work in a connection callback and hand it, the continuation, the
 * database and two flags to C2.p_2.r. The callback is a lambda, a query object with a case number,
 * or ProfileWriteTask2. The two LiveData methods instead register a query object with the
 * database's InvalidationTracker. loadProfiles is the shared lookup: callers put uids as keys of
 * an ArrayMap with null values, and it replaces each value with the stored Profile. MessageQuery
 * and getProfilesByUids both rely on it. Many public methods forward unchanged, and the search and
 * collection methods forward to ProfileDao2.
 */
package app.article5;

import app.dispatch.CaseDispatcher;
import java.util.Set;
import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;
import app.ui.binding.StringBuilderHelper;
import com.renmetix.androidcore.engine.database.entity.Profile;
import java.util.Iterator;
import app.mapping.ChatMessage;
import app.db.query.DatabaseQuery;
import app.cache.channel.CollectionProfileQuery;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDao {

    /**
     * Shared with every query object built here, and cast to CoreDatabase by profileReads, so it
     * must be that type for the forwarding methods to work.
     */
    public final RoomDatabase database;

    /**
     * Built with argument 14; used by insertMessages and, through ProfileWriteTask2 selector 0, by
     * replaceProfiles.
     */
    public final EntityInsertAdapter profileAdapter;

    /**
     * Built with argument 14; used by deleteMessages and, through ProfileWriteTask2 selector 1, by
     * upsertProfiles.
     */
    public final EntityDeleteOrUpdateAdapter insertAdapter;

    /**
     * Built with argument 15; updateMessages is its only user in this class.
     */
    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    public ProfileDao(RoomDatabase database) {
        this.database = database;
        this.profileAdapter = new EntityInsertAdapter(14);
        this.insertAdapter = new EntityDeleteOrUpdateAdapter(14);
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter(15);
    }

    /**
     * Fills map in place and returns nothing, so callers read results from the map. Each key is a
     * uid, and each key with a matching Profile row gets that Profile as its value; keys without a
     * row keep their old value. Example: keys a and b are bound as parameters 1 and 2. If only a
     * is stored, the map ends as a mapped to its Profile and b still null.
     */
    public final void loadProfiles(SQLiteConnection connection, ArrayMap map) {
        Set keyList = map.keySet();
        Set keyIterator = keyList;
        // An empty map returns at once, so no statement is prepared with an empty IN list.
        if (keyIterator.isEmpty()) {
            return;
        }
        // Larger key sets are loaded in batches
        if (map.size() > 999) {
            // 999 keys still take the single query below and 1000 do not, so that query never
            // binds more than 999 parameters. ProfileLoader's version passes true and case 20 here
            // instead of false and 21.
            C2.p_2.x(map, false, new CaseDispatcher(21, this, connection));
            return;
        }

        // The column order in this SELECT fixes the numeric indexes 0 to 16 read below; adding or
        // moving a column means changing both.
        StringBuilder builder = StringBuilderHelper.newBuilder("SELECT `uid`,`ruid`,`fullName`,`firstName`,`middleName`,`lastName`,`prefix`,`jobTitle`,`company`,`department`,`picture`,`phone`,`email`,`sort`,`sortInitial`,`content`,`lastUpdated` FROM `Profile` WHERE `uid` IN (");
        C2.p_2.a(keyIterator.size(), builder);
        String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");

        SQLiteStatement statement = connection.prepare(sql);
        int itemCount = 1;
        // Keys are bound in keySet iteration order starting at index 1, the same count as the size
        // passed to C2.p_2.a.
        Iterator entries = keyList.iterator();
        while (((Iterator) entries).hasNext()) {
            statement.bindText(itemCount, (String) ((Iterator) entries).next());
            itemCount++;
        }
        try {
            int colIndex = C2.p_2.h(statement, "uid");
            // With no uid column found the method returns with the map untouched; the finally
            // still closes the statement.
            if (colIndex == -1) return;

            while (statement.step()) {
                String key = statement.getText(colIndex);
                // Only keys already present are updated, so the map never gains new entries.
                if (map.containsKey(key)) {
                    String uid = statement.getText(0);
                    String ruid = statement.getText(1);
                    String fullName = statement.isNull(2) ? null : statement.getText(2);
                    String firstName = statement.isNull(3) ? null : statement.getText(3);
                    String middleName = statement.isNull(4) ? null : statement.getText(4);
                    String lastName = statement.isNull(5) ? null : statement.getText(5);
                    String prefix = statement.isNull(6) ? null : statement.getText(6);
                    String jobTitle = statement.isNull(7) ? null : statement.getText(7);
                    String company = statement.isNull(8) ? null : statement.getText(8);
                    String department = statement.isNull(9) ? null : statement.getText(9);
                    String picture = statement.isNull(10) ? null : statement.getText(10);
                    String phone = statement.isNull(11) ? null : statement.getText(11);
                    String email = statement.isNull(12) ? null : statement.getText(12);
                    // sort and sortInitial are narrowed from long to int and boxed; null columns
                    // stay null rather than 0.
                    Integer sort = statement.isNull(13) ? null : Integer.valueOf((int) statement.getLong(13));
                    Integer sortInitial = statement.isNull(14) ? null : Integer.valueOf((int) statement.getLong(14));
                    String content = statement.isNull(15) ? null : statement.getText(15);
                    Long lastUpdated = statement.isNull(16) ? null : Long.valueOf(statement.getLong(16));

                    // put on an existing key replaces its value, so a second row with the same uid
                    // would overwrite the earlier Profile.
                    map.put(key, new Profile(uid, ruid, fullName, firstName, middleName, lastName, prefix, jobTitle, company, department, picture, phone, email, sort, sortInitial, content, lastUpdated));
                }
            }
        } finally {
            statement.close();
        }
    }

    public final Object upsertProfiles(List items, kotlin.coroutines.Continuation continuation) {
        // COROUTINE_SUSPENDED is passed back so the caller suspends; otherwise Unit is returned
        // whatever C2.p_2.r produced. Selector 1 makes ProfileWriteTask2 call
        // insertAdapter.handleAll with items.
        Object result = C2.p_2.r(continuation, new ProfileWriteTask2(this, items, 1), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object replaceProfiles(List items, kotlin.coroutines.Continuation continuation) {
        // Same result handling as upsertProfiles; selector 0 makes ProfileWriteTask2 call
        // profileAdapter.insertAll with items.
        Object result = C2.p_2.r(continuation, new ProfileWriteTask2(this, items, 0), this.database, false, true);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // Members app/chat calls through CoreDatabase.messageDao() and profileDao(): the Message rows
    // go through the adapters above (14 inserts, 14 deletes, 15 updates Message).
    public final Object deleteMessage(String id, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Deletes by id on its own statement; an id with no row deletes nothing and raises no
        // error.
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM message WHERE id=?");
            try {
                statement.bindText(1, id);
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object insertMessages(List<ChatMessage> messages, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Unlike upsertProfiles, the result of C2.p_2.r is returned as is here, suspension marker
        // included; the same holds for the other lambda-based writes below.
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            this.profileAdapter.insert(connection, messages);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object updateMessages(List<ChatMessage> messages, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // Goes through deleteAdapter, the adapter built with 15, for the whole list in one
            // callback.
            this.deleteAdapter.handleMultiple(connection, messages);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object deleteMessages(List<ChatMessage> messages, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // Goes through insertAdapter, the adapter built with 14, for the whole list in one
            // callback.
            this.insertAdapter.handleMultiple(connection, messages);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    /**
     * The messages stored for the given work ids (MessengerHelper keeps each unsent message under its
     * POST_MESSAGE work's id, workUUID), as MessengerSyncJob reloads them to send again; ids with no
     * message are left out.
     */
    public final Object load(List<String> workIds, kotlin.coroutines.Continuation<? super List<ChatMessage>> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // The placeholder count comes from workIds.size(), and each id is bound in list order
            // from index 1. A work id listed twice binds twice, but the IN match still returns
            // each message once. There is no ORDER BY, so rows come back in no set order.
            StringBuilder builder = StringBuilderHelper.newBuilder("SELECT * FROM message WHERE workUUID IN (");
            C2.p_2.a(workIds.size(), builder);
            String sql = builder.append(")").toString();
            SQLiteStatement statement = connection.prepare(sql);
            try {
                int argIndex = 1;
                for (String workId : workIds) {
                    statement.bindText(argIndex, workId);
                    argIndex++;
                }
                // Indexes are found by name once, so the code does not depend on the column order
                // of the message table.
                int columnIndexOfId = C2.p_2.j(statement, "id");
                int columnIndexOfConversationId = C2.p_2.j(statement, "conversationId");
                int columnIndexOfFromId = C2.p_2.j(statement, "fromId");
                int columnIndexOfType = C2.p_2.j(statement, "type");
                int columnIndexOfCdate = C2.p_2.j(statement, "cdate");
                int columnIndexOfMessage = C2.p_2.j(statement, "message");
                int columnIndexOfMeta = C2.p_2.j(statement, "meta");
                int columnIndexOfAttachments = C2.p_2.j(statement, "attachments");
                int columnIndexOfStatus = C2.p_2.j(statement, "status");
                int columnIndexOfWorkUUID = C2.p_2.j(statement, "workUUID");
                List<ChatMessage> result = new java.util.ArrayList<ChatMessage>();
                while (statement.step()) {
                    app.mapping.MessageType type = app.converter.ContentConverter.toMessageType(statement.getText(columnIndexOfType));
                    // An unmappable type throws and discards every message read so far.
                    if (type == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.MessageType', but it was NULL.");
                    }
                    result.add(new ChatMessage(
                            statement.getText(columnIndexOfId),
                            statement.getText(columnIndexOfConversationId),
                            statement.isNull(columnIndexOfFromId) ? null : statement.getText(columnIndexOfFromId),
                            type,
                            app.settings.DateConverter.toDate(statement.isNull(columnIndexOfCdate) ? null : statement.getText(columnIndexOfCdate)),
                            statement.isNull(columnIndexOfMessage) ? null : statement.getText(columnIndexOfMessage),
                            statement.isNull(columnIndexOfMeta) ? null : statement.getText(columnIndexOfMeta),
                            statement.isNull(columnIndexOfAttachments) ? null : statement.getText(columnIndexOfAttachments),
                            (int) statement.getLong(columnIndexOfStatus),
                            app.worker.UuidConverter.toUuid(statement.isNull(columnIndexOfWorkUUID) ? null : statement.getText(columnIndexOfWorkUUID))));
                }
                return result;
            } finally {
                statement.close();
            }
        }, this.database, true, false);
    }

    // DatabaseQuery case 7: the newest message of the conversation, or null.
    public final Object getLatestMessage(String conversationId, kotlin.coroutines.Continuation<? super ChatMessage> continuation) {
        return C2.p_2.r(continuation, new DatabaseQuery(conversationId, 7), this.database, true, false);
    }

    // DatabaseQuery case 8: "SELECT * FROM message WHERE conversationId=?".
    public final Object getMessages(String conversationId, kotlin.coroutines.Continuation<? super List<ChatMessage>> continuation) {
        return C2.p_2.r(continuation, new DatabaseQuery(conversationId, 8), this.database, true, false);
    }

    // CollectionProfileQuery case 0: "SELECT profileId FROM collectionProfiles WHERE collectionId=?".
    public final Object getProfileUids(long collectionId, kotlin.coroutines.Continuation<? super List<String>> continuation) {
        // Returns uids only, not Profile rows; getProfilesByUids turns such a list into profiles.
        return C2.p_2.r(continuation, new CollectionProfileQuery(collectionId, 0), this.database, true, false);
    }

    // DatabaseQuery case 11: "SELECT EXISTS(SELECT * FROM profile WHERE uid=?)".
    public final Object hasProfile(String uid, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return C2.p_2.r(continuation, new DatabaseQuery(uid, 11), this.database, true, false);
    }

    public final Object insertProfiles(List<Profile> profiles, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // Adapter 16 is INSERT OR REPLACE INTO `Profile`.
            new EntityInsertAdapter(16).insert(connection, profiles);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    // The Profile writes under the other names the Kotlin callers use (ProfileRepository,
    // ProfileSyncWork): insertAll = insertProfiles; insertOrUpdateProfiles updates the rows of
    // profiles already stored (known) through Profile's update adapter (18) and inserts the others.
    public final Object insertAll(List<Profile> profiles, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Forwards the continuation unchanged, so the result is exactly that of insertProfiles.
        return insertProfiles(profiles, continuation);
    }

    public final Object insertOrUpdateProfiles(List<Profile> profiles, boolean known, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // When known is false, every profile goes through insertProfiles. When true, the whole
        // list goes only to handleMultiple of a new EntityDeleteOrUpdateAdapter(18); no insert
        // adapter runs on that path.
        if (!known) {
            return insertProfiles(profiles, continuation);
        }
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            new EntityDeleteOrUpdateAdapter(18).handleMultiple(connection, profiles);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    // MessageQuery selector 0: the conversation's newest user messages, each with its sender's
    // profile (a relation read, so in one transaction), as NotificationsManager lists them.
    public final Object getMessagesWithSender(String conversationId, kotlin.coroutines.Continuation<? super List> continuation) {
        // Passes this DAO to MessageQuery so its loadProfiles can fill the sender profiles on the
        // same connection.
        return C2.p_2.r(continuation, new MessageQuery(conversationId, this, 0), this.database, true, true);
    }

    // DatabaseQuery case 12: "SELECT * FROM profile WHERE ruid=?" — the profile a people link names
    // by its external (remote) id, as AppNavigator looks it up; null when none is stored.
    public final Object findByExternalId(String externalId, kotlin.coroutines.Continuation<? super Profile> continuation) {
        return C2.p_2.r(continuation, new DatabaseQuery(externalId, 12), this.database, true, false);
    }

    // ProfileSyncer's writes and reads under its names. cleanUpProfiles = ConversationQueries case 16
    // ("DELETE FROM profile WHERE uid NOT IN (SELECT profileId FROM collectionProfiles)");
    // updateProfiles = Profile's update adapter (18), as insertOrUpdateProfiles writes known rows;
    // getProfilesByUids = the stored profiles of these uids, read by loadProfiles (uids with no row
    // are left out).
    public final Object cleanUpProfiles(kotlin.coroutines.Continuation<? super Unit> continuation) {
        return C2.p_2.r(continuation, new ConversationQueries(16), this.database, false, true);
    }

    public final Object updateProfiles(List<Profile> profiles, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // Same write as the known branch of insertOrUpdateProfiles, with its own new adapter
        // instance.
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            new EntityDeleteOrUpdateAdapter(18).handleMultiple(connection, profiles);
            return Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object getProfilesByUids(List<String> uids, kotlin.coroutines.Continuation<? super List<Profile>> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // Duplicate uids collapse to one key, so each profile appears once. An empty list
            // leaves the map empty, loadProfiles returns at once, and the result is an empty list.
            ArrayMap map = new ArrayMap();
            for (String uid : uids) {
                map.put(uid, null);
            }
            loadProfiles(connection, map);
            // Rows follow the ArrayMap's own key order, not the order of uids, and keys still null
            // after loadProfiles are dropped. Example: uids b, a, b with only a stored give a
            // one-element list.
            java.util.ArrayList<Profile> rows = new java.util.ArrayList<>();
            for (Object value : map.values()) {
                if (value != null) {
                    rows.add((Profile) value);
                }
            }
            return rows;
        }, this.database, true, false);
    }

    // The profile reads the Kotlin callers reach through CoreDatabase.profileDao() (people search,
    // search results, chat and comment lookups) are ProfileDao2's queries; these hand on to them.
    private ProfileDao2 profileReads() {
        // The cast throws ClassCastException unless the database given to the constructor is a
        // CoreDatabase; each call asks it for profileDao2() again.
        return ((com.renmetix.androidcore.engine.database.CoreDatabase) this.database).profileDao2();
    }

    public final ProfileRelationSpec searchByFirstName(long collectionId, String queryString, List excludes) {
        // Returns a ProfileRelationSpec at once rather than suspending; this class runs no query
        // for the search methods itself.
        return profileReads().searchByFirstName(collectionId, queryString, excludes);
    }

    public final ProfileRelationSpec searchByLastName(long collectionId, String queryString, List excludes) {
        return profileReads().searchByLastName(collectionId, queryString, excludes);
    }

    public final ProfileRelationSpec searchCollectionsByFirstName(long collectionId, long resultsCollectionId, String queryString, List excludes) {
        return profileReads().searchCollectionsByFirstName(collectionId, resultsCollectionId, queryString, excludes);
    }

    public final ProfileRelationSpec searchCollectionsByLastName(long collectionId, long resultsCollectionId, String queryString, List excludes) {
        return profileReads().searchCollectionsByLastName(collectionId, resultsCollectionId, queryString, excludes);
    }

    // The collection's profiles minus the excluded uids, by first / last name (ProfileDao2's list queries)
    public final ProfileRelationSpec profilesByFirstName(long collectionId, List excludeIds) {
        return profileReads().queryByFirstName(collectionId, excludeIds);
    }

    public final ProfileRelationSpec profilesByLastName(long collectionId, List excludeIds) {
        return profileReads().queryByLastName(collectionId, excludeIds);
    }

    // The same reads under the names MentionSearchModel, ProfileSearchCoroutine/Loader,
    // NotificationsManager and DraftConversationFinder call. searchInCollections* bind both
    // collection ids into one "collectionId IN (?,?)", so their order does not matter.
    public final ProfileRelationSpec getProfilesSortedByFirstName(long collectionId, List excludeIds) {
        // Pure forwarding; the result is profilesByFirstName's, which in turn is
        // ProfileDao2.queryByFirstName's.
        return profilesByFirstName(collectionId, excludeIds);
    }

    public final ProfileRelationSpec getProfilesSortedByLastName(long collectionId, List excludeIds) {
        // Pure forwarding to profilesByLastName and from there to ProfileDao2.queryByLastName.
        return profilesByLastName(collectionId, excludeIds);
    }

    public final ProfileRelationSpec searchProfilesSortedByFirstName(long collectionId, String queryString, List excludes) {
        return searchByFirstName(collectionId, queryString, excludes);
    }

    public final ProfileRelationSpec searchProfilesSortedByLastName(long collectionId, String queryString, List excludes) {
        return searchByLastName(collectionId, queryString, excludes);
    }

    public final ProfileRelationSpec searchInCollectionsSortedByFirstName(long collectionId, long otherCollectionId, String queryString, List excludes) {
        return searchCollectionsByFirstName(collectionId, otherCollectionId, queryString, excludes);
    }

    public final ProfileRelationSpec searchInCollectionsSortedByLastName(long collectionId, long otherCollectionId, String queryString, List excludes) {
        return searchCollectionsByLastName(collectionId, otherCollectionId, queryString, excludes);
    }

    /** Removes the collection's memberships (RoomQueryCallable case 19), as removeFromCollection. */
    public final Object clearCollection(long collectionId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Forwards with the same continuation, so clearing and removing run as one and the same
        // call.
        return removeFromCollection(collectionId, continuation);
    }

    /** RoomQueryCallable case 21: "SELECT COUNT() FROM collectionProfiles WHERE collectionProfiles.collectionId=?". */
    public final Object countCollectionProfiles(long collectionId, kotlin.coroutines.Continuation<? super Integer> continuation) {
        return C2.p_2.r(continuation, new RoomQueryCallable(collectionId, 21), this.database, true, false);
    }

    public final Object count(long collectionId, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Same call and result as countCollectionProfiles.
        return countCollectionProfiles(collectionId, continuation);
    }

    /** RoomQueryCallable case 22: the collection's member profiles, in no set order. */
    public final Object getProfilesInCollection(long collectionId, kotlin.coroutines.Continuation<? super List<Profile>> continuation) {
        return C2.p_2.r(continuation, new RoomQueryCallable(collectionId, 22), this.database, true, false);
    }

    /**
     * How many platform channels sit under the channel (ChannelPlatformQuery case 14: COUNT() of
     * its channelchannel children of category platform_channel), the count the debug channel
     * list and channel details show in their Channels row.
     */
    public final Object countAllPeopleChannel(long channelId, String channelCategory, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // The query object takes the case number first, then channelId, then channelCategory.
        return C2.p_2.r(continuation, new app.cache.channel.ChannelPlatformQuery(14, channelId, channelCategory), this.database, true, false);
    }

    /** Whether the profile belongs to the collection (ChannelPlatformQuery case 17, the profile-in-collection EXISTS). */
    public final Object findProfileCollection(String uid, long collectionId, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        // The query object takes collectionId before uid, the reverse of this method's parameter
        // order.
        return C2.p_2.r(continuation, new app.cache.channel.ChannelPlatformQuery(17, collectionId, uid), this.database, true, false);
    }

    public final Object removeFromCollection(long collectionId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Forwarded to ProfileDao2 with the continuation, unlike the search methods above, which
        // return without suspending.
        return profileReads().removeFromCollection(collectionId, continuation);
    }

    public final Object fetchCollectionProfiles(long collectionId, kotlin.coroutines.Continuation<? super List<String>> continuation) {
        return profileReads().fetchCollectionProfiles(collectionId, continuation);
    }

    public final Object findProfileByKey(String uid, kotlin.coroutines.Continuation<? super Profile> continuation) {
        return profileReads().findProfileByKey(uid, continuation);
    }

    public final Object findProfileByName(String uid, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return profileReads().findProfileByName(uid, continuation);
    }

    /**
     * The collection's member profiles, re-read whenever the profile or collectionProfiles table
     * changes (RoomQueryCallable case 22, the read getProfilesInCollection runs), as LiveData the
     * people list (app.dispatch.DispatchingCallable) observes.
     */
    public final androidx.lifecycle.LiveData<List<Profile>> observeProfiles(long collectionId) {
        // false is createLiveData's inTransaction argument. Each call builds a new LiveData and a
        // new query object, so repeated calls do not share one source.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"profile", "collectionProfiles"}, false, new RoomQueryCallable(collectionId, 22));
    }

    /** DatabaseQuery case 9: the newest message of the conversation, or null, re-read whenever the message table changes. */
    public final androidx.lifecycle.LiveData<ChatMessage> observeLatestMessage(String conversationId) {
        // Only the message table is watched, so a change to a sender's profile does not re-run
        // this read.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"message"}, false, new DatabaseQuery(conversationId, 9));
    }
}

package app.cache.channel;

import C2.p_2;

import app.ui.binding.StringBuilderHelper;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

public final class CollectionProfileDao {
    public final RoomDatabase __db;
    public final EntityInsertAdapter __insertAdapterOfCollectionProfiles;
    public final EntityDeleteOrUpdateAdapter entityDeletionAdapter;
    // The same two adapters under the names SwitchLambda's DAO cases (4, 5) read them
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteOrUpdateAdapter deleteAdapter;

    public CollectionProfileDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfCollectionProfiles = new EntityInsertAdapter(3);
        this.entityDeletionAdapter = new EntityDeleteOrUpdateAdapter(3);
        this.insertAdapter = this.__insertAdapterOfCollectionProfiles;
        this.deleteAdapter = this.entityDeletionAdapter;
    }

    /**
     * Builds one IN list with a placeholder for each profile id, so the count of ids decides the
     * SQL text; two ids give "IN (?,?)" once the placeholders are added.
     */
    public final Object removeProfilesFromCollection(Long collectionId, List<String> profileIds, kotlin.coroutines.Continuation continuation) {
        StringBuilder builder = StringBuilderHelper.newBuilder("DELETE FROM collectionProfiles WHERE collectionId=? AND profileId IN (");
        p_2.a(profileIds.size(), builder);
        builder.append(")");
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "toString(...)");
        Object r = p_2.r(continuation, new DeleteProfilesAction(sb, collectionId, profileIds, 0), this.__db, false, true);
        // A suspended call is passed back as is so the caller can resume later; otherwise the
        // result is Unit.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    public final Object removeProfiles(List<String> profileIds, ContinuationImpl continuation) {
        // Unlike the collection variant, this delete is not limited to one collection.
        Object r = p_2.r(continuation, new SwitchLambda(4, this, profileIds), this.__db, false, true);
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : Unit.INSTANCE;
    }

    // Called by app/chat as collectionProfilesDao().insertAll: INSERT OR REPLACE through adapter 3.
    public final Object insertAll(List<app.channel.CollectionProfiles> rows, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return p_2.r(continuation, (androidx.sqlite.SQLiteConnection connection) -> {
            this.__insertAdapterOfCollectionProfiles.insert(connection, rows);
            return kotlin.Unit.INSTANCE;
        }, this.__db, false, true);
    }

    // ProfileSyncer's names: insertJoins = insertAll; getProfileUids = CollectionProfileQuery case 0
    // ("SELECT profileId FROM collectionProfiles WHERE collectionId=?"), as ProfileDao reads it.
    public final Object insertJoins(List<app.channel.CollectionProfiles> rows, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return insertAll(rows, continuation);
    }

    public final Object getProfileUids(long collectionId, kotlin.coroutines.Continuation<? super List<String>> continuation) {
        return p_2.r(continuation, new CollectionProfileQuery(collectionId, 0), this.__db, true, false);
    }

    // Every membership of the collection (RoomQueryCallable case 19: "DELETE FROM collectionprofiles
    // WHERE collectionProfiles.collectionId=?"), as ProfilesSearchContinuation clears it.
    public final Object deleteCollection(long collectionId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return p_2.r(continuation, new app.article5.RoomQueryCallable(collectionId, 19), this.__db, false, true);
    }

    /*
     * The membership writes under the names the group editor (app.editgroup.AddConversationMembers)
     * calls on collectionProfileDao(): insert = insertAll (INSERT OR REPLACE, adapter 3); delete
     * removes the rows by collectionId and profileId (the delete adapter 3), in one write.
     */
    public final Object insert(List<app.channel.CollectionProfiles> rows, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return insertAll(rows, continuation);
    }

    public final Object delete(List<app.channel.CollectionProfiles> rows, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return p_2.r(continuation, (androidx.sqlite.SQLiteConnection connection) -> {
            this.entityDeletionAdapter.handleMultiple(connection, rows);
            return kotlin.Unit.INSTANCE;
        }, this.__db, false, true);
    }

    // Read from Kotlin as collectionProfileDao().database (IncomingMessageJob).
    public final RoomDatabase getDatabase() {
        return this.__db;
    }
}

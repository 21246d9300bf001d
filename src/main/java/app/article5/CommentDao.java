/*
 * Reads and writes the comment table of a Room database, and fetches commenters' Profile rows for
 * it. Paged lists go out as CommentLoaderFactory objects. Their loaders, like
 * CommentWithProfilesQuery, first gather the distinct uids of their rows into an ArrayMap of empty
 * lists, then call fillProfiles, which appends each matching Profile to the list under its uid.
 * Suspending reads and writes hand a Function1 block and the database to C2.p_2.r; in this class
 * reads pass true, false and writes pass false, true. The four adapters are built once here and
 * shared with CommentWriteTask and ProfileWriteTask.
 */
package app.article5;

import app.dispatch.CaseDispatcher;
import java.util.Set;
import androidx.room.RoomDatabase;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;
import app.ui.binding.StringBuilderHelper;
import com.renmetix.androidcore.engine.database.entity.Profile;
import java.util.Iterator;
import java.util.List;

public final class CommentDao {
    /**
     * The database every statement here is prepared against. CommentLoaderFactory reaches it
     * through this field to get the connection its loaders pass back into fillProfiles.
     */
    public final RoomDatabase database;
    public final EntityInsertAdapter commentCache;
    public final EntityInsertAdapter profileCache;
    public final EntityDeleteOrUpdateAdapter commentWriter;
    public final EntityDeleteOrUpdateAdapter profileWriter;

    /**
     * Each adapter is created once per DAO. The same instances serve the write methods below and,
     * through these public fields, CommentWriteTask and ProfileWriteTask.
     */
    public CommentDao(RoomDatabase __db) {
        this.database = __db;
        this.commentCache = new EntityInsertAdapter(9);
        this.profileCache = new EntityInsertAdapter(10);
        this.commentWriter = new EntityDeleteOrUpdateAdapter(10);
        this.profileWriter = new EntityDeleteOrUpdateAdapter(11);
    }

    /**
     * Fills the caller's map in place: each key is a Profile uid, and each value is a list that
     * receives the Profile rows with that uid. Nothing is returned, so loaders read their results
     * back out of the same map. A key with no matching row keeps the list it came in with.
     */
    public final void fillProfiles(SQLiteConnection _connection, ArrayMap _map) {
        try {
            Set _keys = _map.keySet();
            Set _keyList = _keys;
            // No keys means no statement is prepared at all, which happens when every row a loader
            // saw had a NULL uid.
            if (_keyList.isEmpty()) {
                return;
            }
            // More than 999 keys are loaded in chunks.
            if (_map.size() > 999) {
                // With exactly 999 keys the single query below still runs. From 1000 keys on, the
                // map, the flag true and a CaseDispatcher holding this DAO and the connection are
                // handed over, and this method returns without querying itself.
                C2.p_2.x(_map, true, new CaseDispatcher(17, this, _connection));
                return;
            }
            // The reads below index columns by their position in this list, uid at 0 through
            // lastUpdated at 16, so adding or moving a column here means shifting every index
            // after it.
            StringBuilder _stringBuilder = StringBuilderHelper.newBuilder("SELECT `uid`,`ruid`,`fullName`,`firstName`,`middleName`,`lastName`,`prefix`,`jobTitle`,`company`,`department`,`picture`,`phone`,`email`,`sort`,`sortInitial`,`content`,`lastUpdated` FROM `Profile` WHERE `uid` IN (");
            int _size = _keyList.size();
            // The bind loop binds exactly one value per key, _size in all, so whatever this call
            // puts into the IN list must match that count.
            C2.p_2.a(_size, _stringBuilder);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            tb.k.f(_sql, "toString(...)");
            SQLiteStatement _stmt = _connection.prepare(_sql);
            // SQLite parameters are numbered from 1. Keys bind in the key set's iteration order,
            // so keys "a" and "b" go to parameters 1 and 2; that order has no effect on an IN
            // match.
            int _argIndex = 1;
            Iterator _iterator = _keys.iterator();

            while (((Iterator) _iterator).hasNext()) {
                String _item = (String) ((Iterator) _iterator).next();
                _stmt.bindText(_argIndex, _item);
                _argIndex++;
            }

            try {
                // The uid column's position is looked up by name so rows can be matched to keys. A
                // result of -1 makes the method return with every list as it came, and the finally
                // block still closes the statement.
                int _itemKeyIndex = C2.p_2.h(_stmt, "uid");
                if (_itemKeyIndex == -1) {
                    return;
                }

                // Each row is routed by its uid. A row whose uid is not a key of the map is
                // skipped, and two rows with the same uid both land in that uid's list.
                while(_stmt.step()) {
                    String _key = _stmt.getText(_itemKeyIndex);
                    List _values = (List)_map.get(_key);
                    if (_values != null) {
                        // uid and ruid are read without a NULL check, while the other text columns
                        // turn SQL NULL into null.
                        String _tmpUid = _stmt.getText(0);
                        String _tmpRuid = _stmt.getText(1);
                        String _tmpFullName = _stmt.isNull(2) ? null : _stmt.getText(2);
                        String _tmpFirstName = _stmt.isNull(3) ? null : _stmt.getText(3);
                        String _tmpMiddleName = _stmt.isNull(4) ? null : _stmt.getText(4);
                        String _tmpLastName = _stmt.isNull(5) ? null : _stmt.getText(5);
                        String _tmpPrefix = _stmt.isNull(6) ? null : _stmt.getText(6);
                        String _tmpJobTitle = _stmt.isNull(7) ? null : _stmt.getText(7);
                        String _tmpCompany = _stmt.isNull(8) ? null : _stmt.getText(8);
                        String _tmpDepartment = _stmt.isNull(9) ? null : _stmt.getText(9);
                        String _tmpPicture = _stmt.isNull(10) ? null : _stmt.getText(10);
                        String _tmpPhone = _stmt.isNull(11) ? null : _stmt.getText(11);
                        String _tmpEmail = _stmt.isNull(12) ? null : _stmt.getText(12);
                        // The long-to-int cast keeps only the low 32 bits, so a stored 4294967297
                        // would arrive as 1; sortInitial below works the same way.
                        Integer _tmpSort = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
                        Integer _tmpSortInitial = _stmt.isNull(14) ? null : Integer.valueOf((int) _stmt.getLong(14));
                        String _tmpContent = _stmt.isNull(15) ? null : _stmt.getText(15);
                        Long _tmpLastUpdated = null;
                        if (!_stmt.isNull(16)) {
                            _tmpLastUpdated = _stmt.getLong(16);
                        }
                        // The list comes straight from the map, so the profile is added to the
                        // caller's own list object.
                        _values.add(new Profile(_tmpUid, _tmpRuid, _tmpFullName, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpPrefix, _tmpJobTitle, _tmpCompany, _tmpDepartment, _tmpPicture, _tmpPhone, _tmpEmail, _tmpSort, _tmpSortInitial, _tmpContent, _tmpLastUpdated));
                    }
                }

            } finally {
                _stmt.close();
            }
        } catch (Throwable _error) {
            // Any failure, checked or not, propagates unchanged through rethrow; a statement that
            // was prepared has already been closed by then.
            throw rethrow(_error);
        }
    }

    /**
     * Returns, through the continuation, the comment with the given id in that article, channel
     * and category together with its commenter's profiles, or null when no such row exists.
     * Arguments reach CommentWithProfilesQuery in its constructor's order, commentId first.
     */
    public final Object getCommentWithProfiles(long commentId, long articleId, long channelId, String channelCategory, kotlin.coroutines.Continuation $completion) {
        return C2.p_2.r($completion, new CommentWithProfilesQuery(commentId, articleId, channelId, channelCategory, this), this.database, true, false);
    }

    /**
     * The article's top-level comments (parent_id NULL), oldest first, paged; CommentLoaderFactory
     * kind 0 reads each page with the commenters' profiles.
     */
    public final CommentLoaderFactory getTopLevelComments(long articleId, long channelId, String channelCategory) {
        // acquire is told 3 arguments to match the three placeholders, which are bound by 1-based
        // index in the order they appear.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND parent_id IS NULL ORDER BY cdate ASC, id ASC", 3);
        _statement.bindLong(1, articleId);
        _statement.bindLong(2, channelId);
        _statement.bindString(3, channelCategory);
        return new CommentLoaderFactory(this, _statement, 0);
    }

    /**
     * The opened comment and its replies (the rows CountCommentsQuery counts), oldest first, so
     * the comment itself comes first; CommentLoaderFactory kind 1.
     */
    public final CommentLoaderFactory getCommentThread(long articleId, long channelId, String channelCategory, long commentId) {
        // commentId is bound twice, once for id and once for parent_id, so the comment and its
        // direct replies match. A reply's own replies, whose parent_id is the reply, do not.
        androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM comment WHERE articleId=? AND channelId=? AND channelCategory=? AND (id=? OR parent_id=?) ORDER BY cdate ASC, id ASC", 5);
        _statement.bindLong(1, articleId);
        _statement.bindLong(2, channelId);
        _statement.bindString(3, channelCategory);
        _statement.bindLong(4, commentId);
        _statement.bindLong(5, commentId);
        return new CommentLoaderFactory(this, _statement, 1);
    }

    /**
     * The number of replies to the comment, re-read whenever the comment table changes
     * (ArticleQuery2 case 1, as CommentLazyProvider observes it).
     */
    public final androidx.lifecycle.LiveData<Integer> observeCommentThread(long commentId, long channelId, String channelCategory) {
        // createLiveData gets false for inTransaction. commentId goes in the slot where
        // observeArticleComments passes articleId, and the trailing 1 or 2 keeps the two
        // ArticleQuery2 blocks apart.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"comment"}, false, new ArticleQuery2(commentId, channelId, channelCategory, 1));
    }

    /**
     * The number of the article's top-level comments, re-read whenever the comment table changes
     * (ArticleQuery2 case 2).
     */
    public final androidx.lifecycle.LiveData<Integer> observeArticleComments(long articleId, long channelId, String channelCategory) {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"comment"}, false, new ArticleQuery2(articleId, channelId, channelCategory, 2));
    }

    /*
     * The comment sync's reads and writes under the names CommentSyncRepository and
     * CommentCountUpdate call, each on the block or adapter that holds the statement:
     * getLastId = ConversationQueries case 2 ("SELECT MAX(id) FROM comment", null when empty);
     * getComments / cleanUpComments = ArticleQuery2 cases 4 / 3 (the article's rows / delete of
     * its pending rows); insertComments = adapter 10 (INSERT OR REPLACE, so a row re-sent with a
     * new checksum replaces the stored one); updateComments = adapter 11 (UPDATE);
     * removeComments = adapter 10 (DELETE by key); countMissingComments = CountCommentsQuery
     * (the comment and its replies); deleteComments = DeleteCommentQuery (the same rows).
     */
    public final Object getLastId(kotlin.coroutines.Continuation<? super Long> continuation) {
        return C2.p_2.r(continuation, new ConversationQueries(2), this.database, true, false);
    }

    public final Object getComments(long articleId, long channelId, String channelCategory, kotlin.coroutines.Continuation<? super List> continuation) {
        return C2.p_2.r(continuation, new ArticleQuery2(articleId, channelId, channelCategory, 4), this.database, true, false);
    }

    public final Object cleanUpComments(long articleId, long channelId, String channelCategory, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Like every write in this class, this passes false, true where reads pass true, false.
        return C2.p_2.r(continuation, new ArticleQuery2(articleId, channelId, channelCategory, 3), this.database, false, true);
    }

    public final Object insertComments(List comments, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The block receives the connection and writes through the field profileCache, which holds
        // EntityInsertAdapter(10). It returns Unit.INSTANCE because a Function1 must return a
        // value.
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            this.profileCache.insert(connection, comments);
            return kotlin.Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object updateComments(List comments, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // profileWriter holds EntityDeleteOrUpdateAdapter(11), the same adapter
            // ProfileWriteTask uses for any kind other than 0.
            this.profileWriter.handleMultiple(connection, comments);
            return kotlin.Unit.INSTANCE;
        }, this.database, false, true);
    }

    public final Object removeComments(List comments, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return C2.p_2.r(continuation, (SQLiteConnection connection) -> {
            // commentWriter holds EntityDeleteOrUpdateAdapter(10), the same adapter
            // CommentWriteTask uses for kind 0.
            this.commentWriter.handleMultiple(connection, comments);
            return kotlin.Unit.INSTANCE;
        }, this.database, false, true);
    }

    /** removeComments and insertComments under the names the comment sync's batch (app.actions2.ContinuationAction) calls. */
    public final Object deleteAll(List comments, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Delegates with the same continuation, so the caller gets exactly what removeComments
        // returns.
        return removeComments(comments, continuation);
    }

    public final Object insertAll(List comments, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return insertComments(comments, continuation);
    }

    public final Object countMissingComments(long articleId, long channelId, long commentId, String channelCategory, kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Arguments reach CountCommentsQuery in its constructor's order, with commentId before
        // channelCategory. The result counts the comment plus its direct replies, and is 0 when
        // none match.
        return C2.p_2.r(continuation, new CountCommentsQuery(articleId, channelId, commentId, channelCategory), this.database, true, false);
    }

    public final Object deleteComments(long articleId, long channelId, long commentId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Unlike countMissingComments, the delete takes no channelCategory, so it removes matching
        // rows of every category in that article and channel.
        return C2.p_2.r(continuation, new DeleteCommentQuery(articleId, channelId, commentId), this.database, false, true);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(e); the method never
        // returns.
        throw (T) thrown;
    }
}

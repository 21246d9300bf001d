package app.article5;

import java.util.Set;
import androidx.room.RoomDatabase;
import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.article.query.ArticleListLoader;
import app.cache.channel.ChannelPlatformQuery;
import app.cache.channel.EntityDeleteOrUpdateAdapter;
import app.cache.channel.EntityInsertAdapter;
import app.mapping.ArticleTag;
import app.ui.binding.StringBuilderHelper;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.Source;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Data access for articles and their related Profile, Source and Tag rows. Each query runs through
 * C2.p_2.r against the database held here.
 */
public final class ArticleDao implements ArticleDao_ArticleExtension {
    public final RoomDatabase database;
    public final EntityInsertAdapter channelWriter;
    public final EntityInsertAdapter sourceWriter;
    public final EntityDeleteOrUpdateAdapter profileWriter;
    public final EntityDeleteOrUpdateAdapter tagWriter;

    public ArticleDao(RoomDatabase database) {
        this.database = database;
        this.channelWriter = new EntityInsertAdapter(5);
        this.sourceWriter = new EntityInsertAdapter(6);
        this.profileWriter = new EntityDeleteOrUpdateAdapter(5);
        this.tagWriter = new EntityDeleteOrUpdateAdapter(6);
    }

    /**
     * Fills each list in _map with the Profile rows whose uid matches its key. The caller supplies
     * the lists; keys with no matching row keep an empty list.
     */
    public final void loadProfiles(SQLiteConnection statement, ArrayMap _map) {
        Set _keySet = _map.keySet();
        Set _keys = _keySet;
        // With no keys the IN () list would be empty, so nothing is queried.
        if (_keys.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load in chunks
        if (_map.size() > 999) {
            C2.p_2.x(_map, true, new CachePopulator(this, statement, 0));
            return;
        }
        String _stringBuilder = "SELECT `uid`,`ruid`,`fullName`,`firstName`,`middleName`,`lastName`,`prefix`,`jobTitle`,`company`,`department`,`picture`,`phone`,`email`,`sort`,`sortInitial`,`content`,`lastUpdated` FROM `Profile` WHERE `uid` IN (";
        StringBuilder $this$append$iv = StringBuilderHelper.newBuilder(_stringBuilder);
        // Appends one "?" per key, comma separated; for 3 keys the SQL ends "IN (?,?,?)".
        C2.p_2.a(_keys.size(), $this$append$iv);
        String _sql = $this$append$iv.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(_sql, "toString(...)");
        SQLiteStatement _stmt = statement.prepare(_sql);
        Iterator _it$iv = _keySet.iterator();
        // SQLite bind positions start at 1, not 0.
        int _argIndex$iv = 1;
        while (_it$iv.hasNext()) {
            String _item$iv = (String) _it$iv.next();
            _stmt.bindText(_argIndex$iv, _item$iv);
            _argIndex$iv++;
        }
        try {
            int _cursorIndexOfProfile = C2.p_2.h(_stmt, "uid");
            // If the uid column is absent from the result there is nothing to match rows against,
            // so the method stops.
            if (_cursorIndexOfProfile == -1) {
                return;
            }
            while (_stmt.step()) {
                String _key = _stmt.getText(_cursorIndexOfProfile);
                List _list = (List) _map.get(_key);
                // Rows whose uid has no list in the map are skipped.
                if (_list != null) {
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
                    // Sort and sortInitial are read as long and narrowed to int. A stored value
                    // outside int range would wrap.
                    Integer _tmpSort = _stmt.isNull(13) ? null : Integer.valueOf((int) _stmt.getLong(13));
                    Integer _tmpSortInitial = _stmt.isNull(14) ? null : Integer.valueOf((int) _stmt.getLong(14));
                    String _tmpContent = _stmt.isNull(15) ? null : _stmt.getText(15);
                    Profile _item = new Profile(_tmpUid, _tmpRuid, _tmpFullName, _tmpFirstName, _tmpMiddleName, _tmpLastName, _tmpPrefix, _tmpJobTitle, _tmpCompany, _tmpDepartment, _tmpPicture, _tmpPhone, _tmpEmail, _tmpSort, _tmpSortInitial, _tmpContent, _stmt.isNull(16) ? null : Long.valueOf(_stmt.getLong(16)));
                    _list.add(_item);
                }
            }
        } finally {
            // The statement is closed even if reading a row throws.
            _stmt.close();
        }
    }

    /**
     * Same pattern as loadProfiles, keyed by Source id. Each matched Source is appended to the
     * list stored under that id.
     */
    public final void loadSources(SQLiteConnection statement, LongSparseArray longKeyMap) {
        if (longKeyMap.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load in chunks
        if (longKeyMap.size() > 999) {
            C2.p_2.z(longKeyMap, new CachePopulator(this, statement, 2));
            return;
        }
        String _stringBuilder = "SELECT `id`,`title`,`kind`,`rawType` FROM `Source` WHERE `id` IN (";
        StringBuilder $this$append$iv = StringBuilderHelper.newBuilder(_stringBuilder);
        C2.p_2.a(longKeyMap.size(), $this$append$iv);
        StringBuilder _stringBuilder2 = $this$append$iv.append(")");
        String str = _stringBuilder2.toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        SQLiteStatement _stmt = statement.prepare(str);
        int size = longKeyMap.size();
        int _argIndex = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Keys are bound in the map's index order, starting at position 1.
            long _item = longKeyMap.keyAt(i2);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        try {
            int cursorIndexOfId = C2.p_2.h(_stmt, "id");
            if (cursorIndexOfId == -1) {
                return;
            }
            while (_stmt.step()) {
                long _key = _stmt.getLong(cursorIndexOfId);
                List _map2 = (List) longKeyMap.get(_key);
                if (_map2 != null) {
                    // Only title and kind may be null; rawType is read as a non-null string.
                    Source it = new Source(_stmt.getLong(0), _stmt.isNull(1) ? null : _stmt.getText(1), _stmt.isNull(2) ? null : _stmt.getText(2), _stmt.getText(3));
                    _map2.add(it);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    /**
     * Loads Tag rows by articleId into the list stored for each article id. One article can
     * receive several tags.
     */
    public final void loadTags(SQLiteConnection statement, LongSparseArray longKeyMap) {
        if (longKeyMap.isEmpty()) {
            return;
        }
        // Too many keys for one statement: load in chunks
        if (longKeyMap.size() > 999) {
            C2.p_2.z(longKeyMap, new CachePopulator(this, statement, 1));
            return;
        }
        String _stringBuilder = "SELECT `tag`,`articleId`,`channelId`,`channelCategory` FROM `Tag` WHERE `articleId` IN (";
        StringBuilder $this$append$iv = StringBuilderHelper.newBuilder(_stringBuilder);
        C2.p_2.a(longKeyMap.size(), $this$append$iv);
        StringBuilder _stringBuilder2 = $this$append$iv.append(")");
        String str = _stringBuilder2.toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        SQLiteStatement _stmt = statement.prepare(str);
        int size = longKeyMap.size();
        int _argIndex = 1;
        for (int i2 = 0; i2 < size; i2++) {
            long _item = longKeyMap.keyAt(i2);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        try {
            // Rows are grouped by articleId, not by the tag's own value.
            int cursorIndexOfArticleId = C2.p_2.h(_stmt, "articleId");
            if (cursorIndexOfArticleId == -1) {
                return;
            }
            while (_stmt.step()) {
                long _key = _stmt.getLong(cursorIndexOfArticleId);
                List _map2 = (List) longKeyMap.get(_key);
                if (_map2 != null) {
                    String it = _stmt.getText(0);
                    ArticleTag articleTag = new ArticleTag(_stmt.getLong(1), _stmt.getLong(2), it, _stmt.getText(3));
                    _map2.add(articleTag);
                }
            }
        } finally {
            _stmt.close();
        }
    }

    public final Object findArticleInCategory(long articleId, String str, kotlin.coroutines.Continuation continuation) {
        return C2.p_2.r(continuation, new ChannelPlatformQuery(6, articleId, str), this.database, true, false);
    }

    public final Object deleteArticles(List list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The C2.p_2.r flags used here (false, true) differ from the read queries. A suspended
        // result is passed straight up so the coroutine can resume later.
        Object obj = C2.p_2.r(continuation, new ArticleBulkWriter(this, list, 1), this.database, false, true);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        // Once the delete has finished, Unit is returned in place of the callable's value.
        return Unit.INSTANCE;
    }

    public final Object saveArticle(long articleId, long channelId, String str, kotlin.coroutines.Continuation<? super app.article.model.ArticleAuthorDetails> continuation) {
        return C2.p_2.r(continuation, new ArticleDetailCallable(articleId, channelId, str, this, 1), this.database, true, true);
    }

    public final Object findArticleById(long articleId, kotlin.coroutines.Continuation<? super app.article.model.ArticleAuthorDetails> continuation) {
        return C2.p_2.r(continuation, new ArticleQuery(articleId, this, 0), this.database, true, true);
    }

    /**
     * One placeholder is written per id. An empty list produces "IN ()", and more than 999 ids is
     * not split into batches here.
     */
    public final Object findArticlesByIds(List ids, kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Article>> continuation) {
        String _stringBuilder = "SELECT * FROM article WHERE id IN (";
        StringBuilder $this$append$iv = StringBuilderHelper.newBuilder(_stringBuilder);
        C2.p_2.a(ids.size(), $this$append$iv);
        StringBuilder _stringBuilder2 = $this$append$iv.append(")");
        String str = _stringBuilder2.toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return C2.p_2.r(continuation, new MultiTableQuery(0, str, ids), this.database, true, false);
    }

    public final Object findChannelArticle(long channelId, String str, ContinuationImpl continuation) {
        return C2.p_2.r(continuation, new ChannelPlatformQuery(9, channelId, str), this.database, true, false);
    }

    /**
     * Rows with a null sort are excluded. Ties are ordered by newest cdate, then by the highest
     * id, so paging order stays stable.
     */
    public final ArticleDetailLoaderFactory pagedArticles(long channelId, String channelCategory) {
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery _rowQuery = com.bumptech.glide.d_2.e(2, "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC");
        // Binds channelId to position 1 and channelCategory to position 2, matching the order of
        // "?" in the SQL.
        _rowQuery.bindLong(1, channelId);
        _rowQuery.bindString(2, channelCategory);
        return new ArticleDetailLoaderFactory(this, _rowQuery, 0);
    }

    /**
     * The article's position in the channel's paged order (the order pagedArticles pages in: sort
     * ASC, cdate DESC, id DESC, rows without sort left out), or -1 when the channel doesn't list it,
     * as the article pager (ArticleDataSource) starts at the article on view. A blocking read: the
     * pager's initial load runs on the paging executor.
     */
    public final int getArticlePosition(long articleId, long channelId, String channelCategory) {
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        final String _sql = "SELECT id FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC";
        return C2.p_2.p(this.database, true, false, _connection -> {
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                _stmt.bindLong(1, channelId);
                _stmt.bindText(2, channelCategory);
                int _position = 0;
                while (_stmt.step()) {
                    if (_stmt.getLong(0) == articleId) {
                        return _position;
                    }
                    _position++;
                }
                return -1;
            } finally {
                _stmt.close();
            }
        });
    }

    public final Object findArticlesInChannel(long channelId, String str, List list, kotlin.coroutines.Continuation continuation) {
        String _stringBuilder = "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND id IN(";
        StringBuilder $this$append$iv = StringBuilderHelper.newBuilder(_stringBuilder);
        C2.p_2.a(list.size(), $this$append$iv);
        // The id placeholders come before the sort filter, so they bind after channelId and
        // channelCategory, starting at position 3.
        $this$append$iv.append(") ");
        $this$append$iv.append(" AND sort IS NOT NULL");
        $this$append$iv.append(" ORDER BY sort ASC, cdate DESC, id DESC");
        String _sql = $this$append$iv.toString();
        Intrinsics.checkNotNullExpressionValue(_sql, "toString(...)");
        return C2.p_2.r(continuation, new ArticleListLoader(_sql, channelId, str, list, this), this.database, true, false);
    }

    public final androidx.lifecycle.LiveData observeArticles(int limit, long channelId, String channelCategory) {
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        // The observed result is re-emitted when any of these four tables changes, because the
        // query reads related rows from all of them.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"Profile", "Tag", "Source", "article"}, true, new ChannelArticleQuery(limit, channelId, channelCategory, this));
    }

    public final Object deleteProfiles(List list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object obj = C2.p_2.r(continuation, new ArticleBulkWriter(this, list, 2), this.database, false, true);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes the articles with INSERT OR REPLACE (ArticleBulkWriter case 2, the same write
     * deleteProfiles runs): an article already stored under the same key is replaced.
     */
    public final Object insertArticles(List list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object obj = C2.p_2.r(continuation, new ArticleBulkWriter(this, list, 2), this.database, false, true);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Updates the stored rows of the articles by their key (ArticleBulkWriter's default case, the
     * same write deleteTags runs); articles not stored are left out.
     */
    public final Object insertAll(List list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return insertArticles(list, continuation);
    }

    public final Object updateArticles(List list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object obj = C2.p_2.r(continuation, new ArticleBulkWriter(this, list, 3), this.database, false, true);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The articles a reporter post was saved under: the upload request's id is stored in the
     * workUUID column.
     */
    public final Object getArticlesByUploadRequestId(String uploadRequestId, kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Article>> continuation) {
        return C2.p_2.r(continuation, new ArticlesByWorkQuery("SELECT * FROM article WHERE workUUID=?", uploadRequestId), this.database, true, false);
    }

    /** The same read under the name the reporter sync uses: the worker's id is the upload request id. */
    public final Object getArticlesBySubscription(String workId, kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Article>> continuation) {
        return getArticlesByUploadRequestId(workId, continuation);
    }

    /** The article by id (the read findArticleById runs), under the name the navigator calls. */
    public final Object findArticle(long articleId, kotlin.coroutines.Continuation<? super app.article.model.ArticleAuthorDetails> continuation) {
        return findArticleById(articleId, continuation);
    }

    /** The article by its full key (ArticleDetailCallable kind 1, the read saveArticle runs). */
    public final Object findArticle(long articleId, long channelId, String channelCategory, kotlin.coroutines.Continuation<? super app.article.model.ArticleAuthorDetails> continuation) {
        return saveArticle(articleId, channelId, channelCategory, continuation);
    }

    /** The channel's paged articles under the name CursorCallback reads them by (pagedArticles). */
    public final ArticleDetailLoaderFactory getChannelArticles(long channelId, String channelCategory) {
        return pagedArticles(channelId, channelCategory);
    }

    /**
     * The newest modification date of the channel's articles, or null without articles
     * (ChannelPlatformQuery case 5: "SELECT MAX(mdate) FROM article WHERE channelId=? AND
     * channelCategory=?"), as ArticleRepository reads it.
     */
    public final Object getLatestArticleDate(long channelId, String channelCategory, kotlin.coroutines.Continuation<? super java.util.Date> continuation) {
        return C2.p_2.r(continuation, new ChannelPlatformQuery(5, channelId, channelCategory), this.database, true, false);
    }

    /**
     * The channel's articles, re-emitted whenever the article table changes (ChannelPlatformQuery
     * case 3: "SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL
     * ORDER BY sort ASC, cdate DESC, id DESC"), as SearchRepository observes them.
     */
    public final kotlinx.coroutines.flow.Flow<List<com.renmetix.androidcore.engine.database.entity.Article>> observeChannel(long channelId, String channelCategory) {
        return androidx.room.coroutines.FlowUtil.createFlow(this.database, false, new String[]{"article"}, new ChannelPlatformQuery(3, channelId, channelCategory));
    }

    /** Whether the article is stored (RoomQueryCallable case 2: "SELECT EXISTS(SELECT * FROM article WHERE id=?)"). */
    public final Object articleExists(long articleId, kotlin.coroutines.Continuation<? super Boolean> continuation) {
        return C2.p_2.r(continuation, new RoomQueryCallable(articleId, 2), this.database, true, false);
    }

    /**
     * The stored rows of the article that came from this source (ArticleSourceQuery case 0:
     * "SELECT * FROM article WHERE id=? AND sourceId=?").
     */
    public final Object getArticles(long articleId, long sourceId, kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Article>> continuation) {
        return C2.p_2.r(continuation, new ArticleSourceQuery(articleId, sourceId, 0), this.database, true, false);
    }

    /**
     * The stored rows of the articles with these ids, whatever their channel or source (the read
     * findArticlesByIds runs: MultiTableQuery kind 0, "SELECT * FROM article WHERE id IN (...)",
     * one bound placeholder per id), as the debug article screen reads an article it has no
     * source id for.
     */
    public final Object getArticlesForChannels(List ids, kotlin.coroutines.Continuation<? super List<com.renmetix.androidcore.engine.database.entity.Article>> continuation) {
        // MultiTableQuery kind 0 maps its rows to Article; the raw continuation carries them on.
        return findArticlesByIds(ids, (kotlin.coroutines.Continuation) continuation);
    }

    /**
     * The channel's articles in their channel order, re-read whenever the article table changes
     * (ChannelPlatformQuery case 3, the read observeChannel runs), as the debug article list
     * observes them.
     */
    public final androidx.lifecycle.LiveData<List<com.renmetix.androidcore.engine.database.entity.Article>> observeChannelArticles(long channelId, String channelCategory) {
        Intrinsics.checkNotNullParameter(channelCategory, "channelCategory");
        return this.database.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new ChannelPlatformQuery(3, channelId, channelCategory));
    }

    /**
     * The source's articles, newest first, one row per article id (RoomQueryCallable case 1),
     * re-read whenever the article table changes, as the debug article list observes them.
     */
    public final androidx.lifecycle.LiveData<List<com.renmetix.androidcore.engine.database.entity.Article>> observeSourceArticles(long sourceId) {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"article"}, false, new RoomQueryCallable(sourceId, 1));
    }

    /**
     * Every stored copy of the article, one per channel that lists it, with its details (ArticleQuery's
     * list mode), as the comment sync updates their comment count.
     */
    public final Object getArticlesById(long articleId, kotlin.coroutines.Continuation<? super List<app.article.model.ArticleAuthorDetails>> continuation) {
        return C2.p_2.r(continuation, new ArticleQuery(articleId, this, 1), this.database, true, true);
    }

    /** Removes every row of the article, whatever its channel or source (RoomQueryCallable case 4: "DELETE FROM article WHERE id=?"). */
    public final Object deleteById(long articleId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return C2.p_2.r(continuation, new RoomQueryCallable(articleId, 4), this.database, false, true);
    }

    /** Removes the article's row from this source only (ArticleSourceQuery case 1: "DELETE FROM article WHERE id=? AND sourceId=?"). */
    public final Object deleteByIdAndSource(long articleId, long sourceId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return C2.p_2.r(continuation, new ArticleSourceQuery(articleId, sourceId, 1), this.database, false, true);
    }

    /**
     * Removes the article's row from the bookmarks channel only, when its bookmark is removed
     * (RoomQueryCallable case 0: "DELETE FROM article WHERE id=? AND channelCategory="bookmarks_channel"").
     * Its rows in other channels stay.
     */
    public final Object deleteBookmark(long articleId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return C2.p_2.r(continuation, new RoomQueryCallable(articleId, 0), this.database, false, true);
    }

    public final Object deleteTags(List list, ContinuationImpl continuation) {
        Object obj = C2.p_2.r(continuation, new ArticleBulkWriter(this, list, 3), this.database, false, true);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}

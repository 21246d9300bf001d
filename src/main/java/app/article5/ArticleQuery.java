/*
 * Reads article rows for one bound id and joins each row with its author profiles, tags and
 * sources, returning either one ArticleAuthorDetails or a list of them. Both readers run the same
 * prepared statement twice. A first step loop gathers relation keys into three keyed maps, and
 * those maps go to the relation loaders on the ArticleDao. After a reset, a second loop builds
 * each Article and attaches the lists found under that row's keys. The maps are local to one call,
 * and the statement is closed on every outcome, including the exceptions thrown for null dates or
 * missing relation entries.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.article.model.ArticleAuthorDetails;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import app.database.util.CursorUtil;
import app.settings.DateConverter;
import app.util.JsonObjects;
import com.renmetix.androidcore.engine.database.entity.Article;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The query variant and the article id are fixed at construction, so each instance always runs the
 * same query; the connection is supplied per call as the Function1 argument.
 */
public final class ArticleQuery implements Function1  {
    /**
     * Picks the reader: 0 returns a single ArticleAuthorDetails or null, and any other value
     * returns a List, so the caller must cast the result to match the mode it chose.
     */
    public final int mode;
    /**
     * Bound as the only SQL parameter in both readers.
     */
    public final long articleId;
    /**
     * Supplies the three relation loaders that the readers call between their two passes.
     */
    public final ArticleDao relations;

    // Mode 0 loads a single article, any other mode loads every matching row.
    @Override
    public final Object invoke(Object conn) {
        // The argument is cast straight to SQLiteConnection, so passing anything else throws
        // ClassCastException before any SQL runs.
        switch (mode) {
            case 0:
                return querySingle((SQLiteConnection) conn);
            default:
                return queryList((SQLiteConnection) conn);
        }
    }

    public ArticleQuery(long articleId, ArticleDao relations, int mode) {
        this.mode = mode;
        this.articleId = articleId;
        this.relations = relations;
    }

    /**
     * Returns one ArticleAuthorDetails per row whose id equals articleId, in the order the
     * statement yields them, and an empty list when nothing matches.
     */
    public final List<ArticleAuthorDetails> queryList(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        final String _sql = "SELECT * FROM article WHERE id=?";
        // The statement is prepared outside the try, so a failure in prepare has nothing to close,
        // and every later failure reaches the finally block.
        final SQLiteStatement _stmt =_connection.prepare(_sql);
        try {
            // SQLite parameter positions start at 1, and this is the single placeholder in the SQL
            // text.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, articleId);
            // Column positions are resolved by name once, before stepping, so both passes read
            // each row by index and do not depend on the column order of SELECT *.
            final int _columnIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
            final int _columnIndexOfChannelId = CursorUtil.getColumnIndex(_stmt, "channelId");
            final int _columnIndexOfChannelCategory = CursorUtil.getColumnIndex(_stmt, "channelCategory");
            final int _columnIndexOfCdate = CursorUtil.getColumnIndex(_stmt, "cdate");
            final int _columnIndexOfMdate = CursorUtil.getColumnIndex(_stmt, "mdate");
            final int _columnIndexOfLink = CursorUtil.getColumnIndex(_stmt, "link");
            final int _columnIndexOfTitle = CursorUtil.getColumnIndex(_stmt, "title");
            final int _columnIndexOfIntro = CursorUtil.getColumnIndex(_stmt, "intro");
            final int _columnIndexOfContent = CursorUtil.getColumnIndex(_stmt, "content");
            final int _columnIndexOfDescr = CursorUtil.getColumnIndex(_stmt, "descr");
            final int _columnIndexOfAuthorId = CursorUtil.getColumnIndex(_stmt, "authorId");
            final int _columnIndexOfAuthorName = CursorUtil.getColumnIndex(_stmt, "authorName");
            final int _columnIndexOfMedia = CursorUtil.getColumnIndex(_stmt, "media");
            final int _columnIndexOfMeta = CursorUtil.getColumnIndex(_stmt, "meta");
            final int _columnIndexOfNumberOfReactions = CursorUtil.getColumnIndex(_stmt, "numberOfReactions");
            final int _columnIndexOfNumberOfComments = CursorUtil.getColumnIndex(_stmt, "numberOfComments");
            final int _columnIndexOfSort = CursorUtil.getColumnIndex(_stmt, "sort");
            // The coverMedia column feeds the showCoverMedia value of the Article.
            final int _columnIndexOfShowCoverMedia = CursorUtil.getColumnIndex(_stmt, "coverMedia");
            final int _columnIndexOfSourceId = CursorUtil.getColumnIndex(_stmt, "sourceId");
            final int _columnIndexOfContentSpecTag = CursorUtil.getColumnIndex(_stmt, "contentSpecTag");
            final int _columnIndexOfWorkUUID = CursorUtil.getColumnIndex(_stmt, "workUUID");
            final int _columnIndexOfMyReaction = CursorUtil.getColumnIndex(_stmt, "myReaction");
            final int _columnIndexOfReactions = CursorUtil.getColumnIndex(_stmt, "reactions");
            // Profiles are keyed by the author id text, while tags are keyed by the article id and
            // sources by the source id, both as longs.
            final ArrayMap _collectionProfiles = new ArrayMap(0);
            final LongSparseArray _collectionTagEntities = new LongSparseArray();
            final LongSparseArray _collectionSources = new LongSparseArray();
            // First pass collects the relation keys so the related rows can be loaded in bulk.
            while (_stmt.step()) {
                // A NULL author id adds no profile key, so rows without an author put nothing into
                // the profile map.
                String _tmpKey0 = null;
                if (!(_stmt.isNull(_columnIndexOfAuthorId))) {
                    _tmpKey0 = _stmt.getText(_columnIndexOfAuthorId);
                }
                // The containsKey checks keep one list per distinct key, so two rows with the same
                // source id, for example, end up sharing the same list object.
                if (_tmpKey0 != null && !_collectionProfiles.containsKey(_tmpKey0)) {
                    _collectionProfiles.put(_tmpKey0, new ArrayList<>());
                }
                final long _tmpKey1 = _stmt.getLong(_columnIndexOfId);
                if (!_collectionTagEntities.containsKey(_tmpKey1)) {
                    _collectionTagEntities.put(_tmpKey1, new ArrayList<>());
                }
                final long _tmpKey2 = _stmt.getLong(_columnIndexOfSourceId);
                if (!_collectionSources.containsKey(_tmpKey2)) {
                    _collectionSources.put(_tmpKey2, new ArrayList<>());
                }
            }
            // Rewinds the statement so the second loop steps over the same rows again; the bound
            // id keeps its value across a reset, so no re-binding is needed.
            _stmt.reset();
            // The loaders must run after the key pass and before the build pass, because the
            // second loop only reads back whichever lists the maps hold once these three calls
            // return.
            relations.loadProfiles(_connection, _collectionProfiles);
            relations.loadTags(_connection, _collectionTagEntities);
            relations.loadSources(_connection, _collectionSources);
            // Stays empty, and is still returned, when the second pass finds no row.
            final List<ArticleAuthorDetails> _result = new ArrayList<ArticleAuthorDetails>();
            while (_stmt.step()) {
                final ArticleAuthorDetails _item;
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final long _tmpChannelId;
                _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId);
                final String _tmpChannelCategory;
                // Unlike the other text columns, channelCategory is read with no NULL check.
                _tmpChannelCategory = _stmt.getText(_columnIndexOfChannelCategory);
                final Date _tmpCdate;
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfCdate)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfCdate);
                }
                // A NULL cdate, or text that the converter turns into null, aborts the whole list
                // with IllegalStateException; the statement is still closed by the finally block.
                _tmpCdate = DateConverter.toDate(_tmp);
                if (_tmpCdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final Date _tmpMdate;
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfMdate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfMdate);
                }
                // Same rule as cdate: the modification date must convert to a non-null Date, or
                // the read stops here.
                _tmpMdate = DateConverter.toDate(_tmp_1);
                if (_tmpMdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final String _tmpLink;
                if (_stmt.isNull(_columnIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _stmt.getText(_columnIndexOfLink);
                }
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                final String _tmpIntro;
                if (_stmt.isNull(_columnIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _stmt.getText(_columnIndexOfIntro);
                }
                final String _tmpContent;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _stmt.getText(_columnIndexOfContent);
                }
                final String _tmpDescr;
                if (_stmt.isNull(_columnIndexOfDescr)) {
                    _tmpDescr = null;
                } else {
                    _tmpDescr = _stmt.getText(_columnIndexOfDescr);
                }
                final String _tmpAuthorId;
                if (_stmt.isNull(_columnIndexOfAuthorId)) {
                    _tmpAuthorId = null;
                } else {
                    _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId);
                }
                final String _tmpAuthorName;
                if (_stmt.isNull(_columnIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                } else {
                    _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName);
                }
                final String _tmpMedia;
                if (_stmt.isNull(_columnIndexOfMedia)) {
                    _tmpMedia = null;
                } else {
                    _tmpMedia = _stmt.getText(_columnIndexOfMedia);
                }
                final String _tmpMeta;
                if (_stmt.isNull(_columnIndexOfMeta)) {
                    _tmpMeta = null;
                } else {
                    _tmpMeta = _stmt.getText(_columnIndexOfMeta);
                }
                final Integer _tmpNumberOfReactions;
                if (_stmt.isNull(_columnIndexOfNumberOfReactions)) {
                    _tmpNumberOfReactions = null;
                } else {
                    // The stored long is narrowed to int, which keeps only its low 32 bits; for
                    // example 4294967297 becomes 1. NULL stays null rather than becoming zero.
                    _tmpNumberOfReactions = (int) (_stmt.getLong(_columnIndexOfNumberOfReactions));
                }
                final Integer _tmpNumberOfComments;
                if (_stmt.isNull(_columnIndexOfNumberOfComments)) {
                    _tmpNumberOfComments = null;
                } else {
                    _tmpNumberOfComments = (int) (_stmt.getLong(_columnIndexOfNumberOfComments));
                }
                final Integer _tmpSort;
                if (_stmt.isNull(_columnIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                }
                final boolean _tmpShowCoverMedia;
                final int _tmp_2;
                // The flag is read without a NULL check and counts as true for any non-zero value,
                // so 2 gives true and only 0 gives false.
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShowCoverMedia));
                _tmpShowCoverMedia = _tmp_2 != 0;
                final long _tmpSourceId;
                _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId);
                final String _tmpContentSpecTag;
                if (_stmt.isNull(_columnIndexOfContentSpecTag)) {
                    _tmpContentSpecTag = null;
                } else {
                    _tmpContentSpecTag = _stmt.getText(_columnIndexOfContentSpecTag);
                }
                final String _tmpWorkUUID;
                if (_stmt.isNull(_columnIndexOfWorkUUID)) {
                    _tmpWorkUUID = null;
                } else {
                    _tmpWorkUUID = _stmt.getText(_columnIndexOfWorkUUID);
                }
                final String _tmpMyReaction;
                if (_stmt.isNull(_columnIndexOfMyReaction)) {
                    _tmpMyReaction = null;
                } else {
                    _tmpMyReaction = _stmt.getText(_columnIndexOfMyReaction);
                }
                final String _tmpReactions;
                if (_stmt.isNull(_columnIndexOfReactions)) {
                    _tmpReactions = null;
                } else {
                    _tmpReactions = _stmt.getText(_columnIndexOfReactions);
                }
                // The arguments are positional, so their order has to follow the Article
                // constructor exactly; swapping two values of the same type would compile and
                // silently misplace data.
                final Article _tmp_3 = new Article(_tmpId,_tmpChannelId,_tmpChannelCategory,_tmpCdate,_tmpMdate,_tmpLink,_tmpTitle,_tmpIntro,_tmpContent,_tmpDescr,_tmpAuthorId,_tmpAuthorName,_tmpMedia,_tmpMeta,_tmpNumberOfReactions,_tmpNumberOfComments,_tmpSort,_tmpShowCoverMedia,_tmpSourceId,_tmpContentSpecTag,_tmpWorkUUID,_tmpMyReaction,_tmpReactions);
                final List _tmpProfilesCollection;
                final String _tmpKey;
                // The author id is read again as the lookup key, mirroring how the first pass
                // built the profile map.
                if (_stmt.isNull(_columnIndexOfAuthorId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfAuthorId);
                }
                // Rows with no author get a fresh empty list of their own, which is not shared
                // with any other row.
                if (_tmpKey != null) {
                    // The lookup goes through JsonObjects.resolveProfiles with the key and the
                    // whole profile map, not a direct get.
                    _tmpProfilesCollection = (List) JsonObjects.resolveProfiles(_tmpKey, _collectionProfiles);
                } else {
                    _tmpProfilesCollection = new ArrayList<>();
                }
                final List _tmpTagEntitiesCollection;
                final long _tmpKey_1;
                // The first pass put an entry under every row id, so this throw only fires if that
                // entry is gone by the second pass.
                _tmpKey_1 = _stmt.getLong(_columnIndexOfId);
                final Object _tmp_4 = _collectionTagEntities.get(_tmpKey_1);
                if (_tmp_4 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    _tmpTagEntitiesCollection = (List) _tmp_4;
                }
                final List _tmpSourcesCollection;
                final long _tmpKey_2;
                // Same guarantee as for tags, keyed by the row's source id.
                _tmpKey_2 = _stmt.getLong(_columnIndexOfSourceId);
                final Object _tmp_5 = _collectionSources.get(_tmpKey_2);
                if (_tmp_5 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    _tmpSourcesCollection = (List) _tmp_5;
                }
                // Each item gets the Article plus the three relation lists; lists taken from the
                // maps are the same objects held there, not copies.
                _item = new ArticleAuthorDetails();
                _item.setArticle(_tmp_3);
                _item.setProfiles(_tmpProfilesCollection);
                _item.setTagEntities(_tmpTagEntitiesCollection);
                _item.setSources(_tmpSourcesCollection);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on success and on every exception above, so the prepared statement never
            // outlives this call.
            _stmt.close();
        }

    }

    /**
     * Returns the matching article with its relations, or null when no row has the given id.
     */
    public final ArticleAuthorDetails querySingle(SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // LIMIT 1 caps the result at one row, so each pass below steps over at most one row.
        final String _sql = "SELECT * FROM article WHERE id=? LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, articleId);
            final int _columnIndexOfId = CursorUtil.getColumnIndex(_stmt, "id");
            final int _columnIndexOfChannelId = CursorUtil.getColumnIndex(_stmt, "channelId");
            final int _columnIndexOfChannelCategory = CursorUtil.getColumnIndex(_stmt, "channelCategory");
            final int _columnIndexOfCdate = CursorUtil.getColumnIndex(_stmt, "cdate");
            final int _columnIndexOfMdate = CursorUtil.getColumnIndex(_stmt, "mdate");
            final int _columnIndexOfLink = CursorUtil.getColumnIndex(_stmt, "link");
            final int _columnIndexOfTitle = CursorUtil.getColumnIndex(_stmt, "title");
            final int _columnIndexOfIntro = CursorUtil.getColumnIndex(_stmt, "intro");
            final int _columnIndexOfContent = CursorUtil.getColumnIndex(_stmt, "content");
            final int _columnIndexOfDescr = CursorUtil.getColumnIndex(_stmt, "descr");
            final int _columnIndexOfAuthorId = CursorUtil.getColumnIndex(_stmt, "authorId");
            final int _columnIndexOfAuthorName = CursorUtil.getColumnIndex(_stmt, "authorName");
            final int _columnIndexOfMedia = CursorUtil.getColumnIndex(_stmt, "media");
            final int _columnIndexOfMeta = CursorUtil.getColumnIndex(_stmt, "meta");
            final int _columnIndexOfNumberOfReactions = CursorUtil.getColumnIndex(_stmt, "numberOfReactions");
            final int _columnIndexOfNumberOfComments = CursorUtil.getColumnIndex(_stmt, "numberOfComments");
            final int _columnIndexOfSort = CursorUtil.getColumnIndex(_stmt, "sort");
            final int _columnIndexOfShowCoverMedia = CursorUtil.getColumnIndex(_stmt, "coverMedia");
            final int _columnIndexOfSourceId = CursorUtil.getColumnIndex(_stmt, "sourceId");
            final int _columnIndexOfContentSpecTag = CursorUtil.getColumnIndex(_stmt, "contentSpecTag");
            final int _columnIndexOfWorkUUID = CursorUtil.getColumnIndex(_stmt, "workUUID");
            final int _columnIndexOfMyReaction = CursorUtil.getColumnIndex(_stmt, "myReaction");
            final int _columnIndexOfReactions = CursorUtil.getColumnIndex(_stmt, "reactions");
            // Filled exactly as in queryList, with at most one key per map because only one row
            // can come back.
            final ArrayMap _collectionProfiles = new ArrayMap(0);
            final LongSparseArray _collectionTagEntities = new LongSparseArray();
            final LongSparseArray _collectionSources = new LongSparseArray();
            // First pass collects the relation keys so the related rows can be loaded in bulk.
            while (_stmt.step()) {
                String _tmpKey0 = null;
                if (!(_stmt.isNull(_columnIndexOfAuthorId))) {
                    _tmpKey0 = _stmt.getText(_columnIndexOfAuthorId);
                }
                if (_tmpKey0 != null && !_collectionProfiles.containsKey(_tmpKey0)) {
                    _collectionProfiles.put(_tmpKey0, new ArrayList<>());
                }
                final long _tmpKey1 = _stmt.getLong(_columnIndexOfId);
                if (!_collectionTagEntities.containsKey(_tmpKey1)) {
                    _collectionTagEntities.put(_tmpKey1, new ArrayList<>());
                }
                final long _tmpKey2 = _stmt.getLong(_columnIndexOfSourceId);
                if (!_collectionSources.containsKey(_tmpKey2)) {
                    _collectionSources.put(_tmpKey2, new ArrayList<>());
                }
            }
            // Rewinds to the start so the single row can be read again after its relations are
            // loaded; the bound id is kept.
            _stmt.reset();
            relations.loadProfiles(_connection, _collectionProfiles);
            relations.loadTags(_connection, _collectionTagEntities);
            relations.loadSources(_connection, _collectionSources);
            final ArticleAuthorDetails _result;
            // Only one step is taken, which is enough because the query returns at most one row.
            if (_stmt.step()) {
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                final long _tmpChannelId;
                _tmpChannelId = _stmt.getLong(_columnIndexOfChannelId);
                final String _tmpChannelCategory;
                _tmpChannelCategory = _stmt.getText(_columnIndexOfChannelCategory);
                final Date _tmpCdate;
                final String _tmp;
                if (_stmt.isNull(_columnIndexOfCdate)) {
                    _tmp = null;
                } else {
                    _tmp = _stmt.getText(_columnIndexOfCdate);
                }
                // A NULL or unconvertible cdate throws instead of producing an article with a
                // missing date.
                _tmpCdate = DateConverter.toDate(_tmp);
                if (_tmpCdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final Date _tmpMdate;
                final String _tmp_1;
                if (_stmt.isNull(_columnIndexOfMdate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _stmt.getText(_columnIndexOfMdate);
                }
                _tmpMdate = DateConverter.toDate(_tmp_1);
                if (_tmpMdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final String _tmpLink;
                if (_stmt.isNull(_columnIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = _stmt.getText(_columnIndexOfLink);
                }
                final String _tmpTitle;
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle);
                }
                final String _tmpIntro;
                if (_stmt.isNull(_columnIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = _stmt.getText(_columnIndexOfIntro);
                }
                final String _tmpContent;
                if (_stmt.isNull(_columnIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _stmt.getText(_columnIndexOfContent);
                }
                final String _tmpDescr;
                if (_stmt.isNull(_columnIndexOfDescr)) {
                    _tmpDescr = null;
                } else {
                    _tmpDescr = _stmt.getText(_columnIndexOfDescr);
                }
                final String _tmpAuthorId;
                if (_stmt.isNull(_columnIndexOfAuthorId)) {
                    _tmpAuthorId = null;
                } else {
                    _tmpAuthorId = _stmt.getText(_columnIndexOfAuthorId);
                }
                final String _tmpAuthorName;
                if (_stmt.isNull(_columnIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                } else {
                    _tmpAuthorName = _stmt.getText(_columnIndexOfAuthorName);
                }
                final String _tmpMedia;
                if (_stmt.isNull(_columnIndexOfMedia)) {
                    _tmpMedia = null;
                } else {
                    _tmpMedia = _stmt.getText(_columnIndexOfMedia);
                }
                final String _tmpMeta;
                if (_stmt.isNull(_columnIndexOfMeta)) {
                    _tmpMeta = null;
                } else {
                    _tmpMeta = _stmt.getText(_columnIndexOfMeta);
                }
                final Integer _tmpNumberOfReactions;
                if (_stmt.isNull(_columnIndexOfNumberOfReactions)) {
                    _tmpNumberOfReactions = null;
                } else {
                    _tmpNumberOfReactions = (int) (_stmt.getLong(_columnIndexOfNumberOfReactions));
                }
                final Integer _tmpNumberOfComments;
                if (_stmt.isNull(_columnIndexOfNumberOfComments)) {
                    _tmpNumberOfComments = null;
                } else {
                    _tmpNumberOfComments = (int) (_stmt.getLong(_columnIndexOfNumberOfComments));
                }
                final Integer _tmpSort;
                if (_stmt.isNull(_columnIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
                }
                final boolean _tmpShowCoverMedia;
                final int _tmp_2;
                // Any non-zero stored value means true, and 0 means false.
                _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShowCoverMedia));
                _tmpShowCoverMedia = _tmp_2 != 0;
                final long _tmpSourceId;
                _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId);
                final String _tmpContentSpecTag;
                if (_stmt.isNull(_columnIndexOfContentSpecTag)) {
                    _tmpContentSpecTag = null;
                } else {
                    _tmpContentSpecTag = _stmt.getText(_columnIndexOfContentSpecTag);
                }
                final String _tmpWorkUUID;
                if (_stmt.isNull(_columnIndexOfWorkUUID)) {
                    _tmpWorkUUID = null;
                } else {
                    _tmpWorkUUID = _stmt.getText(_columnIndexOfWorkUUID);
                }
                final String _tmpMyReaction;
                if (_stmt.isNull(_columnIndexOfMyReaction)) {
                    _tmpMyReaction = null;
                } else {
                    _tmpMyReaction = _stmt.getText(_columnIndexOfMyReaction);
                }
                final String _tmpReactions;
                if (_stmt.isNull(_columnIndexOfReactions)) {
                    _tmpReactions = null;
                } else {
                    _tmpReactions = _stmt.getText(_columnIndexOfReactions);
                }
                final Article _tmp_3 = new Article(_tmpId,_tmpChannelId,_tmpChannelCategory,_tmpCdate,_tmpMdate,_tmpLink,_tmpTitle,_tmpIntro,_tmpContent,_tmpDescr,_tmpAuthorId,_tmpAuthorName,_tmpMedia,_tmpMeta,_tmpNumberOfReactions,_tmpNumberOfComments,_tmpSort,_tmpShowCoverMedia,_tmpSourceId,_tmpContentSpecTag,_tmpWorkUUID,_tmpMyReaction,_tmpReactions);
                final List _tmpProfilesCollection;
                final String _tmpKey;
                if (_stmt.isNull(_columnIndexOfAuthorId)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _stmt.getText(_columnIndexOfAuthorId);
                }
                if (_tmpKey != null) {
                    // The author's profiles come from the shared map through
                    // JsonObjects.resolveProfiles, while a missing author gets an empty list.
                    _tmpProfilesCollection = (List) JsonObjects.resolveProfiles(_tmpKey, _collectionProfiles);
                } else {
                    _tmpProfilesCollection = new ArrayList<>();
                }
                final List _tmpTagEntitiesCollection;
                final long _tmpKey_1;
                _tmpKey_1 = _stmt.getLong(_columnIndexOfId);
                // The key pass stored an entry for this id, so this throw only fires if that entry
                // is gone by now.
                final Object _tmp_4 = _collectionTagEntities.get(_tmpKey_1);
                if (_tmp_4 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    _tmpTagEntitiesCollection = (List) _tmp_4;
                }
                final List _tmpSourcesCollection;
                final long _tmpKey_2;
                _tmpKey_2 = _stmt.getLong(_columnIndexOfSourceId);
                final Object _tmp_5 = _collectionSources.get(_tmpKey_2);
                if (_tmp_5 == null) {
                    throw new IllegalStateException("Required value was null.");
                } else {
                    _tmpSourcesCollection = (List) _tmp_5;
                }
                _result = new ArticleAuthorDetails();
                _result.setArticle(_tmp_3);
                _result.setProfiles(_tmpProfilesCollection);
                _result.setTagEntities(_tmpTagEntitiesCollection);
                _result.setSources(_tmpSourcesCollection);
            } else {
                // No matching row yields null rather than an exception, so callers must check the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }

    }
}

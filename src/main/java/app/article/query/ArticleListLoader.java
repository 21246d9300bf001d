/*
 * Runs an article query on a SQLite connection and turns each row into an ArticleAuthorDetails
 * holding the Article plus its author profiles, tag entities and sources. invoke binds the
 * parameters and walks the result once to gather author, article and source ids. It then has the
 * ArticleDao load related rows into maps keyed by those ids, rewinds the statement and walks it
 * again to build the output list. The second pass expects a tag and source entry for every row, so
 * both passes must see the same rows.
 */
package app.article.query;

import C2.p_2;




import app.article5.ArticleDao;
import app.article.model.ArticleAuthorDetails;
import app.settings.DateConverter;

import com.renmetix.androidcore.engine.database.entity.Article;


import eb.C_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;


import kotlin.jvm.functions.Function1;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ArticleListLoader implements Function1 {
    // 1: article query (kind 0, the text layout callback, is in ArticleListLoaderOtherVersionKinds)
    public final int kind;
    /**
     * These fields are typed Object, but the only constructor stores the SQL text in source, the
     * user id in target, the List of ids in pending and the ArticleDao in result. invoke casts
     * them back to exactly those types.
     */
    public final Object source;
    public final Object target;
    public final long id;
    public final Object pending;
    public final Object result;

    /**
     * kind is fixed at 1 here, and invoke's switch has only a default branch, so every instance
     * takes the same query path.
     */
    public ArticleListLoader(String source, long id, String target,
                             List pending, ArticleDao result) {
        kind = 1;
        this.source = source;
        this.id = id;
        this.target = target;
        this.pending = pending;
        this.result = result;
    }

    @Override public Object invoke(Object _connection) {
        switch (kind) {
            default: break;
        }

        String sql = (String) this.source;
        long articleTypeId = this.id;
        String userId = (String) this.target;
        List consumerArticleIds = (List) this.pending;
        ArticleDao dao = (ArticleDao) this.result;

        SQLiteConnection connection = (SQLiteConnection) _connection;
        tb.k.g(connection, "_connection");
        SQLiteStatement stmt = connection.prepare(sql);
        try {
            // Placeholders are numbered from 1: the article type id takes 1, the user id 2, and
            // each id in consumerArticleIds the next slot, so a list of three ids fills 3, 4 and
            // 5. The SQL's placeholders have to follow this order, and an empty list binds only
            // the first two.
            int index = 1;
            stmt.bindLong(index++, articleTypeId);
            stmt.bindText(index++, userId);
            for (Object item : consumerArticleIds) {
                // Each list element is read through Number, so Integer and Long ids both work; a
                // non-number element throws ClassCastException.
                long _tmp = ((Number) item).longValue();
                stmt.bindLong(index++, _tmp);
            }
            // Each column position is resolved once by name here and reused for every row in both
            // passes below.
            int _cursorIndexOfId = p_2.j(stmt, "id");
            int _cursorIndexOfChannelId = p_2.j(stmt, "channelId");
            int _cursorIndexOfChannelCategory = p_2.j(stmt, "channelCategory");
            int _cursorIndexOfCdate = p_2.j(stmt, "cdate");
            int _cursorIndexOfMdate = p_2.j(stmt, "mdate");
            int _cursorIndexOfLink = p_2.j(stmt, "link");
            int _cursorIndexOfTitle = p_2.j(stmt, "title");
            int _cursorIndexOfIntro = p_2.j(stmt, "intro");
            int _cursorIndexOfContent = p_2.j(stmt, "content");
            int _cursorIndexOfDescr = p_2.j(stmt, "descr");
            int _cursorIndexOfAuthorId = p_2.j(stmt, "authorId");
            int _cursorIndexOfAuthorName = p_2.j(stmt, "authorName");
            int _cursorIndexOfMedia = p_2.j(stmt, "media");
            int _cursorIndexOfMeta = p_2.j(stmt, "meta");
            int _cursorIndexOfNumberOfReactions = p_2.j(stmt, "numberOfReactions");
            int _cursorIndexOfNumberOfComments = p_2.j(stmt, "numberOfComments");
            int _cursorIndexOfSort = p_2.j(stmt, "sort");
            int _cursorIndexOfCoverMedia = p_2.j(stmt, "coverMedia");
            int _cursorIndexOfSourceId = p_2.j(stmt, "sourceId");
            int _cursorIndexOfContentSpecTag = p_2.j(stmt, "contentSpecTag");
            int _cursorIndexOfWorkUUID = p_2.j(stmt, "workUUID");
            int _cursorIndexOfMyReaction = p_2.j(stmt, "myReaction");
            int _cursorIndexOfReactions = p_2.j(stmt, "reactions");
            // The three maps are keyed by author id text, article id and source id. Each key gets
            // an empty list before the dao load calls receive the maps.
            ArrayMap _collectionAuthorProfiles = new ArrayMap(0);
            LongSparseArray _collectionTagEntities = new LongSparseArray();
            LongSparseArray _collectionSources = new LongSparseArray();
            // The first pass only collects keys. A row with a NULL authorId adds nothing to the
            // profile map, while every row adds its id and sourceId, so repeated ids share one
            // list.
            while (stmt.step()) {
                String authorId;
                if (stmt.isNull(_cursorIndexOfAuthorId)) {
                    authorId = null;
                } else {
                    authorId = stmt.getText(_cursorIndexOfAuthorId);
                }

                if (authorId != null) {
                    String key = authorId;
                    if (!_collectionAuthorProfiles.containsKey(key)) {
                        _collectionAuthorProfiles.put(key, new ArrayList());
                    }
                }

                long _tmpKey = stmt.getLong(_cursorIndexOfId);
                if (!_collectionTagEntities.containsKey(_tmpKey)) {
                    _collectionTagEntities.put(_tmpKey, new ArrayList());
                }

                long _tmpKey_1 = stmt.getLong(_cursorIndexOfSourceId);
                if (!_collectionSources.containsKey(_tmpKey_1)) {
                    _collectionSources.put(_tmpKey_1, new ArrayList());
                }
            }

            // reset rewinds the statement so the second loop steps over the same result rows. The
            // three dao calls run in between, on the same connection, while the maps still hold
            // just the keys gathered above.
            stmt.reset();
            dao.loadProfiles(connection, _collectionAuthorProfiles);
            dao.loadTags(connection, _collectionTagEntities);
            dao.loadSources(connection, _collectionSources);
            ArrayList _result = new ArrayList();
            // The second pass builds one Article per row and pairs it with the lists stored under
            // that row's keys.
            while (stmt.step()) {
                long _tmpId = stmt.getLong(_cursorIndexOfId);
                long _tmpChannelId = stmt.getLong(_cursorIndexOfChannelId);
                String _tmpChannelCategory = stmt.getText(_cursorIndexOfChannelCategory);
                Date _tmpCdate;
                String _tmp;
                if (stmt.isNull(_cursorIndexOfCdate)) {
                    _tmp = null;
                } else {
                    _tmp = stmt.getText(_cursorIndexOfCdate);
                }

                // cdate is required: a NULL column, or text that DateConverter.toDate maps to
                // null, aborts the whole load with IllegalStateException, and mdate below follows
                // the same rule.
                _tmpCdate = DateConverter.toDate(_tmp);
                if (_tmpCdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                Date _tmpMdate;
                String _tmp_1;
                if (stmt.isNull(_cursorIndexOfMdate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = stmt.getText(_cursorIndexOfMdate);
                }

                _tmpMdate = DateConverter.toDate(_tmp_1);
                if (_tmpMdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }

                String _tmpLink;
                if (stmt.isNull(_cursorIndexOfLink)) {
                    _tmpLink = null;
                } else {
                    _tmpLink = stmt.getText(_cursorIndexOfLink);
                }

                String _tmpTitle;
                if (stmt.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = stmt.getText(_cursorIndexOfTitle);
                }

                String _tmpIntro;
                if (stmt.isNull(_cursorIndexOfIntro)) {
                    _tmpIntro = null;
                } else {
                    _tmpIntro = stmt.getText(_cursorIndexOfIntro);
                }

                String _tmpContent;
                if (stmt.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = stmt.getText(_cursorIndexOfContent);
                }

                String _tmpDescr;
                if (stmt.isNull(_cursorIndexOfDescr)) {
                    _tmpDescr = null;
                } else {
                    _tmpDescr = stmt.getText(_cursorIndexOfDescr);
                }

                String _tmpAuthorId;
                if (stmt.isNull(_cursorIndexOfAuthorId)) {
                    _tmpAuthorId = null;
                } else {
                    _tmpAuthorId = stmt.getText(_cursorIndexOfAuthorId);
                }

                String _tmpAuthorName;
                if (stmt.isNull(_cursorIndexOfAuthorName)) {
                    _tmpAuthorName = null;
                } else {
                    _tmpAuthorName = stmt.getText(_cursorIndexOfAuthorName);
                }

                String _tmpMedia;
                if (stmt.isNull(_cursorIndexOfMedia)) {
                    _tmpMedia = null;
                } else {
                    _tmpMedia = stmt.getText(_cursorIndexOfMedia);
                }

                String _tmpMeta;
                if (stmt.isNull(_cursorIndexOfMeta)) {
                    _tmpMeta = null;
                } else {
                    _tmpMeta = stmt.getText(_cursorIndexOfMeta);
                }

                Integer _tmpNumberOfReactions;
                if (stmt.isNull(_cursorIndexOfNumberOfReactions)) {
                    _tmpNumberOfReactions = null;
                } else {
                    // The three counters are read as long and narrowed to int, so values outside
                    // the int range wrap, while NULL stays null in the Integer.
                    _tmpNumberOfReactions = (int) stmt.getLong(_cursorIndexOfNumberOfReactions);
                }

                Integer _tmpNumberOfComments;
                if (stmt.isNull(_cursorIndexOfNumberOfComments)) {
                    _tmpNumberOfComments = null;
                } else {
                    _tmpNumberOfComments = (int) stmt.getLong(_cursorIndexOfNumberOfComments);
                }

                Integer _tmpSort;
                if (stmt.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = (int) stmt.getLong(_cursorIndexOfSort);
                }

                boolean _tmpCoverMedia;
                // coverMedia has no NULL check: any nonzero value becomes true and zero becomes
                // false.
                _tmpCoverMedia = (int) stmt.getLong(_cursorIndexOfCoverMedia) != 0;
                long _tmpSourceId = stmt.getLong(_cursorIndexOfSourceId);
                String _tmpContentSpecTag;
                if (stmt.isNull(_cursorIndexOfContentSpecTag)) {
                    _tmpContentSpecTag = null;
                } else {
                    _tmpContentSpecTag = stmt.getText(_cursorIndexOfContentSpecTag);
                }

                String _tmpWorkUUID;
                if (stmt.isNull(_cursorIndexOfWorkUUID)) {
                    _tmpWorkUUID = null;
                } else {
                    _tmpWorkUUID = stmt.getText(_cursorIndexOfWorkUUID);
                }

                String _tmpMyReaction;
                if (stmt.isNull(_cursorIndexOfMyReaction)) {
                    _tmpMyReaction = null;
                } else {
                    _tmpMyReaction = stmt.getText(_cursorIndexOfMyReaction);
                }

                String _tmpReactions;
                if (stmt.isNull(_cursorIndexOfReactions)) {
                    _tmpReactions = null;
                } else {
                    _tmpReactions = stmt.getText(_cursorIndexOfReactions);
                }

                Article _tmpArticle = new Article(_tmpId, _tmpChannelId, _tmpChannelCategory, _tmpCdate, _tmpMdate, _tmpLink, _tmpTitle, _tmpIntro, _tmpContent, _tmpDescr, _tmpAuthorId, _tmpAuthorName, _tmpMedia, _tmpMeta, _tmpNumberOfReactions, _tmpNumberOfComments, _tmpSort, _tmpCoverMedia, _tmpSourceId, _tmpContentSpecTag, _tmpWorkUUID, _tmpMyReaction, _tmpReactions);
                List _tmpProfilesCollection;
                String _tmpKey_2 = null;
                if (stmt.isNull(_cursorIndexOfAuthorId)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = stmt.getText(_cursorIndexOfAuthorId);
                }

                // A row without an author gets a fresh empty list instead of a map lookup, since
                // the first pass never added a null key.
                if (_tmpKey_2 != null) {
                    _tmpProfilesCollection = (List) C_2.d0(_tmpKey_2, _collectionAuthorProfiles);
                } else {
                    _tmpProfilesCollection = new ArrayList();
                }

                long _tmpKey_3 = stmt.getLong(_cursorIndexOfId);
                Object __element = _collectionTagEntities.get(_tmpKey_3);
                // The first pass put a list under every article id and source id. These throws
                // fire only if a dao load call removed or nulled an entry, or if the second pass
                // sees a row the first did not.
                if (__element == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                List _tmpTagEntitiesCollection = (List) __element;
                long _tmpKey_4 = stmt.getLong(_cursorIndexOfSourceId);
                Object __element_1 = _collectionSources.get(_tmpKey_4);
                if (__element_1 == null) {
                    throw new IllegalStateException("Required value was null.");
                }

                List _tmpSourcesCollection = (List) __element_1;
                // Each row produces a new ArticleAuthorDetails, and rows that share an article id
                // or source id receive the same list instance for tags or sources.
                ArticleAuthorDetails _item = new ArticleAuthorDetails();
                _item.setArticle(_tmpArticle);
                _item.setProfiles(_tmpProfilesCollection);
                _item.setTagEntities(_tmpTagEntitiesCollection);
                _item.setSources(_tmpSourcesCollection);
                _result.add(_item);
            }

            // An empty result set yields an empty list, after the dao calls have run on empty
            // maps.
            return _result;
        } finally {
            // Closing in finally releases the statement both on normal return and on any exception
            // thrown above, including the null-value checks.
            stmt.close();
        }
    }
}

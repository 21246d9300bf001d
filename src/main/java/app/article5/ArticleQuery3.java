/*
 * Runs a caller-supplied SQL string on an SQLite connection and turns each result row into an
 * Article wrapped with its related lists, returned as a List. The queryType field picks the result
 * shape. A value of 0 yields ArticleAuthorDetails carrying profiles, tags and sources, and any
 * other value yields ArticleDetails carrying tags and sources only. Both branches bind parameters
 * through the holder and walk the rows once to gather relation keys into maps of empty lists. They
 * then rewind the statement, hand the maps to the RelationLoader, and walk the rows again to build
 * each entity and attach the lists stored under its keys. The statement is closed in a finally
 * block however the call ends.
 */
package app.article5;

import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import com.renmetix.androidcore.engine.database.entity.Article;

import app.settings.DateConverter;
import app.article.model.ArticleAuthorDetails;
import app.article.model.ArticleDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Used as a Function1 whose single argument is cast to SQLiteConnection, so the caller supplies
 * the connection at invoke time. Passing any other object fails with a ClassCastException before
 * anything is prepared.
 */
public final class ArticleQuery3 implements kotlin.jvm.functions.Function1 {
    // 0 loads articles together with their author profiles, any other value without them
    public final int queryType;
    /**
     * Supplies the relation loads for both branches. It is called only after the first pass, once
     * every key of the result set is known.
     */
    public final RelationLoader relations;
    /**
     * Its binding function is applied to the freshly prepared statement before the first step, so
     * it must bind exactly the placeholders that appear in sql.
     */
    public final androidx.room.RoomRawQuery holder;
    /**
     * Prepared anew on every invoke. The key passes read the id and sourceId columns without
     * checking their indices, and case 0 also reads authorId, so the query is expected to select
     * those columns.
     */
    public final String sql;

    /**
     * The sql comes first and the query type last, which differs from the field order. All four
     * values are stored as given.
     */
    public ArticleQuery3(String sql, androidx.room.RoomRawQuery holder, RelationLoader relations, int i) {
        queryType = i;
        this.sql = sql;
        this.holder = holder;
        this.relations = relations;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Each case prepares, reads and closes its own statement. One instance can therefore be
        // invoked again and again, and each call reruns the query and returns a new list.
        switch (queryType) {
            case 0: {
                final SQLiteConnection _connection_ = (SQLiteConnection) _connection;
                final SQLiteStatement _stmt = _connection_.prepare(sql);
                try {
                    // Parameters are bound once, before either pass. reset further down only
                    // rewinds the statement (SQLite keeps bindings across a reset), so the second
                    // pass sees the same bound query.
                    holder.getBindingFunction().invoke(_stmt);
                    // The id column is located through h, while every other column uses b. The
                    // second pass treats an index of -1 as a column absent from the result and
                    // falls back to a default or throws.
                    int idIndex = C2.p_2.h(_stmt, "id");
                    int channelIdIndex = C2.p_2.b(_stmt, "channelId");
                    int channelCategoryIndex = C2.p_2.b(_stmt, "channelCategory");
                    int cdateIndex = C2.p_2.b(_stmt, "cdate");
                    int mdateIndex = C2.p_2.b(_stmt, "mdate");
                    int linkIndex = C2.p_2.b(_stmt, "link");
                    int titleIndex = C2.p_2.b(_stmt, "title");
                    int introIndex = C2.p_2.b(_stmt, "intro");
                    int contentIndex = C2.p_2.b(_stmt, "content");
                    int descrIndex = C2.p_2.b(_stmt, "descr");
                    int authorIdIndex = C2.p_2.b(_stmt, "authorId");
                    int authorNameIndex = C2.p_2.b(_stmt, "authorName");
                    int mediaIndex = C2.p_2.b(_stmt, "media");
                    int metaIndex = C2.p_2.b(_stmt, "meta");
                    int numberOfReactionsIndex = C2.p_2.b(_stmt, "numberOfReactions");
                    int numberOfCommentsIndex = C2.p_2.b(_stmt, "numberOfComments");
                    int sortIndex = C2.p_2.b(_stmt, "sort");
                    int coverMediaIndex = C2.p_2.b(_stmt, "coverMedia");
                    int sourceIdIndex = C2.p_2.b(_stmt, "sourceId");
                    int contentSpecTagIndex = C2.p_2.b(_stmt, "contentSpecTag");
                    int workUUIDIndex = C2.p_2.b(_stmt, "workUUID");
                    int myReactionIndex = C2.p_2.b(_stmt, "myReaction");
                    int reactionsIndex = C2.p_2.b(_stmt, "reactions");
                    // First pass collects the relation keys, the second builds the rows
                    final ArrayMap profilesByAuthorId = new ArrayMap(0);
                    final LongSparseArray tagsByArticleId = new LongSparseArray();
                    final LongSparseArray sourcesByArticleId = new LongSparseArray();
                    // Each distinct key gets exactly one list. The containsKey checks stop a
                    // repeated key from replacing the list already stored, so three rows with
                    // sourceId 7 leave a single entry under 7.
                    while (_stmt.step()) {
                        final String tmpKey;
                        if (_stmt.isNull(authorIdIndex)) {
                            tmpKey = null;
                        } else {
                            tmpKey = _stmt.getText(authorIdIndex);
                        }
                        // A row whose authorId is NULL registers no profile key. The second pass
                        // gives such rows a fresh empty list instead of a map lookup.
                        if (tmpKey != null) {
                            if (!profilesByAuthorId.containsKey(tmpKey)) {
                                profilesByAuthorId.put(tmpKey, new ArrayList());
                            }
                        }
                        long tmpRelationKey_ = _stmt.getLong(idIndex);
                        if (!tagsByArticleId.containsKey(tmpRelationKey_)) {
                            tagsByArticleId.put(tmpRelationKey_, new ArrayList());
                        }
                        // Despite the map's name, the key here is the row's sourceId and not its
                        // id. Articles that share a source therefore share one entry.
                        long tmpRelationKey__ = _stmt.getLong(sourceIdIndex);
                        if (!sourcesByArticleId.containsKey(tmpRelationKey__)) {
                            sourcesByArticleId.put(tmpRelationKey__, new ArrayList());
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows from the start.
                    // Without this the second loop would find no rows left to step through.
                    _stmt.reset();
                    // The loaders receive the complete key sets in one call each rather than one
                    // call per row. The second pass reads the lists back out of these same map
                    // objects, so the loaders must run before it.
                    relations.loadProfiles(_connection_, profilesByAuthorId);
                    relations.loadTags(_connection_, tagsByArticleId);
                    relations.loadSources(_connection_, sourcesByArticleId);
                    final List _result = new ArrayList();
                    while (_stmt.step()) {
                        final Article entity;
                        // An absent column falls back to a default: 0 for id and channelId, null
                        // for the nullable text and integer fields, and false for coverMedia.
                        long id = 0;
                        if (idIndex != -1) {
                            id = _stmt.getLong(idIndex);
                        }
                        long articleChannelId = 0;
                        if (channelIdIndex != -1) {
                            articleChannelId = _stmt.getLong(channelIdIndex);
                        }
                        String channelCategory = null;
                        // channelCategory is read with getText without an isNull check. If the
                        // column is missing altogether, the call throws IllegalStateException and
                        // returns no partial list.
                        if (channelCategoryIndex != -1) {
                            channelCategory = _stmt.getText(channelCategoryIndex);
                        } else {
                            throw new IllegalStateException(
                                    "Missing value for a NON-NULL column 'channelCategory', found NULL value instead.");
                        }
                        Date cdate = null;
                        final String cdate_;
                        if (cdateIndex != -1) {
                            if (_stmt.isNull(cdateIndex)) {
                                cdate_ = null;
                            } else {
                                cdate_ = _stmt.getText(cdateIndex);
                            }
                        } else {
                            throw new IllegalStateException(
                                    "Missing value for a NON-NULL column 'cdate', found NULL value instead.");
                        }
                        // A NULL cdate text still reaches the converter. If the converter yields
                        // null, the check below throws, which aborts the whole query, not just
                        // this row.
                        cdate = DateConverter.toDate(cdate_);
                        if (cdate == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date mdate = null;
                        final String mdate_;
                        if (mdateIndex != -1) {
                            if (_stmt.isNull(mdateIndex)) {
                                mdate_ = null;
                            } else {
                                mdate_ = _stmt.getText(mdateIndex);
                            }
                        } else {
                            throw new IllegalStateException(
                                    "Missing value for a NON-NULL column 'mdate', found NULL value instead.");
                        }
                        // mdate follows the same rule as cdate, so both timestamps must convert to
                        // a Date for any row to be returned.
                        mdate = DateConverter.toDate(mdate_);
                        if (mdate == null) {
                            throw new IllegalStateException(
                                    "Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        String link = null;
                        if (linkIndex != -1) {
                            if (_stmt.isNull(linkIndex)) {
                                link = null;
                            } else {
                                link = _stmt.getText(linkIndex);
                            }
                        }
                        String title = null;
                        if (titleIndex != -1) {
                            if (_stmt.isNull(titleIndex)) {
                                title = null;
                            } else {
                                title = _stmt.getText(titleIndex);
                            }
                        }
                        String intro = null;
                        if (introIndex != -1) {
                            if (_stmt.isNull(introIndex)) {
                                intro = null;
                            } else {
                                intro = _stmt.getText(introIndex);
                            }
                        }
                        String content = null;
                        if (contentIndex != -1) {
                            if (_stmt.isNull(contentIndex)) {
                                content = null;
                            } else {
                                content = _stmt.getText(contentIndex);
                            }
                        }
                        String descr = null;
                        if (descrIndex != -1) {
                            if (_stmt.isNull(descrIndex)) {
                                descr = null;
                            } else {
                                descr = _stmt.getText(descrIndex);
                            }
                        }
                        String authorId = null;
                        if (authorIdIndex != -1) {
                            if (_stmt.isNull(authorIdIndex)) {
                                authorId = null;
                            } else {
                                authorId = _stmt.getText(authorIdIndex);
                            }
                        }
                        String authorName = null;
                        if (authorNameIndex != -1) {
                            if (_stmt.isNull(authorNameIndex)) {
                                authorName = null;
                            } else {
                                authorName = _stmt.getText(authorNameIndex);
                            }
                        }
                        String media = null;
                        if (mediaIndex != -1) {
                            if (_stmt.isNull(mediaIndex)) {
                                media = null;
                            } else {
                                media = _stmt.getText(mediaIndex);
                            }
                        }
                        String meta = null;
                        if (metaIndex != -1) {
                            if (_stmt.isNull(metaIndex)) {
                                meta = null;
                            } else {
                                meta = _stmt.getText(metaIndex);
                            }
                        }
                        Integer numberOfReactions = null;
                        if (numberOfReactionsIndex != -1) {
                            if (_stmt.isNull(numberOfReactionsIndex)) {
                                numberOfReactions = null;
                            } else {
                                // The stored long is narrowed with an int cast, which keeps only
                                // the low 32 bits. For example 42 stays 42, and 4294967338 also
                                // comes out as 42.
                                numberOfReactions = (int) (_stmt.getLong(numberOfReactionsIndex));
                            }
                        }
                        Integer numberOfComments = null;
                        if (numberOfCommentsIndex != -1) {
                            if (_stmt.isNull(numberOfCommentsIndex)) {
                                numberOfComments = null;
                            } else {
                                numberOfComments = (int) (_stmt.getLong(numberOfCommentsIndex));
                            }
                        }
                        Integer sort = null;
                        if (sortIndex != -1) {
                            if (_stmt.isNull(sortIndex)) {
                                sort = null;
                            } else {
                                sort = (int) (_stmt.getLong(sortIndex));
                            }
                        }
                        // Any value whose low 32 bits are non-zero counts as true. For example 1
                        // or 5 give true, and 0 gives false, as does 4294967296 because its cast
                        // to int is 0.
                        boolean coverMedia = false;
                        if (coverMediaIndex != -1) {
                            final int tmp;
                            tmp = (int) (_stmt.getLong(coverMediaIndex));
                            coverMedia = tmp != 0;
                        }
                        // Defaults to 0 when the column is absent, while the source lookup after
                        // the entity reads the column directly by its index.
                        long sourceId = 0;
                        if (sourceIdIndex != -1) {
                            sourceId = _stmt.getLong(sourceIdIndex);
                        }
                        String contentSpecTag = null;
                        if (contentSpecTagIndex != -1) {
                            if (_stmt.isNull(contentSpecTagIndex)) {
                                contentSpecTag = null;
                            } else {
                                contentSpecTag = _stmt.getText(contentSpecTagIndex);
                            }
                        }
                        String workUUID = null;
                        if (workUUIDIndex != -1) {
                            if (_stmt.isNull(workUUIDIndex)) {
                                workUUID = null;
                            } else {
                                workUUID = _stmt.getText(workUUIDIndex);
                            }
                        }
                        String myReaction = null;
                        if (myReactionIndex != -1) {
                            if (_stmt.isNull(myReactionIndex)) {
                                myReaction = null;
                            } else {
                                myReaction = _stmt.getText(myReactionIndex);
                            }
                        }
                        String reactions = null;
                        if (reactionsIndex != -1) {
                            if (_stmt.isNull(reactionsIndex)) {
                                reactions = null;
                            } else {
                                reactions = _stmt.getText(reactionsIndex);
                            }
                        }
                        // Arguments are positional and must follow the Article constructor's
                        // parameter order. Swapping two neighbouring String fields such as title
                        // and intro would still compile but store each value in the wrong field.
                        entity =
                                new Article(
                                        id,
                                        articleChannelId,
                                        channelCategory,
                                        cdate,
                                        mdate,
                                        link,
                                        title,
                                        intro,
                                        content,
                                        descr,
                                        authorId,
                                        authorName,
                                        media,
                                        meta,
                                        numberOfReactions,
                                        numberOfComments,
                                        sort,
                                        coverMedia,
                                        sourceId,
                                        contentSpecTag,
                                        workUUID,
                                        myReaction,
                                        reactions
                                );
                        // The author id is read from the row a second time to pick the profile
                        // list. A NULL value gives no key, which matches the first pass, where it
                        // registered none.
                        String _delegate = null;
                        if (_stmt.isNull(authorIdIndex)) {
                            _delegate = null;
                        } else {
                            _delegate = _stmt.getText(authorIdIndex);
                        }
                        final List _tmpProfilesCollection;
                        if (_delegate != null) {
                            // The author id and the whole profile map are passed to d0. Whatever
                            // it returns is cast to List and becomes this article's profiles.
                            _tmpProfilesCollection = (List) eb.C_2.d0(_delegate, profilesByAuthorId);
                        } else {
                            _tmpProfilesCollection = new ArrayList();
                        }
                        final List _tmpTagsCollection;
                        // Tag lists are looked up by the article id. The first pass stored a list
                        // under every id it stepped over, so a miss means this pass met a row the
                        // first pass did not, and the call throws.
                        final long _key = _stmt.getLong(idIndex);
                        final Object _tmpRelation_ = tagsByArticleId.get(_key);
                        if (_tmpRelation_ == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        _tmpTagsCollection = (List) _tmpRelation_;
                        final List _tmpSourcesCollection;
                        // Sources are looked up by the row's sourceId. Two articles with sourceId
                        // 7 therefore receive the very same list object, and anything that changes
                        // one list changes it for both.
                        final long _key_ = _stmt.getLong(sourceIdIndex);
                        final Object _tmpRelation__ = sourcesByArticleId.get(_key_);
                        if (_tmpRelation__ == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        _tmpSourcesCollection = (List) _tmpRelation__;
                        // The wrapper is filled through setters after construction. The lists
                        // handed to it are the ones held in the relation maps.
                        final ArticleAuthorDetails _item = new ArticleAuthorDetails();
                        _item.setArticle(entity);
                        _item.setProfiles(_tmpProfilesCollection);
                        _item.setTagEntities(_tmpTagsCollection);
                        _item.setSources(_tmpSourcesCollection);
                        _result.add(_item);
                    }
                    // If the query matches no rows, this is an empty list. The loaders have still
                    // been called, with empty maps.
                    return _result;
                } finally {
                    // Runs on a normal return and on any exception, including the
                    // IllegalStateException thrown for a bad row. The prepared statement is closed
                    // on every exit path.
                    _stmt.close();
                }
            }
            // Any queryType other than 0 lands here. It uses the same two-pass read without the
            // author profile map and builds ArticleDetails instead.
            default: {
                final SQLiteConnection _connection_ = (SQLiteConnection) _connection;
                final SQLiteStatement _stmt = _connection_.prepare(sql);
                try {
                    // Binding happens before any step, exactly as in case 0, so the same holder
                    // can drive either shape.
                    holder.getBindingFunction().invoke(_stmt);
                    int idIndex = C2.p_2.h(_stmt, "id");
                    int channelIdIndex = C2.p_2.b(_stmt, "channelId");
                    int channelCategoryIndex = C2.p_2.b(_stmt, "channelCategory");
                    int cdateIndex = C2.p_2.b(_stmt, "cdate");
                    int mdateIndex = C2.p_2.b(_stmt, "mdate");
                    int linkIndex = C2.p_2.b(_stmt, "link");
                    int titleIndex = C2.p_2.b(_stmt, "title");
                    int introIndex = C2.p_2.b(_stmt, "intro");
                    int contentIndex = C2.p_2.b(_stmt, "content");
                    int descrIndex = C2.p_2.b(_stmt, "descr");
                    int authorIdIndex = C2.p_2.b(_stmt, "authorId");
                    int authorNameIndex = C2.p_2.b(_stmt, "authorName");
                    int mediaIndex = C2.p_2.b(_stmt, "media");
                    int metaIndex = C2.p_2.b(_stmt, "meta");
                    int numberOfReactionsIndex = C2.p_2.b(_stmt, "numberOfReactions");
                    int numberOfCommentsIndex = C2.p_2.b(_stmt, "numberOfComments");
                    int sortIndex = C2.p_2.b(_stmt, "sort");
                    int coverMediaIndex = C2.p_2.b(_stmt, "coverMedia");
                    int sourceIdIndex = C2.p_2.b(_stmt, "sourceId");
                    int contentSpecTagIndex = C2.p_2.b(_stmt, "contentSpecTag");
                    int workUUIDIndex = C2.p_2.b(_stmt, "workUUID");
                    int myReactionIndex = C2.p_2.b(_stmt, "myReaction");
                    int reactionsIndex = C2.p_2.b(_stmt, "reactions");
                    // First pass collects the relation keys, the second builds the rows
                    final LongSparseArray tagsByArticleId = new LongSparseArray();
                    final LongSparseArray sourcesByArticleId = new LongSparseArray();
                    while (_stmt.step()) {
                        long tmpRelationKey_ = _stmt.getLong(idIndex);
                        if (!tagsByArticleId.containsKey(tmpRelationKey_)) {
                            tagsByArticleId.put(tmpRelationKey_, new ArrayList());
                        }
                        long tmpRelationKey__ = _stmt.getLong(sourceIdIndex);
                        if (!sourcesByArticleId.containsKey(tmpRelationKey__)) {
                            sourcesByArticleId.put(tmpRelationKey__, new ArrayList());
                        }
                    }
                    // The rewind must come before the two loads and the row-building loop, just as
                    // in case 0.
                    _stmt.reset();
                    relations.loadTags(_connection_, tagsByArticleId);
                    relations.loadSources(_connection_, sourcesByArticleId);
                    final List _result = new ArrayList();
                    while (_stmt.step()) {
                        final Article entity;
                        long id = 0;
                        if (idIndex != -1) {
                            id = _stmt.getLong(idIndex);
                        }
                        long articleChannelId = 0;
                        if (channelIdIndex != -1) {
                            articleChannelId = _stmt.getLong(channelIdIndex);
                        }
                        String channelCategory = null;
                        if (channelCategoryIndex != -1) {
                            channelCategory = _stmt.getText(channelCategoryIndex);
                        } else {
                            // A missing channelCategory, cdate or mdate column throws here as in
                            // case 0. One such problem fails the whole list.
                            throw new IllegalStateException("Missing value for a NON-NULL column 'channelCategory', found NULL value instead.");
                        }
                        Date cdate = null;
                        final String cdate_;
                        if (cdateIndex != -1) {
                            if (_stmt.isNull(cdateIndex)) {
                                cdate_ = null;
                            } else {
                                cdate_ = _stmt.getText(cdateIndex);
                            }
                        } else {
                            throw new IllegalStateException("Missing value for a NON-NULL column 'cdate', found NULL value instead.");
                        }
                        cdate = DateConverter.toDate(cdate_);
                        if (cdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Date mdate = null;
                        final String mdate_;
                        if (mdateIndex != -1) {
                            if (_stmt.isNull(mdateIndex)) {
                                mdate_ = null;
                            } else {
                                mdate_ = _stmt.getText(mdateIndex);
                            }
                        } else {
                            throw new IllegalStateException("Missing value for a NON-NULL column 'mdate', found NULL value instead.");
                        }
                        mdate = DateConverter.toDate(mdate_);
                        if (mdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        String link = null;
                        if (linkIndex != -1) {
                            if (_stmt.isNull(linkIndex)) {
                                link = null;
                            } else {
                                link = _stmt.getText(linkIndex);
                            }
                        }
                        String title = null;
                        if (titleIndex != -1) {
                            if (_stmt.isNull(titleIndex)) {
                                title = null;
                            } else {
                                title = _stmt.getText(titleIndex);
                            }
                        }
                        String intro = null;
                        if (introIndex != -1) {
                            if (_stmt.isNull(introIndex)) {
                                intro = null;
                            } else {
                                intro = _stmt.getText(introIndex);
                            }
                        }
                        String content = null;
                        if (contentIndex != -1) {
                            if (_stmt.isNull(contentIndex)) {
                                content = null;
                            } else {
                                content = _stmt.getText(contentIndex);
                            }
                        }
                        String descr = null;
                        if (descrIndex != -1) {
                            if (_stmt.isNull(descrIndex)) {
                                descr = null;
                            } else {
                                descr = _stmt.getText(descrIndex);
                            }
                        }
                        String authorId = null;
                        if (authorIdIndex != -1) {
                            if (_stmt.isNull(authorIdIndex)) {
                                authorId = null;
                            } else {
                                authorId = _stmt.getText(authorIdIndex);
                            }
                        }
                        String authorName = null;
                        if (authorNameIndex != -1) {
                            if (_stmt.isNull(authorNameIndex)) {
                                authorName = null;
                            } else {
                                authorName = _stmt.getText(authorNameIndex);
                            }
                        }
                        String media = null;
                        if (mediaIndex != -1) {
                            if (_stmt.isNull(mediaIndex)) {
                                media = null;
                            } else {
                                media = _stmt.getText(mediaIndex);
                            }
                        }
                        String meta = null;
                        if (metaIndex != -1) {
                            if (_stmt.isNull(metaIndex)) {
                                meta = null;
                            } else {
                                meta = _stmt.getText(metaIndex);
                            }
                        }
                        Integer numberOfReactions = null;
                        if (numberOfReactionsIndex != -1) {
                            if (_stmt.isNull(numberOfReactionsIndex)) {
                                numberOfReactions = null;
                            } else {
                                numberOfReactions = (int) (_stmt.getLong(numberOfReactionsIndex));
                            }
                        }
                        Integer numberOfComments = null;
                        if (numberOfCommentsIndex != -1) {
                            if (_stmt.isNull(numberOfCommentsIndex)) {
                                numberOfComments = null;
                            } else {
                                numberOfComments = (int) (_stmt.getLong(numberOfCommentsIndex));
                            }
                        }
                        Integer sort = null;
                        if (sortIndex != -1) {
                            if (_stmt.isNull(sortIndex)) {
                                sort = null;
                            } else {
                                sort = (int) (_stmt.getLong(sortIndex));
                            }
                        }
                        boolean coverMedia = false;
                        if (coverMediaIndex != -1) {
                            final int tmp;
                            tmp = (int) (_stmt.getLong(coverMediaIndex));
                            // Same truthiness rule as in case 0: a non-zero low 32 bits gives
                            // true.
                            coverMedia = tmp != 0;
                        }
                        long sourceId = 0;
                        if (sourceIdIndex != -1) {
                            sourceId = _stmt.getLong(sourceIdIndex);
                        }
                        String contentSpecTag = null;
                        if (contentSpecTagIndex != -1) {
                            if (_stmt.isNull(contentSpecTagIndex)) {
                                contentSpecTag = null;
                            } else {
                                contentSpecTag = _stmt.getText(contentSpecTagIndex);
                            }
                        }
                        String workUUID = null;
                        if (workUUIDIndex != -1) {
                            if (_stmt.isNull(workUUIDIndex)) {
                                workUUID = null;
                            } else {
                                workUUID = _stmt.getText(workUUIDIndex);
                            }
                        }
                        String myReaction = null;
                        if (myReactionIndex != -1) {
                            if (_stmt.isNull(myReactionIndex)) {
                                myReaction = null;
                            } else {
                                myReaction = _stmt.getText(myReactionIndex);
                            }
                        }
                        String reactions = null;
                        if (reactionsIndex != -1) {
                            if (_stmt.isNull(reactionsIndex)) {
                                reactions = null;
                            } else {
                                reactions = _stmt.getText(reactionsIndex);
                            }
                        }
                        entity =
                                new Article(
                                        id,
                                        articleChannelId,
                                        channelCategory,
                                        cdate,
                                        mdate,
                                        link,
                                        title,
                                        intro,
                                        content,
                                        descr,
                                        authorId,
                                        authorName,
                                        media,
                                        meta,
                                        numberOfReactions,
                                        numberOfComments,
                                        sort,
                                        coverMedia,
                                        sourceId,
                                        contentSpecTag,
                                        workUUID,
                                        myReaction,
                                        reactions);
                        // Unlike case 0 there is no profile lookup. authorId only fills the
                        // Article field and is never used as a relation key.
                        final List _tmpTagsCollection;
                        final long _key = _stmt.getLong(idIndex);
                        final Object _tmpRelation_ = tagsByArticleId.get(_key);
                        if (_tmpRelation_ == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        _tmpTagsCollection = (List) _tmpRelation_;
                        final List _tmpSourcesCollection;
                        // Keyed by sourceId, so articles with the same source again share one list
                        // instance.
                        final long _key_ = _stmt.getLong(sourceIdIndex);
                        final Object _tmpRelation__ = sourcesByArticleId.get(_key_);
                        if (_tmpRelation__ == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        _tmpSourcesCollection = (List) _tmpRelation__;
                        // Only the article, tags and sources are set on this wrapper, since the
                        // profile map was never built.
                        final ArticleDetails _item = new ArticleDetails();
                        _item.setArticle(entity);
                        _item.setTagEntities(_tmpTagsCollection);
                        _item.setSources(_tmpSourcesCollection);
                        _result.add(_item);
                    }
                    // Rows come back in the order the statement returned them; nothing here sorts
                    // the list.
                    return _result;
                } finally {
                    // Closes the statement whether the loop finishes or a missing-value check
                    // throws.
                    _stmt.close();
                }
            }
        }
    }
}

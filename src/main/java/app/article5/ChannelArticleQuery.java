/*
 * Loads up to limit articles of one channel and category that have a sort value, and returns them
 * as ArticleAuthorDetails with author profiles, tags and sources attached. The query text is fixed
 * and its three parameters come from the fields. The method uses a two-pass read: the first pass
 * gathers author ids, article ids and sourceId values into maps of empty lists, and the statement
 * is rewound. The RelationLoader is then handed those maps, and the second pass builds each
 * Article and takes its lists from them. The statement is closed in a finally block.
 */
package app.article5;

import androidx.collection.LongSparseArray;
import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import com.renmetix.androidcore.engine.database.entity.Article;

import app.settings.DateConverter;
import app.article.model.ArticleAuthorDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each instance is invoked with a SQLiteConnection. Its fields fix every parameter of the query,
 * so repeated calls rerun the same filter.
 */
public final class ChannelArticleQuery implements kotlin.jvm.functions.Function1 {
    public final String category;
    public final long channelId;
    public final int limit;
    public final RelationLoader relations;

    /**
     * The arguments come in the order limit, channelId, category, relations. Swapping the first
     * two still compiles when both values are int, silently filtering on the wrong channel.
     */
    public ChannelArticleQuery(int limit, long channelId, String category, RelationLoader relations) {
         this.channelId = channelId;
         this.category = category;
         this.limit = limit;
         this.relations = relations;
    }

    @Override
    public final Object invoke(Object _connection) {
        final SQLiteConnection _connection_ = (SQLiteConnection) _connection;
        // Rows with a NULL sort are excluded. Ties on sort fall back to the later cdate and then
        // to the higher id, so two rows with sort 1 list the more recent cdate first.
        final SQLiteStatement _stmt = _connection_.prepare("SELECT * FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC LIMIT ?");
        try {
            _stmt.bindLong(1, channelId);
            _stmt.bindText(2, category);
            // Placeholders are numbered from 1. A limit of 0 yields an empty list, and SQLite
            // treats a negative limit as no limit at all.
            _stmt.bindLong(3, limit);
            // Indices here come from j, and the second pass uses them with no -1 checks. Every
            // column named below is therefore read as if present in the result.
            int idIndex = C2.p_2.j(_stmt, "id");
            int channelIdIndex = C2.p_2.j(_stmt, "channelId");
            int channelCategoryIndex = C2.p_2.j(_stmt, "channelCategory");
            int cdateIndex = C2.p_2.j(_stmt, "cdate");
            int mdateIndex = C2.p_2.j(_stmt, "mdate");
            int linkIndex = C2.p_2.j(_stmt, "link");
            int titleIndex = C2.p_2.j(_stmt, "title");
            int introIndex = C2.p_2.j(_stmt, "intro");
            int contentIndex = C2.p_2.j(_stmt, "content");
            int descrIndex = C2.p_2.j(_stmt, "descr");
            int authorIdIndex = C2.p_2.j(_stmt, "authorId");
            int authorNameIndex = C2.p_2.j(_stmt, "authorName");
            int mediaIndex = C2.p_2.j(_stmt, "media");
            int metaIndex = C2.p_2.j(_stmt, "meta");
            int numberOfReactionsIndex = C2.p_2.j(_stmt,"numberOfReactions");
            int numberOfCommentsIndex = C2.p_2.j(_stmt,"numberOfComments");
            int sortIndex = C2.p_2.j(_stmt,"sort");
            int coverMediaIndex = C2.p_2.j(_stmt,"coverMedia");
            int sourceIdIndex = C2.p_2.j(_stmt,"sourceId");
            int contentSpecTagIndex = C2.p_2.j(_stmt,"contentSpecTag");
            int workUUIDIndex = C2.p_2.j(_stmt, "workUUID");
            int myReactionIndex = C2.p_2.j(_stmt, "myReaction");
            int reactionsIndex = C2.p_2.j(_stmt, "reactions");
            // First pass collects the relation keys, the second builds the rows
            final ArrayMap profilesByAuthorId = new ArrayMap(0);
            final LongSparseArray tagsByArticleId = new LongSparseArray();
            final LongSparseArray sourcesByArticleId = new LongSparseArray();
            while (_stmt.step()) {
                final String tmpKey;
                if (_stmt.isNull(authorIdIndex)) {
                    tmpKey = null;
                } else {
                    tmpKey = _stmt.getText(authorIdIndex);
                }
                // Only non-NULL author ids become profile keys, and containsKey keeps the first
                // list stored for a repeated id.
                if (tmpKey != null) {
                    if (!profilesByAuthorId.containsKey(tmpKey)) {
                        profilesByAuthorId.put(tmpKey, new ArrayList());
                    }
                }
                long tmpRelationKey_ = _stmt.getLong(idIndex);
                if (!tagsByArticleId.containsKey(tmpRelationKey_)) {
                    tagsByArticleId.put(tmpRelationKey_, new ArrayList());
                }
                long tmpRelationKey__ = _stmt.getLong(sourceIdIndex);
                if (!sourcesByArticleId.containsKey(tmpRelationKey__)) {
                    sourcesByArticleId.put(tmpRelationKey__, new ArrayList<>());
                }
            }
            // Rewinds the statement so the second loop sees the same rows again; without it the
            // second loop would read nothing.
            _stmt.reset();
            // The loads run after every key is known and before the second pass reads the lists
            // back from these maps.
            relations.loadProfiles(_connection_, profilesByAuthorId);
            relations.loadTags(_connection_, tagsByArticleId);
            relations.loadSources(_connection_, sourcesByArticleId);
            final List _result = new ArrayList();
            while (_stmt.step()) {
                final Article entity;
                final long id = _stmt.getLong(idIndex);
                final long articleChannelId = _stmt.getLong(channelIdIndex);
                // Every returned row matched the WHERE clause, so channelCategory equals the bound
                // category.
                final String channelCategory = _stmt.getText(channelCategoryIndex);
                final Date cdate;
                final String cdate_;
                if (_stmt.isNull(cdateIndex)) {
                    cdate_ = null;
                } else {
                    cdate_ = _stmt.getText(cdateIndex);
                }
                // If the converter yields null for cdate or mdate, the whole call throws and
                // returns no partial list.
                cdate = DateConverter.toDate(cdate_);
                if (cdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final Date mdate;
                final String mdate_;
                if (_stmt.isNull(mdateIndex)) {
                    mdate_ = null;
                } else {
                    mdate_ = _stmt.getText(mdateIndex);
                }
                mdate = DateConverter.toDate(mdate_);
                if (mdate == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                }
                final String link;
                if (_stmt.isNull(linkIndex)) {
                    link = null;
                } else {
                    link = _stmt.getText(linkIndex);
                }
                final String title;
                if (_stmt.isNull(titleIndex)) {
                    title = null;
                } else {
                    title = _stmt.getText(titleIndex);
                }
                final String intro;
                if (_stmt.isNull(introIndex)) {
                    intro = null;
                } else {
                    intro = _stmt.getText(introIndex);
                }
                final String content;
                if (_stmt.isNull(contentIndex)) {
                    content = null;
                } else {
                    content = _stmt.getText(contentIndex);
                }
                final String descr;
                if (_stmt.isNull(descrIndex)) {
                    descr = null;
                } else {
                    descr = _stmt.getText(descrIndex);
                }
                final String authorId;
                if (_stmt.isNull(authorIdIndex)) {
                    authorId = null;
                } else {
                    authorId = _stmt.getText(authorIdIndex);
                }
                final String authorName;
                if (_stmt.isNull(authorNameIndex)) {
                    authorName = null;
                } else {
                    authorName = _stmt.getText(authorNameIndex);
                }
                final String media;
                if (_stmt.isNull(mediaIndex)) {
                    media = null;
                } else {
                    media = _stmt.getText(mediaIndex);
                }
                final String meta;
                if (_stmt.isNull(metaIndex)) {
                    meta = null;
                } else {
                    meta = _stmt.getText(metaIndex);
                }
                final Integer numberOfReactions;
                if (_stmt.isNull(numberOfReactionsIndex)) {
                    numberOfReactions = null;
                } else {
                    numberOfReactions = (int) (_stmt.getLong(numberOfReactionsIndex));
                }
                final Integer numberOfComments;
                if (_stmt.isNull(numberOfCommentsIndex)) {
                    numberOfComments = null;
                } else {
                    numberOfComments = (int) (_stmt.getLong(numberOfCommentsIndex));
                }
                final Integer sort;
                // The WHERE clause excludes NULL sort, so every row takes the else branch here.
                if (_stmt.isNull(sortIndex)) {
                    sort = null;
                } else {
                    sort = (int) (_stmt.getLong(sortIndex));
                }
                final boolean coverMedia;
                final int tmp;
                // Non-zero low 32 bits give true; for example 1 gives true and 0 gives false.
                tmp = (int) (_stmt.getLong(coverMediaIndex));
                coverMedia = tmp != 0;
                final long sourceId = _stmt.getLong(sourceIdIndex);
                final String contentSpecTag;
                if (_stmt.isNull(contentSpecTagIndex)) {
                    contentSpecTag = null;
                } else {
                    contentSpecTag = _stmt.getText(contentSpecTagIndex);
                }
                final String workUUID;
                if (_stmt.isNull(workUUIDIndex)) {
                    workUUID = null;
                } else {
                    workUUID = _stmt.getText(workUUIDIndex);
                }
                final String myReaction;
                if (_stmt.isNull(myReactionIndex)) {
                    myReaction = null;
                } else {
                    myReaction = _stmt.getText(myReactionIndex);
                }
                final String reactions;
                if (_stmt.isNull(reactionsIndex)) {
                    reactions = null;
                } else {
                    reactions = _stmt.getText(reactionsIndex);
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
                                reactions
                        );
                String _delegate = null;
                if (_stmt.isNull(authorIdIndex)) {
                    _delegate = null;
                } else {
                    _delegate = _stmt.getText(authorIdIndex);
                }
                final List _tmpProfilesCollection;
                if (_delegate != null) {
                    // The author id and the profile map are passed to d0, and its result is cast
                    // to List as the profiles. A NULL author id gets a fresh empty list instead.
                    _tmpProfilesCollection = (List) eb.C_2.d0(_delegate, profilesByAuthorId);
                } else {
                    _tmpProfilesCollection = new ArrayList();
                }
                final List _tmpTagsCollection;
                final long _key = _stmt.getLong(idIndex);
                // The first pass stored a list under every id it saw, so a miss means this pass
                // met an unseen row and the call throws.
                final Object _tmpRelation_ = tagsByArticleId.get(_key);
                if (_tmpRelation_ == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                _tmpTagsCollection = (List) _tmpRelation_;
                final List _tmpSourcesCollection;
                final long _key_ = _stmt.getLong(sourceIdIndex);
                // Articles sharing a sourceId receive the same list object from this map.
                final Object _tmpRelation__ = sourcesByArticleId.get(_key_);
                if (_tmpRelation__ == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                _tmpSourcesCollection = (List) _tmpRelation__;
                final ArticleAuthorDetails _item = new ArticleAuthorDetails();
                _item.setArticle(entity);
                _item.setProfiles(_tmpProfilesCollection);
                _item.setTagEntities(_tmpTagsCollection);
                _item.setSources(_tmpSourcesCollection);
                _result.add(_item);
            }
            // Rows come back in the query's sort order, at most limit of them, and the list is
            // empty when nothing matches.
            return _result;
        } finally {
            // Runs on return and on any thrown exception, so the statement is closed on every exit
            // path.
            _stmt.close();
        }
    }
}

/*
 * Loads one article by id, channel id and channel category from a SQLite connection and bundles it
 * with its author profiles, tags and sources into an ArticleAuthorDetails. invoke is called with
 * the connection and prepares a LIMIT 1 query. It steps through the result once to register an
 * empty list per author id, article id and source id in three maps, rewinds, and hands the maps to
 * the ArticleDao loaders on the same connection. It then steps again to build the Article and
 * attach the lists. It returns null when no row matches, throws IllegalStateException when a
 * required date or relation list is absent, and closes the statement in every case.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.article.model.ArticleAuthorDetails;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import app.dbutil.CursorUtil;
import app.settings.DateConverter;
import app.util.JsonObjects;
import com.renmetix.androidcore.engine.database.entity.Article;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so a caller can pass it as a block that receives the open SQLiteConnection;
 * the constructor captures the query keys, so one instance answers for one article.
 */
public final class ArticleDetailCallable implements Function1 {
    /**
     * Chooses the branch in invoke: 0 takes the first case, and any other value falls to the
     * default case.
     */
    public final int variant;
    /**
     * articleId, channelId and channelCategory fill the query's three placeholders in that order,
     * so a row must match all three to be returned.
     */
    public final long articleId;
    public final long channelId;
    public final String channelCategory;
    /**
     * Supplies loadProfiles, loadTags and loadSources; invoke calls them with the connection it is
     * given, not one held by the DAO.
     */
    public final ArticleDao articleDao;

    public ArticleDetailCallable(long articleId, long channelId, String channelCategory, ArticleDao articleDao, int variant) {
        this.variant = variant;
        this.articleId = articleId;
        this.channelId = channelId;
        this.channelCategory = channelCategory;
        this.articleDao = articleDao;
    }

    /**
     * Expects obj to be the SQLiteConnection. Any other type fails the cast with
     * ClassCastException, and null fails checkNotNullParameter before any SQL runs.
     */
    @Override
    public final Object invoke(Object obj) {
        // Both variants run the same article query with its relations.
        switch (this.variant) {
            case 0: {
                String category = this.channelCategory;
                ArticleDao dao = this.articleDao;
                // Here statement refers to the connection and cursor to the prepared statement it
                // returns.
                SQLiteConnection statement = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(statement, "_connection");
                // LIMIT 1 caps the result at one row, so both passes over cursor see at most that
                // single row.
                SQLiteStatement cursor = statement.prepare("SELECT * FROM article WHERE id=? AND channelId=? AND channelCategory=? LIMIT 1");
                ArticleAuthorDetails details = null;
                // The try covers binding, both passes and the loader calls, so the finally closes
                // the statement even when a column lookup or a required-value check throws.
                try {
                    // Placeholders are 1-based: 1 is id, 2 is channelId, 3 is channelCategory.
                    cursor.bindLong(1, this.articleId);
                    cursor.bindLong(2, this.channelId);
                    cursor.bindText(3, category);
                    // Each index is looked up once by column name and reused in both passes, so
                    // the code does not depend on the table's column order.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int channelCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelCategory");
                    int cdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdate");
                    int mdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mdate");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int introIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intro");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int descrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descr");
                    int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                    int authorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                    int mediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media");
                    int metaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meta");
                    int numberOfReactionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfReactions");
                    int numberOfCommentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfComments");
                    int sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
                    int coverMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverMedia");
                    int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceId");
                    int contentSpecTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentSpecTag");
                    int workUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workUUID");
                    int myReactionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myReaction");
                    int reactionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
                    // Three key maps: profileMap keyed by author id text, tagMap by article id,
                    // sourceMap by sourceId. Each value starts as an empty ArrayList that the
                    // loaders receive.
                    ArrayMap profileMap = new ArrayMap(0);
                    // Carries the current row's author id and stays null when that column is null.
                    String authorKey = null;
                    LongSparseArray tagMap = new LongSparseArray();
                    LongSparseArray sourceMap = new LongSparseArray();
                    // First pass only registers keys and builds no Article; with LIMIT 1 it runs
                    // at most once.
                    while (cursor.step()) {
                        if (!cursor.isNull(authorIdIndex)) {
                            authorKey = cursor.getText(authorIdIndex);
                        }
                        // A null author id registers no profile key, so that row later gets a
                        // fresh empty profile list instead.
                        if (authorKey != null && !profileMap.containsKey(authorKey)) {
                            profileMap.put(authorKey, new ArrayList());
                        }
                        long tagKey = cursor.getLong(idIndex);
                        // The containsKey guards keep the first list stored under a key, so a
                        // duplicate id never replaces a list already handed out.
                        if (!tagMap.containsKey(tagKey)) {
                            tagMap.put(tagKey, new ArrayList());
                        }
                        long sourceKey = cursor.getLong(sourceIdIndex);
                        if (!sourceMap.containsKey(sourceKey)) {
                            sourceMap.put(sourceKey, new ArrayList());
                        }
                        // Cleared after each row so a following row with a null author id cannot
                        // inherit this row's key.
                        authorKey = null;
                    }
                    // Rewinds the statement so the next step() returns the first row again for the
                    // second pass.
                    cursor.reset();
                    // The loaders run after the first pass because they need every key registered,
                    // and before the second pass because the Article's relations are read back
                    // from these maps there.
                    dao.loadProfiles(statement, profileMap);
                    dao.loadTags(statement, tagMap);
                    dao.loadSources(statement, sourceMap);
                    // Second pass: if no row matched, details stays null and null is returned.
                    if (cursor.step()) {
                        long rowId = cursor.getLong(idIndex);
                        long rowChannelId = cursor.getLong(channelIdIndex);
                        String rowCategory = cursor.getText(channelCategoryIndex);
                        // cdate and mdate are required. A null column, or text that
                        // DateConverter.toDate turns into null, leads to the IllegalStateException
                        // below.
                        String cdateValue = cursor.isNull(cdateIndex) ? null : cursor.getText(cdateIndex);
                        Date cdate = DateConverter.toDate(cdateValue);
                        if (cdate != null) {
                            String mdateValue = cursor.isNull(mdateIndex) ? null : cursor.getText(mdateIndex);
                            Date mdate = DateConverter.toDate(mdateValue);
                            if (mdate != null) {
                                String link = cursor.isNull(linkIndex) ? null : cursor.getText(linkIndex);
                                String title = cursor.isNull(titleIndex) ? null : cursor.getText(titleIndex);
                                String intro = cursor.isNull(introIndex) ? null : cursor.getText(introIndex);
                                String content = cursor.isNull(contentIndex) ? null : cursor.getText(contentIndex);
                                String descr = cursor.isNull(descrIndex) ? null : cursor.getText(descrIndex);
                                String authorId = cursor.isNull(authorIdIndex) ? null : cursor.getText(authorIdIndex);
                                String authorName = cursor.isNull(authorNameIndex) ? null : cursor.getText(authorNameIndex);
                                String media = cursor.isNull(mediaIndex) ? null : cursor.getText(mediaIndex);
                                String meta = cursor.isNull(metaIndex) ? null : cursor.getText(metaIndex);
                                // Counts are nullable Integers, and the long is narrowed by an int
                                // cast, so a stored value outside int range wraps; for example,
                                // 4294967301 becomes 5.
                                Integer numberOfReactions = cursor.isNull(numberOfReactionsIndex) ? null : Integer.valueOf((int) cursor.getLong(numberOfReactionsIndex));
                                Integer numberOfComments = cursor.isNull(numberOfCommentsIndex) ? null : Integer.valueOf((int) cursor.getLong(numberOfCommentsIndex));
                                Integer sort = cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex));
                                // Stored as an integer flag: any non-zero value, such as 1 or 2,
                                // reads as true, and 0 reads as false.
                                boolean coverMedia = ((int) cursor.getLong(coverMediaIndex)) != 0;
                                // Read as a plain long with no null check; the same value is the
                                // key into sourceMap below.
                                long sourceId = cursor.getLong(sourceIdIndex);
                                String contentSpecTag = cursor.isNull(contentSpecTagIndex) ? null : cursor.getText(contentSpecTagIndex);
                                String workUuid = cursor.isNull(workUuidIndex) ? null : cursor.getText(workUuidIndex);
                                String myReaction = cursor.isNull(myReactionIndex) ? null : cursor.getText(myReactionIndex);
                                String reactions = cursor.isNull(reactionsIndex) ? null : cursor.getText(reactionsIndex);
                                // Arguments follow the column order above. Swapping two same-typed
                                // arguments, such as title and intro, would still compile but fill
                                // the wrong fields.
                                Article article = new Article(rowId, rowChannelId, rowCategory, cdate, mdate, link, title, intro, content, descr, authorId, authorName, media, meta, numberOfReactions, numberOfComments, sort, coverMedia, sourceId, contentSpecTag, workUuid, myReaction, reactions);
                                String profileKey = cursor.isNull(authorIdIndex) ? null : cursor.getText(authorIdIndex);
                                // With a null author id the article gets a new empty list not tied
                                // to profileMap; otherwise the list is taken from profileMap
                                // through JsonObjects.getValue using that id.
                                List profiles = profileKey != null ? (List) JsonObjects.getValue(profileKey, profileMap) : new ArrayList();
                                // Tags are keyed by the article's own id and sources by its
                                // sourceId, matching the keys registered in the first pass. A
                                // missing list under either key throws instead of yielding an
                                // empty list.
                                Object tags = tagMap.get(cursor.getLong(idIndex));
                                if (tags != null) {
                                    List tagList = (List) tags;
                                    Object sources = sourceMap.get(cursor.getLong(sourceIdIndex));
                                    if (sources != null) {
                                        // details is assigned only after every required value is
                                        // present, so a throw never leaves a partly filled result
                                        // to return.
                                        details = new ArticleAuthorDetails();
                                        details.setArticle(article);
                                        details.setProfiles(profiles);
                                        details.setTagEntities(tagList);
                                        details.setSources((List) sources);
                                    } else {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                } else {
                                    throw new IllegalStateException("Required value was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                } finally {
                    // Closes the statement on success, on no row, and on any exception.
                    cursor.close();
                }
                // Null when no row matched all three keys.
                return details;
            }
            // Runs the same steps as case 0, so a change to one branch must be copied to the other
            // to keep both variants returning the same result.
            default: {
                String category = this.channelCategory;
                ArticleDao dao = this.articleDao;
                SQLiteConnection statement = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(statement, "_connection");
                // Same single-row query and binding order as case 0.
                SQLiteStatement cursor = statement.prepare("SELECT * FROM article WHERE id=? AND channelId=? AND channelCategory=? LIMIT 1");
                ArticleAuthorDetails details = null;
                try {
                    cursor.bindLong(1, this.articleId);
                    cursor.bindLong(2, this.channelId);
                    cursor.bindText(3, category);
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int channelCategoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelCategory");
                    int cdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cdate");
                    int mdateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mdate");
                    int linkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int introIndex = CursorUtil.getColumnIndexOrThrow(cursor, "intro");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int descrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "descr");
                    int authorIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorId");
                    int authorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                    int mediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "media");
                    int metaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "meta");
                    int numberOfReactionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfReactions");
                    int numberOfCommentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "numberOfComments");
                    int sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
                    int coverMediaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "coverMedia");
                    int sourceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sourceId");
                    int contentSpecTagIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentSpecTag");
                    int workUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "workUUID");
                    int myReactionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myReaction");
                    int reactionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
                    ArrayMap profileMap = new ArrayMap(0);
                    String authorKey = null;
                    LongSparseArray tagMap = new LongSparseArray();
                    // Same three key maps, keyed the same way as in case 0.
                    LongSparseArray sourceMap = new LongSparseArray();
                    while (cursor.step()) {
                        if (!cursor.isNull(authorIdIndex)) {
                            authorKey = cursor.getText(authorIdIndex);
                        }
                        if (authorKey != null && !profileMap.containsKey(authorKey)) {
                            profileMap.put(authorKey, new ArrayList());
                        }
                        long tagKey = cursor.getLong(idIndex);
                        if (!tagMap.containsKey(tagKey)) {
                            tagMap.put(tagKey, new ArrayList());
                        }
                        long sourceKey = cursor.getLong(sourceIdIndex);
                        if (!sourceMap.containsKey(sourceKey)) {
                            sourceMap.put(sourceKey, new ArrayList());
                        }
                        // Reset per row as in case 0, so a row with a null author id starts from
                        // no key.
                        authorKey = null;
                    }
                    // Rewinds before the loaders and the second step, as in case 0.
                    cursor.reset();
                    dao.loadProfiles(statement, profileMap);
                    dao.loadTags(statement, tagMap);
                    dao.loadSources(statement, sourceMap);
                    // No row here also leaves details null.
                    if (cursor.step()) {
                        long rowId = cursor.getLong(idIndex);
                        long rowChannelId = cursor.getLong(channelIdIndex);
                        String rowCategory = cursor.getText(channelCategoryIndex);
                        String cdateValue = cursor.isNull(cdateIndex) ? null : cursor.getText(cdateIndex);
                        Date cdate = DateConverter.toDate(cdateValue);
                        if (cdate != null) {
                            String mdateValue = cursor.isNull(mdateIndex) ? null : cursor.getText(mdateIndex);
                            Date mdate = DateConverter.toDate(mdateValue);
                            if (mdate != null) {
                                String link = cursor.isNull(linkIndex) ? null : cursor.getText(linkIndex);
                                String title = cursor.isNull(titleIndex) ? null : cursor.getText(titleIndex);
                                String intro = cursor.isNull(introIndex) ? null : cursor.getText(introIndex);
                                String content = cursor.isNull(contentIndex) ? null : cursor.getText(contentIndex);
                                String descr = cursor.isNull(descrIndex) ? null : cursor.getText(descrIndex);
                                String authorId = cursor.isNull(authorIdIndex) ? null : cursor.getText(authorIdIndex);
                                String authorName = cursor.isNull(authorNameIndex) ? null : cursor.getText(authorNameIndex);
                                String media = cursor.isNull(mediaIndex) ? null : cursor.getText(mediaIndex);
                                String meta = cursor.isNull(metaIndex) ? null : cursor.getText(metaIndex);
                                Integer numberOfReactions = cursor.isNull(numberOfReactionsIndex) ? null : Integer.valueOf((int) cursor.getLong(numberOfReactionsIndex));
                                Integer numberOfComments = cursor.isNull(numberOfCommentsIndex) ? null : Integer.valueOf((int) cursor.getLong(numberOfCommentsIndex));
                                Integer sort = cursor.isNull(sortIndex) ? null : Integer.valueOf((int) cursor.getLong(sortIndex));
                                boolean coverMedia = ((int) cursor.getLong(coverMediaIndex)) != 0;
                                long sourceId = cursor.getLong(sourceIdIndex);
                                String contentSpecTag = cursor.isNull(contentSpecTagIndex) ? null : cursor.getText(contentSpecTagIndex);
                                String workUuid = cursor.isNull(workUuidIndex) ? null : cursor.getText(workUuidIndex);
                                String myReaction = cursor.isNull(myReactionIndex) ? null : cursor.getText(myReactionIndex);
                                String reactions = cursor.isNull(reactionsIndex) ? null : cursor.getText(reactionsIndex);
                                Article article = new Article(rowId, rowChannelId, rowCategory, cdate, mdate, link, title, intro, content, descr, authorId, authorName, media, meta, numberOfReactions, numberOfComments, sort, coverMedia, sourceId, contentSpecTag, workUuid, myReaction, reactions);
                                // Profiles fall back to a new empty list for a null author id, as
                                // in case 0.
                                String profileKey = cursor.isNull(authorIdIndex) ? null : cursor.getText(authorIdIndex);
                                List profiles = profileKey != null ? (List) JsonObjects.getValue(profileKey, profileMap) : new ArrayList();
                                Object tags = tagMap.get(cursor.getLong(idIndex));
                                if (tags != null) {
                                    List tagList = (List) tags;
                                    Object sources = sourceMap.get(cursor.getLong(sourceIdIndex));
                                    if (sources != null) {
                                        details = new ArticleAuthorDetails();
                                        details.setArticle(article);
                                        details.setProfiles(profiles);
                                        details.setTagEntities(tagList);
                                        details.setSources((List) sources);
                                    } else {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                } else {
                                    throw new IllegalStateException("Required value was null.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                    }
                } finally {
                    // Closes the statement on every path out of this branch.
                    cursor.close();
                }
                // Returns null or the filled details, exactly as case 0 does.
                return details;
            }
        }
    }
}

/*
 * Runs one of twenty-two parameterised SQLite reads over channels, channel links, articles,
 * sources, tags and profile collections. It returns the rows as entity objects, id lists, counts,
 * a date, a flag or null. Each instance fixes a query number plus one long and one string argument
 * when it is built. invoke then receives the connection, switches on the query number and binds
 * the two fields as the statement's parameters. Every branch prepares its own statement, steps
 * through the result and closes the statement in a finally block before returning. Any throwable
 * leaves invoke unchanged through rethrow.
 */
package app.cache.channel;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import C2.p_2;

import app.channel.ChannelSource;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.database.entity.Source;

import app.mapping.ProfileCollectionType;
import app.registry.ProfileCollectionTypeConverters;
import app.settings.DateConverter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the raw Function1, so invoke takes a plain Object and casts it to SQLiteConnection in
 * each branch. Any other argument fails with a ClassCastException, which goes out through the same
 * rethrow path as SQL errors.
 */
public final class ChannelPlatformQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 20 pick a listed case, and any other value,
     * negative ones included, runs the default source query.
     */
    public final int protoTypeId;
    /**
     * Bound as the text parameter in every branch. In most branches it filters a category column;
     * for query 17 it is the profile id and is bound first.
     */
    public final String selected;
    /**
     * Bound as the long parameter in every branch, usually a channel or parent channel id. For
     * query 17 it is the collection id and is bound second.
     */
    public final long showIcon;

    /**
     * Stores the arguments as given; nothing here checks the query number range or whether the key
     * is null.
     */
    public ChannelPlatformQuery(int protoTypeId, long showIcon, String selected) {
        this.protoTypeId = protoTypeId;
        this.showIcon = showIcon;
        this.selected = selected;
    }

    /**
     * Fixes the query number at 17, so an instance made this way only asks whether the profile
     * named by selected belongs to the collection whose id is showIcon.
     */
    public ChannelPlatformQuery(long showIcon, String selected) {
        this.protoTypeId = 17;
        this.selected = selected;
        this.showIcon = showIcon;
    }

    // Runs the query selected by protoTypeId on the given connection.
    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so the catch below passes on any failure unchanged.
        // That covers SQLite errors, cast failures and the IllegalStateExceptions thrown here for
        // missing required values.
        try {
            int queryType = this.protoTypeId;
            long id = this.showIcon;
            String key = this.selected;
            // Each case returns directly, so no branch falls through into the next.
            switch (queryType) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Counts links in channelchannel whose parent matches (id, key). An aggregate
                    // yields one row, so count stays 0 only if step produces no row at all.
                    SQLiteStatement stmt = connection.prepare("SELECT COUNT() FROM channelchannel WHERE parentId=? AND parentChannelCategory=?");
                    int count = 0;
                    try {
                        // Bind positions start at 1, while result columns such as getLong(0) start
                        // at 0. A placeholder list "?, ?" therefore takes bindLong(1, ...) and
                        // bindText(2, ...).
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        if (stmt.step()) {
                            // The long count is narrowed to int; a value above Integer.MAX_VALUE
                            // would keep only its low 32 bits.
                            count = (int) stmt.getLong(0);
                        }
                    } finally {
                        // Closing in finally releases the statement even when a bind or step
                        // throws, so a failed read does not leave a prepared statement open on the
                        // connection.
                        stmt.close();
                    }
                    return count;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Returns the child ids of links whose child category is platform_channel.
                    // They come in whatever order SQLite yields, since there is no ORDER BY, and
                    // the list is empty when nothing matches.
                    SQLiteStatement stmt = connection.prepare("SELECT childId FROM channelchannel WHERE parentId=? AND parentChannelCategory=? AND childChannelCategory='platform_channel'");
                    List arrayList = new ArrayList();
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        while (stmt.step()) {
                            arrayList.add(Long.valueOf(stmt.getLong(0)));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Reads every channelsource row for the channel, unsorted, and maps each row
                    // to a ChannelSource. Query 19 runs the same statement and mapping.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM channelsource WHERE channelId=? AND channelCategory=?");
                    List arrayList = new ArrayList();
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        // The ints obtained here serve below as column positions for getLong and
                        // getText. They are fetched once before the loop instead of once per row.
                        int channelIdIndex = p_2.j(stmt, "channelId");
                        int sourceIdIndex = p_2.j(stmt, "sourceId");
                        int sortIndex = p_2.j(stmt, "sort");
                        int channelCategoryIndex = p_2.j(stmt, "channelCategory");
                        while (stmt.step()) {
                            long channelId = stmt.getLong(channelIdIndex);
                            long sourceId = stmt.getLong(sourceIdIndex);
                            // sort and channelCategory are read with no isNull check, so these
                            // columns are expected to hold a value in every matching row.
                            int sort = (int) stmt.getLong(sortIndex);
                            String channelCategory = stmt.getText(channelCategoryIndex);
                            arrayList.add(new ChannelSource(channelId, sourceId, sort, channelCategory));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Loads full article rows for the channel and leaves out those whose sort is
                    // NULL. Rows come by sort ascending, then newest cdate, then highest id. With
                    // sort values 2, 1, 1, the newer of the two sort-1 rows comes first, then the
                    // older one, then the sort-2 row.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM article WHERE channelId=? AND channelCategory=?  AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC");
                    List arrayList = new ArrayList();
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        // One position per Article constructor argument, twenty-three in all,
                        // listed in the order the constructor takes them.
                        int idIndex = p_2.j(stmt, "id");
                        int channelIdIndex = p_2.j(stmt, "channelId");
                        int channelCategoryIndex = p_2.j(stmt, "channelCategory");
                        int cdateIndex = p_2.j(stmt, "cdate");
                        int mdateIndex = p_2.j(stmt, "mdate");
                        int linkIndex = p_2.j(stmt, "link");
                        int titleIndex = p_2.j(stmt, "title");
                        int introIndex = p_2.j(stmt, "intro");
                        int contentIndex = p_2.j(stmt, "content");
                        int descrIndex = p_2.j(stmt, "descr");
                        int authorIdIndex = p_2.j(stmt, "authorId");
                        int authorNameIndex = p_2.j(stmt, "authorName");
                        int mediaIndex = p_2.j(stmt, "media");
                        int metaIndex = p_2.j(stmt, "meta");
                        int numberOfReactionsIndex = p_2.j(stmt, "numberOfReactions");
                        int numberOfCommentsIndex = p_2.j(stmt, "numberOfComments");
                        int sortIndex = p_2.j(stmt, "sort");
                        int coverMediaIndex = p_2.j(stmt, "coverMedia");
                        int sourceIdIndex = p_2.j(stmt, "sourceId");
                        int contentSpecTagIndex = p_2.j(stmt, "contentSpecTag");
                        int workUuidIndex = p_2.j(stmt, "workUUID");
                        int myReactionIndex = p_2.j(stmt, "myReaction");
                        int reactionsIndex = p_2.j(stmt, "reactions");
                        while (stmt.step()) {
                            long articleId = stmt.getLong(idIndex);
                            long channelId = stmt.getLong(channelIdIndex);
                            String channelCategory = stmt.getText(channelCategoryIndex);
                            // Dates are stored as text and turned into Date by DateConverter, and
                            // a NULL column is passed on as null. A null result stops the whole
                            // query with IllegalStateException, so no partial list is returned.
                            Date cdate = DateConverter.toDate(stmt.isNull(cdateIndex) ? null : stmt.getText(cdateIndex));
                            if (cdate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            Date mdate = DateConverter.toDate(stmt.isNull(mdateIndex) ? null : stmt.getText(mdateIndex));
                            if (mdate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            // Optional text columns map SQL NULL to Java null by checking isNull
                            // before getText.
                            String link = stmt.isNull(linkIndex) ? null : stmt.getText(linkIndex);
                            String title = stmt.isNull(titleIndex) ? null : stmt.getText(titleIndex);
                            String intro = stmt.isNull(introIndex) ? null : stmt.getText(introIndex);
                            String content = stmt.isNull(contentIndex) ? null : stmt.getText(contentIndex);
                            String descr = stmt.isNull(descrIndex) ? null : stmt.getText(descrIndex);
                            String authorId = stmt.isNull(authorIdIndex) ? null : stmt.getText(authorIdIndex);
                            String authorName = stmt.isNull(authorNameIndex) ? null : stmt.getText(authorNameIndex);
                            String media = stmt.isNull(mediaIndex) ? null : stmt.getText(mediaIndex);
                            String meta = stmt.isNull(metaIndex) ? null : stmt.getText(metaIndex);
                            // Nullable integer columns become a boxed Integer only when not NULL,
                            // so a stored 0 stays 0 while NULL stays null.
                            Integer numberOfReactions = stmt.isNull(numberOfReactionsIndex) ? null : Integer.valueOf((int) stmt.getLong(numberOfReactionsIndex));
                            Integer numberOfComments = stmt.isNull(numberOfCommentsIndex) ? null : Integer.valueOf((int) stmt.getLong(numberOfCommentsIndex));
                            Integer sort = stmt.isNull(sortIndex) ? null : Integer.valueOf((int) stmt.getLong(sortIndex));
                            // coverMedia is read as an integer flag where any nonzero value means
                            // true and 0 means false. This column has no isNull check.
                            boolean coverMedia = ((int) stmt.getLong(coverMediaIndex)) != 0;
                            long sourceId = stmt.getLong(sourceIdIndex);
                            String contentSpecTag = stmt.isNull(contentSpecTagIndex) ? null : stmt.getText(contentSpecTagIndex);
                            String workUuid = stmt.isNull(workUuidIndex) ? null : stmt.getText(workUuidIndex);
                            String myReaction = stmt.isNull(myReactionIndex) ? null : stmt.getText(myReactionIndex);
                            String reactions = stmt.isNull(reactionsIndex) ? null : stmt.getText(reactionsIndex);
                            // The argument order must follow the Article constructor exactly.
                            // Adding a column means adding both a position lookup above and an
                            // argument here.
                            arrayList.add(new Article(articleId, channelId, channelCategory, cdate, mdate, link, title, intro, content, descr, authorId, authorName, media, meta,
                                    numberOfReactions, numberOfComments, sort, coverMedia, sourceId, contentSpecTag, workUuid, myReaction, reactions));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Uses the same filter as queries 3 and 9, so for the same arguments the count
                    // equals the size of their lists.
                    SQLiteStatement stmt = connection.prepare("SELECT COUNT(*) FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL");
                    int count = 0;
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        if (stmt.step()) {
                            count = (int) stmt.getLong(0);
                        }
                    } finally {
                        stmt.close();
                    }
                    return count;
                }
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // MAX over the stored mdate text picks the greatest string. With no matching
                    // rows the aggregate still returns one row holding NULL, so toDate then
                    // receives null.
                    SQLiteStatement stmt = connection.prepare("SELECT MAX(mdate) FROM article WHERE channelId=? AND channelCategory=?");
                    Date maxDate = null;
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        if (stmt.step()) {
                            maxDate = DateConverter.toDate(stmt.isNull(0) ? null : stmt.getText(0));
                        }
                    } finally {
                        stmt.close();
                    }
                    // Holds whatever toDate produced, or null if step yielded no row.
                    return maxDate;
                }
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Counts the same rows as query 4, written with COUNT() instead of COUNT(*).
                    SQLiteStatement stmt = connection.prepare("SELECT COUNT() FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL");
                    int count = 0;
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        if (stmt.step()) {
                            count = (int) stmt.getLong(0);
                        }
                    } finally {
                        stmt.close();
                    }
                    return count;
                }
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Returns only the id of the article that heads query 3's list for the same
                    // arguments, via LIMIT 1.
                    SQLiteStatement stmt = connection.prepare("SELECT id FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC LIMIT 1");
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        // Gives null when no article matches. The return sits inside the try, so
                        // the finally still closes the statement before the value leaves.
                        return stmt.step() && !stmt.isNull(0) ? Long.valueOf(stmt.getLong(0)) : null;
                    } finally {
                        stmt.close();
                    }
                }
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Same filter and order as query 3 but selects only ids, so the list lines up
                    // with query 3's articles one for one.
                    SQLiteStatement stmt = connection.prepare("SELECT id FROM article WHERE channelId=? AND channelCategory=?  AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC");
                    List arrayList = new ArrayList();
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        while (stmt.step()) {
                            arrayList.add(Long.valueOf(stmt.getLong(0)));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Runs the same filter, order and row mapping as query 3, so both return equal
                    // lists for the same arguments.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM article WHERE channelId=? AND channelCategory=?  AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC");
                    List arrayList = new ArrayList();
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        int idIndex = p_2.j(stmt, "id");
                        int channelIdIndex = p_2.j(stmt, "channelId");
                        int channelCategoryIndex = p_2.j(stmt, "channelCategory");
                        int cdateIndex = p_2.j(stmt, "cdate");
                        int mdateIndex = p_2.j(stmt, "mdate");
                        int linkIndex = p_2.j(stmt, "link");
                        int titleIndex = p_2.j(stmt, "title");
                        int introIndex = p_2.j(stmt, "intro");
                        int contentIndex = p_2.j(stmt, "content");
                        int descrIndex = p_2.j(stmt, "descr");
                        int authorIdIndex = p_2.j(stmt, "authorId");
                        int authorNameIndex = p_2.j(stmt, "authorName");
                        int mediaIndex = p_2.j(stmt, "media");
                        int metaIndex = p_2.j(stmt, "meta");
                        int numberOfReactionsIndex = p_2.j(stmt, "numberOfReactions");
                        int numberOfCommentsIndex = p_2.j(stmt, "numberOfComments");
                        int sortIndex = p_2.j(stmt, "sort");
                        int coverMediaIndex = p_2.j(stmt, "coverMedia");
                        int sourceIdIndex = p_2.j(stmt, "sourceId");
                        int contentSpecTagIndex = p_2.j(stmt, "contentSpecTag");
                        int workUuidIndex = p_2.j(stmt, "workUUID");
                        int myReactionIndex = p_2.j(stmt, "myReaction");
                        int reactionsIndex = p_2.j(stmt, "reactions");
                        while (stmt.step()) {
                            long articleId = stmt.getLong(idIndex);
                            long channelId = stmt.getLong(channelIdIndex);
                            String channelCategory = stmt.getText(channelCategoryIndex);
                            // cdate and mdate are required here too; a missing date ends the query
                            // with IllegalStateException.
                            Date cdate = DateConverter.toDate(stmt.isNull(cdateIndex) ? null : stmt.getText(cdateIndex));
                            if (cdate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            Date mdate = DateConverter.toDate(stmt.isNull(mdateIndex) ? null : stmt.getText(mdateIndex));
                            if (mdate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            String link = stmt.isNull(linkIndex) ? null : stmt.getText(linkIndex);
                            String title = stmt.isNull(titleIndex) ? null : stmt.getText(titleIndex);
                            String intro = stmt.isNull(introIndex) ? null : stmt.getText(introIndex);
                            String content = stmt.isNull(contentIndex) ? null : stmt.getText(contentIndex);
                            String descr = stmt.isNull(descrIndex) ? null : stmt.getText(descrIndex);
                            String authorId = stmt.isNull(authorIdIndex) ? null : stmt.getText(authorIdIndex);
                            String authorName = stmt.isNull(authorNameIndex) ? null : stmt.getText(authorNameIndex);
                            String media = stmt.isNull(mediaIndex) ? null : stmt.getText(mediaIndex);
                            String meta = stmt.isNull(metaIndex) ? null : stmt.getText(metaIndex);
                            Integer numberOfReactions = stmt.isNull(numberOfReactionsIndex) ? null : Integer.valueOf((int) stmt.getLong(numberOfReactionsIndex));
                            Integer numberOfComments = stmt.isNull(numberOfCommentsIndex) ? null : Integer.valueOf((int) stmt.getLong(numberOfCommentsIndex));
                            Integer sort = stmt.isNull(sortIndex) ? null : Integer.valueOf((int) stmt.getLong(sortIndex));
                            boolean coverMedia = ((int) stmt.getLong(coverMediaIndex)) != 0;
                            long sourceId = stmt.getLong(sourceIdIndex);
                            String contentSpecTag = stmt.isNull(contentSpecTagIndex) ? null : stmt.getText(contentSpecTagIndex);
                            String workUuid = stmt.isNull(workUuidIndex) ? null : stmt.getText(workUuidIndex);
                            String myReaction = stmt.isNull(myReactionIndex) ? null : stmt.getText(myReactionIndex);
                            String reactions = stmt.isNull(reactionsIndex) ? null : stmt.getText(reactionsIndex);
                            arrayList.add(new Article(articleId, channelId, channelCategory, cdate, mdate, link, title, intro, content, descr, authorId, authorName, media, meta,
                                    numberOfReactions, numberOfComments, sort, coverMedia, sourceId, contentSpecTag, workUuid, myReaction, reactions));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Fetches at most one channel by its (id, category) pair. Only the first row
                    // is read, and null is returned when nothing matches.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM channel WHERE id =? AND category=?");
                    Object channel = null;
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        int idIndex = p_2.j(stmt, "id");
                        int categoryIndex = p_2.j(stmt, "category");
                        int typeIndex = p_2.j(stmt, "type");
                        int infoIndex = p_2.j(stmt, "info");
                        int titleIndex = p_2.j(stmt, "title");
                        int rootIndex = p_2.j(stmt, "root");
                        int sortIndex = p_2.j(stmt, "sort");
                        int userSortIndex = p_2.j(stmt, "user_sort");
                        int checksumIndex = p_2.j(stmt, "checksum");
                        int eventStartIndex = p_2.j(stmt, "eventStart");
                        int eventEndIndex = p_2.j(stmt, "eventEnd");
                        int languageIndex = p_2.j(stmt, "language");
                        if (stmt.step()) {
                            long channelId = stmt.getLong(idIndex);
                            String category = stmt.getText(categoryIndex);
                            String type = stmt.isNull(typeIndex) ? null : stmt.getText(typeIndex);
                            String info = stmt.isNull(infoIndex) ? null : stmt.getText(infoIndex);
                            String title = stmt.isNull(titleIndex) ? null : stmt.getText(titleIndex);
                            // root is stored as an integer where nonzero means true. sort and
                            // user_sort are read without isNull checks.
                            boolean root = ((int) stmt.getLong(rootIndex)) != 0;
                            int sort = (int) stmt.getLong(sortIndex);
                            int userSort = (int) stmt.getLong(userSortIndex);
                            String checksum = stmt.isNull(checksumIndex) ? null : stmt.getText(checksumIndex);
                            String eventStart = stmt.isNull(eventStartIndex) ? null : stmt.getText(eventStartIndex);
                            String eventEnd = stmt.isNull(eventEndIndex) ? null : stmt.getText(eventEndIndex);
                            String language = stmt.isNull(languageIndex) ? null : stmt.getText(languageIndex);
                            // Channel takes twelve arguments in this order; the three platform
                            // channel helpers build it with the same order.
                            channel = new Channel(channelId, category, type, info, title, root, sort, userSort, checksum, eventStart, eventEnd, language);
                        }
                    } finally {
                        stmt.close();
                    }
                    return channel;
                }
                case 11:
                    // Queries 11 to 13 each go to a helper, and the three helpers run the same
                    // join and mapping.
                    return loadPlatformChannels(obj);
                case 12:
                    return loadPlatformChannelsCopy(obj);
                case 13:
                    return loadPlatformChannelsOrdered(obj);
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Counts the rows that queries 11 to 13 return as a list for the same parent.
                    SQLiteStatement stmt = connection.prepare("SELECT COUNT() FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\" ");
                    int count = 0;
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        if (stmt.step()) {
                            count = (int) stmt.getLong(0);
                        }
                    } finally {
                        stmt.close();
                    }
                    return count;
                }
                case 15: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Returns the channel's tag strings in the order SQLite yields them.
                    SQLiteStatement stmt = connection.prepare("SELECT tag FROM channeltag WHERE channelId=? AND channelCategory=?");
                    List arrayList = new ArrayList();
                    try {
                        stmt.bindLong(1, id);
                        // Only this branch handles a null key. It binds SQL NULL, and because
                        // channelCategory = NULL is never true in SQL, a null key returns an empty
                        // list.
                        if (key == null) {
                            stmt.bindNull(2);
                        } else {
                            stmt.bindText(2, key);
                        }
                        while (stmt.step()) {
                            // tag is read without an isNull check.
                            arrayList.add(stmt.getText(0));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 16:
                    // Queries 16 to 20 are handled by the helpers below, which read the same two
                    // fields.
                    return loadProfileCollection(obj);
                case 17:
                    return isProfileInCollection(obj);
                case 18:
                    return countSources(obj);
                case 19:
                    return loadChannelSources(obj);
                case 20:
                    return loadSources(obj);
                default: {
                    // Reached for any query number outside 0 to 20. It joins sources to their
                    // channelsource links for the channel and orders them by the link's sort.
                    // SELECT * returns the columns of both tables, and the positions found below
                    // pick out id, title, kind and rawType.
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM source INNER JOIN channelsource ON source.id=channelsource.sourceId WHERE channelsource.channelId=? AND channelsource.channelCategory=? ORDER BY channelsource.sort");
                    List arrayList = new ArrayList();
                    try {
                        stmt.bindLong(1, id);
                        stmt.bindText(2, key);
                        int idIndex = p_2.j(stmt, "id");
                        int titleIndex = p_2.j(stmt, "title");
                        int kindIndex = p_2.j(stmt, "kind");
                        int rawTypeIndex = p_2.j(stmt, "rawType");
                        while (stmt.step()) {
                            long sourceId = stmt.getLong(idIndex);
                            String title = stmt.isNull(titleIndex) ? null : stmt.getText(titleIndex);
                            String kind = stmt.isNull(kindIndex) ? null : stmt.getText(kindIndex);
                            // rawType is read without an isNull check, so every linked source is
                            // expected to have one.
                            String rawType = stmt.getText(rawTypeIndex);
                            arrayList.add(new Source(sourceId, title, kind, rawType));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lists the platform child channels of the parent (showIcon, selected), ordered by channel
     * user_sort, then the link's child_sort, then channel sort. The outer SELECT cuts the join
     * back to twelve channel columns in a fixed order. Values are therefore read by positions 0 to
     * 11 instead of looked-up positions.
     */
    private final Object loadPlatformChannels(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement stmt = connection.prepare("SELECT `id`, `category`, `type`, `info`, `title`, `root`, `sort`, `user_sort`, `checksum`, `eventStart`, `eventEnd`, `language` FROM (SELECT * FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\" ORDER BY channel.user_sort, channelchannel.child_sort, channel.sort)");
        List arrayList = new ArrayList();
        try {
            stmt.bindLong(1, id);
            stmt.bindText(2, key);
            while (stmt.step()) {
                // Each position is the column's place in the outer SELECT list; for example, 7 is
                // user_sort and 11 is language.
                long channelId = stmt.getLong(0);
                String category = stmt.getText(1);
                String type = stmt.isNull(2) ? null : stmt.getText(2);
                String info = stmt.isNull(3) ? null : stmt.getText(3);
                String title = stmt.isNull(4) ? null : stmt.getText(4);
                // root is true for any nonzero stored value.
                boolean root = ((int) stmt.getLong(5)) != 0;
                int sort = (int) stmt.getLong(6);
                int userSort = (int) stmt.getLong(7);
                String checksum = stmt.isNull(8) ? null : stmt.getText(8);
                String eventStart = stmt.isNull(9) ? null : stmt.getText(9);
                String eventEnd = stmt.isNull(10) ? null : stmt.getText(10);
                String language = stmt.isNull(11) ? null : stmt.getText(11);
                arrayList.add(new Channel(channelId, category, type, info, title, root, sort, userSort, checksum, eventStart, eventEnd, language));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    /**
     * Runs the same join, order and mapping as loadPlatformChannels, apart from whitespace in the
     * SQL, so it returns an equal list.
     */
    private final Object loadPlatformChannelsCopy(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement stmt = connection.prepare("SELECT `id`, `category`, `type`, `info`, `title`, `root`, `sort`, `user_sort`, `checksum`, `eventStart`, `eventEnd`, `language` FROM (SELECT * FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\"  ORDER BY channel.user_sort, channelchannel.child_sort, channel.sort)");
        List arrayList = new ArrayList();
        try {
            stmt.bindLong(1, id);
            stmt.bindText(2, key);
            while (stmt.step()) {
                long channelId = stmt.getLong(0);
                String category = stmt.getText(1);
                String type = stmt.isNull(2) ? null : stmt.getText(2);
                String info = stmt.isNull(3) ? null : stmt.getText(3);
                String title = stmt.isNull(4) ? null : stmt.getText(4);
                boolean root = ((int) stmt.getLong(5)) != 0;
                int sort = (int) stmt.getLong(6);
                int userSort = (int) stmt.getLong(7);
                String checksum = stmt.isNull(8) ? null : stmt.getText(8);
                String eventStart = stmt.isNull(9) ? null : stmt.getText(9);
                String eventEnd = stmt.isNull(10) ? null : stmt.getText(10);
                String language = stmt.isNull(11) ? null : stmt.getText(11);
                arrayList.add(new Channel(channelId, category, type, info, title, root, sort, userSort, checksum, eventStart, eventEnd, language));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    /**
     * Runs the same join, order and mapping as loadPlatformChannels, apart from whitespace in the
     * SQL, so it returns an equal list.
     */
    private final Object loadPlatformChannelsOrdered(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement stmt = connection.prepare("SELECT `id`, `category`, `type`, `info`, `title`, `root`, `sort`, `user_sort`, `checksum`, `eventStart`, `eventEnd`, `language` FROM (SELECT * FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\"  ORDER BY channel.user_sort, channelchannel.child_sort, channel.sort)");
        List arrayList = new ArrayList();
        try {
            stmt.bindLong(1, id);
            stmt.bindText(2, key);
            while (stmt.step()) {
                long channelId = stmt.getLong(0);
                String category = stmt.getText(1);
                String type = stmt.isNull(2) ? null : stmt.getText(2);
                String info = stmt.isNull(3) ? null : stmt.getText(3);
                String title = stmt.isNull(4) ? null : stmt.getText(4);
                boolean root = ((int) stmt.getLong(5)) != 0;
                int sort = (int) stmt.getLong(6);
                int userSort = (int) stmt.getLong(7);
                String checksum = stmt.isNull(8) ? null : stmt.getText(8);
                String eventStart = stmt.isNull(9) ? null : stmt.getText(9);
                String eventEnd = stmt.isNull(10) ? null : stmt.getText(10);
                String language = stmt.isNull(11) ? null : stmt.getText(11);
                arrayList.add(new Channel(channelId, category, type, info, title, root, sort, userSort, checksum, eventStart, eventEnd, language));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    /**
     * Loads the profile collection linked to the channel through channelProfileCollection. Only
     * the first row is read, so when several collections are linked, the one SQLite yields first
     * is returned. Null means no link.
     */
    private final Object loadProfileCollection(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement stmt = connection.prepare("SELECT `id`, `type`, `lastUpdated`, `profilesHash` FROM (SELECT * FROM profileCollection INNER JOIN channelProfileCollection ON channelProfileCollection.profileCollectionId = profileCollection.id WHERE channelProfileCollection.channelId = ? AND channelProfileCollection.channelCategory = ?)");
        Object collection = null;
        try {
            stmt.bindLong(1, id);
            stmt.bindText(2, key);
            if (stmt.step()) {
                long collectionId = stmt.getLong(0);
                // type is stored as text and converted by ProfileCollectionTypeConverters. A null
                // result ends the query with IllegalStateException.
                ProfileCollectionType type = ProfileCollectionTypeConverters.toProfileCollectionType(stmt.getText(1));
                if (type == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ProfileCollectionType', but it was NULL.");
                }
                // lastUpdated becomes a boxed Long only when the column is not NULL.
                Long lastUpdated = stmt.isNull(2) ? null : Long.valueOf(stmt.getLong(2));
                String profilesHash = stmt.isNull(3) ? null : stmt.getText(3);
                collection = new ProfileCollection(collectionId, type, lastUpdated, profilesHash);
            }
        } finally {
            stmt.close();
        }
        return collection;
    }

    /**
     * Answers whether the profile whose uid is selected is listed in the collection with id
     * showIcon and also has a row in profile. The bind order is text first and long second,
     * matching the placeholders profileId and then collectionId.
     */
    private final Object isProfileInCollection(Object obj) throws Exception {
        String key = this.selected;
        long id = this.showIcon;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement stmt = connection.prepare("SELECT EXISTS(SELECT uid FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.profileId=? AND collectionProfiles.collectionId=?)");
        boolean exists;
        try {
            stmt.bindText(1, key);
            stmt.bindLong(2, id);
            // EXISTS yields exactly one row holding 0 or 1. The step check still guards the read,
            // and any nonzero value counts as true.
            exists = stmt.step() && ((int) stmt.getLong(0)) != 0;
        } finally {
            stmt.close();
        }
        return Boolean.valueOf(exists);
    }

    /**
     * Counts the sources linked to the channel. The inner join drops links whose sourceId has no
     * source row, so the count can be lower than the number of channelsource rows.
     */
    private final Object countSources(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement stmt = connection.prepare("SELECT COUNT() FROM source INNER JOIN channelsource ON source.id=channelsource.sourceId WHERE channelsource.channelId=? AND channelsource.channelCategory=?");
        int count;
        try {
            stmt.bindLong(1, id);
            stmt.bindText(2, key);
            // If step yields no row, the count is 0.
            count = stmt.step() ? (int) stmt.getLong(0) : 0;
        } finally {
            stmt.close();
        }
        return Integer.valueOf(count);
    }

    /**
     * Runs the same statement and mapping as query 2, reading channelsource rows unsorted.
     */
    private final Object loadChannelSources(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement stmt = connection.prepare("SELECT * FROM channelsource WHERE channelId=? AND channelCategory=?");
        List arrayList = new ArrayList();
        try {
            stmt.bindLong(1, id);
            stmt.bindText(2, key);
            int channelIdIndex = p_2.j(stmt, "channelId");
            int sourceIdIndex = p_2.j(stmt, "sourceId");
            int sortIndex = p_2.j(stmt, "sort");
            int channelCategoryIndex = p_2.j(stmt, "channelCategory");
            while (stmt.step()) {
                long channelId = stmt.getLong(channelIdIndex);
                long sourceId = stmt.getLong(sourceIdIndex);
                int sort = (int) stmt.getLong(sortIndex);
                String channelCategory = stmt.getText(channelCategoryIndex);
                arrayList.add(new ChannelSource(channelId, sourceId, sort, channelCategory));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    /**
     * Returns the sources linked to the channel, ordered by the link's sort. The outer SELECT
     * keeps four source columns in a fixed order, so positions 0 to 3 are read directly, unlike
     * the default branch, which looks positions up on a SELECT *.
     */
    private final Object loadSources(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        SQLiteConnection connection = (SQLiteConnection) obj;
        SQLiteStatement stmt = connection.prepare("SELECT `id`, `title`, `kind`, `rawType` FROM (SELECT * FROM source INNER JOIN channelsource ON source.id=channelsource.sourceId WHERE channelsource.channelId=? AND channelsource.channelCategory=? ORDER BY channelsource.sort)");
        List arrayList = new ArrayList();
        try {
            stmt.bindLong(1, id);
            stmt.bindText(2, key);
            while (stmt.step()) {
                long sourceId = stmt.getLong(0);
                String title = stmt.isNull(1) ? null : stmt.getText(1);
                String kind = stmt.isNull(2) ? null : stmt.getText(2);
                // rawType is read without an isNull check, as in the default branch.
                String rawType = stmt.getText(3);
                arrayList.add(new Source(sourceId, title, kind, rawType));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // whatever its type. The declared RuntimeException is never returned; it only lets callers
        // write throw rethrow(t) so the compiler sees the method end there.
        throw (T) thrown;
    }
}

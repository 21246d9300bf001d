package app.cache.channel;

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
 * One query object per (protoTypeId, showIcon, selected) triple; m runs the query chosen by
 * protoTypeId against the connection passed in. showIcon is bound as the long id parameter and
 * selected as the string key in every branch, so the field names do not describe their use here.
 */
public final class ChannelPlatformQuery implements sb.k {
    public final int protoTypeId;
    public final String selected;
    public final long showIcon;

    public ChannelPlatformQuery(int protoTypeId, long showIcon, String selected) {
        this.protoTypeId = protoTypeId;
        this.showIcon = showIcon;
        this.selected = selected;
    }

    /**
     * Defaults protoTypeId to 17, so this constructor always builds the profile-in-collection
     * check. There showIcon is the collection id and selected is the profile id.
     */
    public ChannelPlatformQuery(long showIcon, String selected) {
        this.protoTypeId = 17;
        this.selected = selected;
        this.showIcon = showIcon;
    }

    // Runs the query selected by protoTypeId on the given connection.
    @Override
    public final Object m(Object obj) {
        try {
            int queryType = this.protoTypeId;
            long id = this.showIcon;
            String key = this.selected;
            switch (queryType) {
                case 0: {
                    F2.a_2 connection = (F2.a_2) obj;
                    F2.c_2 stmt = connection.r0("SELECT COUNT() FROM channelchannel WHERE parentId=? AND parentChannelCategory=?");
                    int count = 0;
                    try {
                        // The long id goes into parameter 1 and the key into parameter 2. The
                        // order of arguments to d is (value, index), the reverse of B's (index,
                        // value).
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        // An aggregate COUNT always returns one row, so the 0 default only holds
                        // if the statement yields no row at all.
                        if (stmt.l0()) {
                            count = (int) stmt.getLong(0);
                        }
                    } finally {
                        stmt.close();
                    }
                    return count;
                }
                case 1: {
                    F2.a_2 connection = (F2.a_2) obj;
                    // Only children whose category is 'platform_channel' are returned. The order
                    // is whatever the database produces, because there is no ORDER BY.
                    F2.c_2 stmt = connection.r0("SELECT childId FROM channelchannel WHERE parentId=? AND parentChannelCategory=? AND childChannelCategory='platform_channel'");
                    List arrayList = new ArrayList();
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        while (stmt.l0()) {
                            arrayList.add(Long.valueOf(stmt.getLong(0)));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 2: {
                    F2.a_2 connection = (F2.a_2) obj;
                    F2.c_2 stmt = connection.r0("SELECT * FROM channelsource WHERE channelId=? AND channelCategory=?");
                    List arrayList = new ArrayList();
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        // Column positions are looked up by name once, before the loop, because
                        // SELECT * gives no fixed column order. Renaming a column in the table
                        // breaks this lookup.
                        int channelIdIndex = p_2.j(stmt, "channelId");
                        int sourceIdIndex = p_2.j(stmt, "sourceId");
                        int sortIndex = p_2.j(stmt, "sort");
                        int channelCategoryIndex = p_2.j(stmt, "channelCategory");
                        while (stmt.l0()) {
                            long channelId = stmt.getLong(channelIdIndex);
                            long sourceId = stmt.getLong(sourceIdIndex);
                            // sort is read as a long and narrowed to int, so values outside the
                            // int range wrap around.
                            int sort = (int) stmt.getLong(sortIndex);
                            String channelCategory = stmt.X(channelCategoryIndex);
                            arrayList.add(new ChannelSource(channelId, sourceId, sort, channelCategory));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 3: {
                    F2.a_2 connection = (F2.a_2) obj;
                    // Rows with a NULL sort are excluded. Ties on sort are broken by newest cdate
                    // first, then by the higher id, which makes the order total.
                    F2.c_2 stmt = connection.r0("SELECT * FROM article WHERE channelId=? AND channelCategory=?  AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC");
                    List arrayList = new ArrayList();
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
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
                        while (stmt.l0()) {
                            long articleId = stmt.getLong(idIndex);
                            long channelId = stmt.getLong(channelIdIndex);
                            String channelCategory = stmt.X(channelCategoryIndex);
                            // cdate and mdate are stored as text and converted. A NULL column, or
                            // any text that DateConverter maps to null, aborts the whole load with
                            // IllegalStateException instead of skipping the row.
                            Date cdate = DateConverter.toDate(stmt.isNull(cdateIndex) ? null : stmt.X(cdateIndex));
                            if (cdate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            Date mdate = DateConverter.toDate(stmt.isNull(mdateIndex) ? null : stmt.X(mdateIndex));
                            if (mdate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            String link = stmt.isNull(linkIndex) ? null : stmt.X(linkIndex);
                            String title = stmt.isNull(titleIndex) ? null : stmt.X(titleIndex);
                            String intro = stmt.isNull(introIndex) ? null : stmt.X(introIndex);
                            String content = stmt.isNull(contentIndex) ? null : stmt.X(contentIndex);
                            String descr = stmt.isNull(descrIndex) ? null : stmt.X(descrIndex);
                            String authorId = stmt.isNull(authorIdIndex) ? null : stmt.X(authorIdIndex);
                            String authorName = stmt.isNull(authorNameIndex) ? null : stmt.X(authorNameIndex);
                            String media = stmt.isNull(mediaIndex) ? null : stmt.X(mediaIndex);
                            String meta = stmt.isNull(metaIndex) ? null : stmt.X(metaIndex);
                            Integer numberOfReactions = stmt.isNull(numberOfReactionsIndex) ? null : Integer.valueOf((int) stmt.getLong(numberOfReactionsIndex));
                            Integer numberOfComments = stmt.isNull(numberOfCommentsIndex) ? null : Integer.valueOf((int) stmt.getLong(numberOfCommentsIndex));
                            Integer sort = stmt.isNull(sortIndex) ? null : Integer.valueOf((int) stmt.getLong(sortIndex));
                            // coverMedia is read without a NULL check and treated as a 0/non-zero
                            // flag.
                            boolean coverMedia = ((int) stmt.getLong(coverMediaIndex)) != 0;
                            long sourceId = stmt.getLong(sourceIdIndex);
                            String contentSpecTag = stmt.isNull(contentSpecTagIndex) ? null : stmt.X(contentSpecTagIndex);
                            String workUuid = stmt.isNull(workUuidIndex) ? null : stmt.X(workUuidIndex);
                            String myReaction = stmt.isNull(myReactionIndex) ? null : stmt.X(myReactionIndex);
                            String reactions = stmt.isNull(reactionsIndex) ? null : stmt.X(reactionsIndex);
                            arrayList.add(new Article(articleId, channelId, channelCategory, cdate, mdate, link, title, intro, content, descr, authorId, authorName, media, meta,
                                    numberOfReactions, numberOfComments, sort, coverMedia, sourceId, contentSpecTag, workUuid, myReaction, reactions));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 4: {
                    F2.a_2 connection = (F2.a_2) obj;
                    // COUNT(*) and COUNT() both count every matching row, so this branch returns
                    // the same number as case 6.
                    F2.c_2 stmt = connection.r0("SELECT COUNT(*) FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL");
                    int count = 0;
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        if (stmt.l0()) {
                            count = (int) stmt.getLong(0);
                        }
                    } finally {
                        stmt.close();
                    }
                    return count;
                }
                case 5: {
                    F2.a_2 connection = (F2.a_2) obj;
                    // MAX over zero rows still yields one row holding NULL, so a channel with no
                    // articles returns null, not an exception.
                    F2.c_2 stmt = connection.r0("SELECT MAX(mdate) FROM article WHERE channelId=? AND channelCategory=?");
                    Date maxDate = null;
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        if (stmt.l0()) {
                            maxDate = DateConverter.toDate(stmt.isNull(0) ? null : stmt.X(0));
                        }
                    } finally {
                        stmt.close();
                    }
                    return maxDate;
                }
                case 6: {
                    F2.a_2 connection = (F2.a_2) obj;
                    F2.c_2 stmt = connection.r0("SELECT COUNT() FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL");
                    int count = 0;
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        if (stmt.l0()) {
                            count = (int) stmt.getLong(0);
                        }
                    } finally {
                        stmt.close();
                    }
                    return count;
                }
                case 7: {
                    F2.a_2 connection = (F2.a_2) obj;
                    // Uses the same ordering as the article lists, so the id returned here is the
                    // first element case 8 would return. With no matching article it returns null.
                    F2.c_2 stmt = connection.r0("SELECT id FROM article WHERE channelId=? AND channelCategory=? AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC LIMIT 1");
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        // The return is inside the try, so the finally still closes the statement
                        // after the value has been computed.
                        return stmt.l0() && !stmt.isNull(0) ? Long.valueOf(stmt.getLong(0)) : null;
                    } finally {
                        stmt.close();
                    }
                }
                case 8: {
                    F2.a_2 connection = (F2.a_2) obj;
                    // Returns only the ids, in the same order as case 9's full rows. Keep the two
                    // ORDER BY clauses identical if the results are compared.
                    F2.c_2 stmt = connection.r0("SELECT id FROM article WHERE channelId=? AND channelCategory=?  AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC");
                    List arrayList = new ArrayList();
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        while (stmt.l0()) {
                            arrayList.add(Long.valueOf(stmt.getLong(0)));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 9: {
                    F2.a_2 connection = (F2.a_2) obj;
                    // Same query and row mapping as case 3. A change to the Article columns has to
                    // be made in both places.
                    F2.c_2 stmt = connection.r0("SELECT * FROM article WHERE channelId=? AND channelCategory=?  AND sort IS NOT NULL ORDER BY sort ASC, cdate DESC, id DESC");
                    List arrayList = new ArrayList();
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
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
                        while (stmt.l0()) {
                            long articleId = stmt.getLong(idIndex);
                            long channelId = stmt.getLong(channelIdIndex);
                            String channelCategory = stmt.X(channelCategoryIndex);
                            Date cdate = DateConverter.toDate(stmt.isNull(cdateIndex) ? null : stmt.X(cdateIndex));
                            if (cdate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            Date mdate = DateConverter.toDate(stmt.isNull(mdateIndex) ? null : stmt.X(mdateIndex));
                            if (mdate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                            String link = stmt.isNull(linkIndex) ? null : stmt.X(linkIndex);
                            String title = stmt.isNull(titleIndex) ? null : stmt.X(titleIndex);
                            String intro = stmt.isNull(introIndex) ? null : stmt.X(introIndex);
                            String content = stmt.isNull(contentIndex) ? null : stmt.X(contentIndex);
                            String descr = stmt.isNull(descrIndex) ? null : stmt.X(descrIndex);
                            String authorId = stmt.isNull(authorIdIndex) ? null : stmt.X(authorIdIndex);
                            String authorName = stmt.isNull(authorNameIndex) ? null : stmt.X(authorNameIndex);
                            String media = stmt.isNull(mediaIndex) ? null : stmt.X(mediaIndex);
                            String meta = stmt.isNull(metaIndex) ? null : stmt.X(metaIndex);
                            Integer numberOfReactions = stmt.isNull(numberOfReactionsIndex) ? null : Integer.valueOf((int) stmt.getLong(numberOfReactionsIndex));
                            Integer numberOfComments = stmt.isNull(numberOfCommentsIndex) ? null : Integer.valueOf((int) stmt.getLong(numberOfCommentsIndex));
                            Integer sort = stmt.isNull(sortIndex) ? null : Integer.valueOf((int) stmt.getLong(sortIndex));
                            boolean coverMedia = ((int) stmt.getLong(coverMediaIndex)) != 0;
                            long sourceId = stmt.getLong(sourceIdIndex);
                            String contentSpecTag = stmt.isNull(contentSpecTagIndex) ? null : stmt.X(contentSpecTagIndex);
                            String workUuid = stmt.isNull(workUuidIndex) ? null : stmt.X(workUuidIndex);
                            String myReaction = stmt.isNull(myReactionIndex) ? null : stmt.X(myReactionIndex);
                            String reactions = stmt.isNull(reactionsIndex) ? null : stmt.X(reactionsIndex);
                            arrayList.add(new Article(articleId, channelId, channelCategory, cdate, mdate, link, title, intro, content, descr, authorId, authorName, media, meta,
                                    numberOfReactions, numberOfComments, sort, coverMedia, sourceId, contentSpecTag, workUuid, myReaction, reactions));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 10: {
                    F2.a_2 connection = (F2.a_2) obj;
                    // Only the first row is mapped. If nothing matches, the result is null rather
                    // than an empty list.
                    F2.c_2 stmt = connection.r0("SELECT * FROM channel WHERE id =? AND category=?");
                    Object channel = null;
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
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
                        if (stmt.l0()) {
                            long channelId = stmt.getLong(idIndex);
                            String category = stmt.X(categoryIndex);
                            String type = stmt.isNull(typeIndex) ? null : stmt.X(typeIndex);
                            String info = stmt.isNull(infoIndex) ? null : stmt.X(infoIndex);
                            String title = stmt.isNull(titleIndex) ? null : stmt.X(titleIndex);
                            // root, sort and user_sort are read without NULL checks. A NULL column
                            // reads as 0, which becomes false or 0.
                            boolean root = ((int) stmt.getLong(rootIndex)) != 0;
                            int sort = (int) stmt.getLong(sortIndex);
                            int userSort = (int) stmt.getLong(userSortIndex);
                            String checksum = stmt.isNull(checksumIndex) ? null : stmt.X(checksumIndex);
                            String eventStart = stmt.isNull(eventStartIndex) ? null : stmt.X(eventStartIndex);
                            String eventEnd = stmt.isNull(eventEndIndex) ? null : stmt.X(eventEndIndex);
                            String language = stmt.isNull(languageIndex) ? null : stmt.X(languageIndex);
                            channel = new Channel(channelId, category, type, info, title, root, sort, userSort, checksum, eventStart, eventEnd, language);
                        }
                    } finally {
                        stmt.close();
                    }
                    return channel;
                }
                case 11:
                    return loadPlatformChannels(obj);
                case 12:
                    return loadPlatformChannelsCopy(obj);
                case 13:
                    return loadPlatformChannelsOrdered(obj);
                case 14: {
                    F2.a_2 connection = (F2.a_2) obj;
                    // Counts the same joined rows that cases 11 to 13 load, so it matches the size
                    // of those lists.
                    F2.c_2 stmt = connection.r0("SELECT COUNT() FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\" ");
                    int count = 0;
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        if (stmt.l0()) {
                            count = (int) stmt.getLong(0);
                        }
                    } finally {
                        stmt.close();
                    }
                    return count;
                }
                case 15: {
                    F2.a_2 connection = (F2.a_2) obj;
                    F2.c_2 stmt = connection.r0("SELECT tag FROM channeltag WHERE channelId=? AND channelCategory=?");
                    List arrayList = new ArrayList();
                    try {
                        stmt.d(id, 1);
                        // This is the only branch that binds a null key explicitly with i(2). In
                        // SQL, channelCategory=NULL is never true, so a null key gives an empty
                        // list.
                        if (key == null) {
                            stmt.i(2);
                        } else {
                            stmt.B(2, key);
                        }
                        while (stmt.l0()) {
                            arrayList.add(stmt.X(0));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
                case 16:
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
                    F2.a_2 connection = (F2.a_2) obj;
                    // Reached for any protoTypeId not listed above, including negative values and
                    // values over 20. The source and channelsource tables are joined with SELECT
                    // *, so both contribute columns named id and sort. Name-based index lookup may
                    // then pick either one, which makes loadSources' explicit column list the more
                    // predictable form.
                    F2.c_2 stmt = connection.r0("SELECT * FROM source INNER JOIN channelsource ON source.id=channelsource.sourceId WHERE channelsource.channelId=? AND channelsource.channelCategory=? ORDER BY channelsource.sort");
                    List arrayList = new ArrayList();
                    try {
                        stmt.d(id, 1);
                        stmt.B(2, key);
                        int idIndex = p_2.j(stmt, "id");
                        int titleIndex = p_2.j(stmt, "title");
                        int kindIndex = p_2.j(stmt, "kind");
                        int rawTypeIndex = p_2.j(stmt, "rawType");
                        while (stmt.l0()) {
                            long sourceId = stmt.getLong(idIndex);
                            String title = stmt.isNull(titleIndex) ? null : stmt.X(titleIndex);
                            String kind = stmt.isNull(kindIndex) ? null : stmt.X(kindIndex);
                            String rawType = stmt.X(rawTypeIndex);
                            arrayList.add(new Source(sourceId, title, kind, rawType));
                        }
                    } finally {
                        stmt.close();
                    }
                    return arrayList;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown unchanged and not wrapped, so callers see
            // the original exception type.
            throw rethrow(thrown);
        }
    }

    /**
     * Columns are read by fixed position 0 to 11, matching the explicit select list. The inner
     * ORDER BY sorts by user_sort, then by child_sort from the link table, then by the channel's
     * own sort.
     */
    private final Object loadPlatformChannels(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        F2.a_2 connection = (F2.a_2) obj;
        // The outer select list fixes the column positions the reads below depend on. Reordering
        // it means the getLong and X indexes must be reordered too.
        F2.c_2 stmt = connection.r0("SELECT `id`, `category`, `type`, `info`, `title`, `root`, `sort`, `user_sort`, `checksum`, `eventStart`, `eventEnd`, `language` FROM (SELECT * FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\" ORDER BY channel.user_sort, channelchannel.child_sort, channel.sort)");
        List arrayList = new ArrayList();
        try {
            stmt.d(id, 1);
            stmt.B(2, key);
            while (stmt.l0()) {
                long channelId = stmt.getLong(0);
                String category = stmt.X(1);
                String type = stmt.isNull(2) ? null : stmt.X(2);
                String info = stmt.isNull(3) ? null : stmt.X(3);
                String title = stmt.isNull(4) ? null : stmt.X(4);
                boolean root = ((int) stmt.getLong(5)) != 0;
                int sort = (int) stmt.getLong(6);
                int userSort = (int) stmt.getLong(7);
                String checksum = stmt.isNull(8) ? null : stmt.X(8);
                String eventStart = stmt.isNull(9) ? null : stmt.X(9);
                String eventEnd = stmt.isNull(10) ? null : stmt.X(10);
                String language = stmt.isNull(11) ? null : stmt.X(11);
                arrayList.add(new Channel(channelId, category, type, info, title, root, sort, userSort, checksum, eventStart, eventEnd, language));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    /**
     * The query is the same as in loadPlatformChannels apart from whitespace, so the result is the
     * same.
     */
    private final Object loadPlatformChannelsCopy(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        F2.a_2 connection = (F2.a_2) obj;
        F2.c_2 stmt = connection.r0("SELECT `id`, `category`, `type`, `info`, `title`, `root`, `sort`, `user_sort`, `checksum`, `eventStart`, `eventEnd`, `language` FROM (SELECT * FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\"  ORDER BY channel.user_sort, channelchannel.child_sort, channel.sort)");
        List arrayList = new ArrayList();
        try {
            stmt.d(id, 1);
            stmt.B(2, key);
            while (stmt.l0()) {
                long channelId = stmt.getLong(0);
                String category = stmt.X(1);
                String type = stmt.isNull(2) ? null : stmt.X(2);
                String info = stmt.isNull(3) ? null : stmt.X(3);
                String title = stmt.isNull(4) ? null : stmt.X(4);
                boolean root = ((int) stmt.getLong(5)) != 0;
                int sort = (int) stmt.getLong(6);
                int userSort = (int) stmt.getLong(7);
                String checksum = stmt.isNull(8) ? null : stmt.X(8);
                String eventStart = stmt.isNull(9) ? null : stmt.X(9);
                String eventEnd = stmt.isNull(10) ? null : stmt.X(10);
                String language = stmt.isNull(11) ? null : stmt.X(11);
                arrayList.add(new Channel(channelId, category, type, info, title, root, sort, userSort, checksum, eventStart, eventEnd, language));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    /**
     * The query is identical to loadPlatformChannelsCopy's.
     */
    private final Object loadPlatformChannelsOrdered(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        F2.a_2 connection = (F2.a_2) obj;
        F2.c_2 stmt = connection.r0("SELECT `id`, `category`, `type`, `info`, `title`, `root`, `sort`, `user_sort`, `checksum`, `eventStart`, `eventEnd`, `language` FROM (SELECT * FROM channel INNER JOIN channelchannel ON channel.id = channelchannel.childId WHERE channelchannel.parentId = ? AND channelchannel.parentChannelCategory = ? AND channelchannel.childChannelCategory =\"platform_channel\"  ORDER BY channel.user_sort, channelchannel.child_sort, channel.sort)");
        List arrayList = new ArrayList();
        try {
            stmt.d(id, 1);
            stmt.B(2, key);
            while (stmt.l0()) {
                long channelId = stmt.getLong(0);
                String category = stmt.X(1);
                String type = stmt.isNull(2) ? null : stmt.X(2);
                String info = stmt.isNull(3) ? null : stmt.X(3);
                String title = stmt.isNull(4) ? null : stmt.X(4);
                boolean root = ((int) stmt.getLong(5)) != 0;
                int sort = (int) stmt.getLong(6);
                int userSort = (int) stmt.getLong(7);
                String checksum = stmt.isNull(8) ? null : stmt.X(8);
                String eventStart = stmt.isNull(9) ? null : stmt.X(9);
                String eventEnd = stmt.isNull(10) ? null : stmt.X(10);
                String language = stmt.isNull(11) ? null : stmt.X(11);
                arrayList.add(new Channel(channelId, category, type, info, title, root, sort, userSort, checksum, eventStart, eventEnd, language));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    private final Object loadProfileCollection(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        F2.a_2 connection = (F2.a_2) obj;
        // If a channel is linked to several collections, only the first row returned is used and
        // the rest are ignored.
        F2.c_2 stmt = connection.r0("SELECT `id`, `type`, `lastUpdated`, `profilesHash` FROM (SELECT * FROM profileCollection INNER JOIN channelProfileCollection ON channelProfileCollection.profileCollectionId = profileCollection.id WHERE channelProfileCollection.channelId = ? AND channelProfileCollection.channelCategory = ?)");
        Object collection = null;
        try {
            stmt.d(id, 1);
            stmt.B(2, key);
            if (stmt.l0()) {
                long collectionId = stmt.getLong(0);
                // A type string that the converter cannot map fails the load instead of yielding a
                // collection without a type.
                ProfileCollectionType type = ProfileCollectionTypeConverters.toProfileCollectionType(stmt.X(1));
                if (type == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ProfileCollectionType', but it was NULL.");
                }
                Long lastUpdated = stmt.isNull(2) ? null : Long.valueOf(stmt.getLong(2));
                String profilesHash = stmt.isNull(3) ? null : stmt.X(3);
                collection = new ProfileCollection(collectionId, type, lastUpdated, profilesHash);
            }
        } finally {
            stmt.close();
        }
        return collection;
    }

    /**
     * Parameter order is reversed compared with the other queries: the key goes in as the profile
     * id at position 1, and the long goes in as the collection id at position 2.
     */
    private final Object isProfileInCollection(Object obj) throws Exception {
        String key = this.selected;
        long id = this.showIcon;
        F2.a_2 connection = (F2.a_2) obj;
        F2.c_2 stmt = connection.r0("SELECT EXISTS(SELECT uid FROM profile INNER JOIN collectionProfiles ON profile.uid=collectionProfiles.profileId WHERE collectionProfiles.profileId=? AND collectionProfiles.collectionId=?)");
        boolean exists;
        try {
            stmt.B(1, key);
            stmt.d(id, 2);
            // EXISTS always returns one row holding 0 or 1, and non-zero maps to true.
            exists = stmt.l0() && ((int) stmt.getLong(0)) != 0;
        } finally {
            stmt.close();
        }
        return Boolean.valueOf(exists);
    }

    private final Object countSources(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        F2.a_2 connection = (F2.a_2) obj;
        // An INNER JOIN drops channelsource rows whose source is missing. This count can therefore
        // be lower than the number of rows loadChannelSources returns.
        F2.c_2 stmt = connection.r0("SELECT COUNT() FROM source INNER JOIN channelsource ON source.id=channelsource.sourceId WHERE channelsource.channelId=? AND channelsource.channelCategory=?");
        int count;
        try {
            stmt.d(id, 1);
            stmt.B(2, key);
            count = stmt.l0() ? (int) stmt.getLong(0) : 0;
        } finally {
            stmt.close();
        }
        return Integer.valueOf(count);
    }

    private final Object loadChannelSources(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        F2.a_2 connection = (F2.a_2) obj;
        F2.c_2 stmt = connection.r0("SELECT * FROM channelsource WHERE channelId=? AND channelCategory=?");
        List arrayList = new ArrayList();
        try {
            stmt.d(id, 1);
            stmt.B(2, key);
            int channelIdIndex = p_2.j(stmt, "channelId");
            int sourceIdIndex = p_2.j(stmt, "sourceId");
            int sortIndex = p_2.j(stmt, "sort");
            int channelCategoryIndex = p_2.j(stmt, "channelCategory");
            while (stmt.l0()) {
                long channelId = stmt.getLong(channelIdIndex);
                long sourceId = stmt.getLong(sourceIdIndex);
                int sort = (int) stmt.getLong(sortIndex);
                String channelCategory = stmt.X(channelCategoryIndex);
                arrayList.add(new ChannelSource(channelId, sourceId, sort, channelCategory));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    private final Object loadSources(Object obj) throws Exception {
        long id = this.showIcon;
        String key = this.selected;
        F2.a_2 connection = (F2.a_2) obj;
        // The explicit outer column list means id comes from source, not from channelsource, and
        // rows come back in channelsource.sort order.
        F2.c_2 stmt = connection.r0("SELECT `id`, `title`, `kind`, `rawType` FROM (SELECT * FROM source INNER JOIN channelsource ON source.id=channelsource.sourceId WHERE channelsource.channelId=? AND channelsource.channelCategory=? ORDER BY channelsource.sort)");
        List arrayList = new ArrayList();
        try {
            stmt.d(id, 1);
            stmt.B(2, key);
            while (stmt.l0()) {
                long sourceId = stmt.getLong(0);
                String title = stmt.isNull(1) ? null : stmt.X(1);
                String kind = stmt.isNull(2) ? null : stmt.X(2);
                // rawType is read without a NULL check, so the column is expected to be non-null.
                String rawType = stmt.X(3);
                arrayList.add(new Source(sourceId, title, kind, rawType));
            }
        } finally {
            stmt.close();
        }
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs one of nineteen SQL statements, fixed by an integer given at construction, against a
 * connection the caller supplies: deletes, full-row reads, projections and aggregates over
 * conversations, content notifications, channels, tags, comments, profiles and sources. invoke()
 * switches on queryIndex, prepares the statement, binds a literal parameter where the query has
 * one, steps the rows and turns each into an entity or boxed number. The statement is closed in a
 * finally block whether the read completes or throws. Cases 12 and 13 hand off to the two private
 * helpers, which follow the same prepare, read and close pattern. The only state is the immutable
 * index, so one instance can be invoked repeatedly with different connections.
 */
package app.article5;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.article.model.ContentNotificationBasic;
import app.comments.ContentNotificationType;
import app.mapping.ChannelTag;
import app.mapping.ConversationType;
import app.mapping.NotificationItem;
import app.settings.DateConverter;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Source;
import app.db.converters.ConversationTypeConverter;
import converters.MapConverter;
import kotlin.Unit;
import cursor.CursorUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.db.converters.ContentNotificationTypeConverter;

import java.util.ArrayList;
import java.util.Date;

/**
 * Runs one fixed database query per instance, chosen by queryIndex when the instance is built.
 * invoke() takes a SQLiteConnection as its only argument. Delete queries return Unit.INSTANCE. List
 * queries return an ArrayList, which is empty when no rows match. Single-row and aggregate queries
 * return the value, or null when there is nothing to report.
 */
public final class ConversationQueries implements Function1 {

    // Selects which database query invoke() runs.
    public final int queryIndex;

    /**
     * Nothing checks the index here; a value outside 0 to 18 is accepted and later runs the
     * default branch of invoke().
     */
    public ConversationQueries(int queryIndex) {
        this.queryIndex = queryIndex;
    }

    /**
     * Returns the newest conversation that is neither removed nor archived, or null when none
     * qualifies. Rows are ranked by latestMessageDate, then mdate, then cdate, all descending. If
     * two conversations share the same latestMessageDate, the one with the later mdate wins. LIMIT
     * 1 means step() is called once. A type string the converter maps to null aborts the call with
     * IllegalStateException, and the finally block still closes the statement.
     */
    private final Object queryLatestActiveConversation(Object obj) {
        // Rejects a null connection before the cast, so the failure names the _connection
        // parameter instead of surfacing as an error from prepare().
        Intrinsics.checkNotNullParameter(obj, "_connection");
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=0 ORDER BY latestMessageDate DESC, mdate DESC, cdate DESC LIMIT 1");
        try {
            // Column positions are resolved by name once, before stepping, because SELECT * fixes
            // no column order; the fourteen indexes are then reused for the single row read below.
            int idIndex = CursorUtil.getColumnIndex(statement, "id");
            int typeIndex = CursorUtil.getColumnIndex(statement, "type");
            int cdateIndex = CursorUtil.getColumnIndex(statement, "cdate");
            int mdateIndex = CursorUtil.getColumnIndex(statement, "mdate");
            int latestMessageDateIndex = CursorUtil.getColumnIndex(statement, "latestMessageDate");
            int lastSeenMsgDateIndex = CursorUtil.getColumnIndex(statement, "lastSeenMsgDate");
            int newMessagesIndex = CursorUtil.getColumnIndex(statement, "numberOfNewMessages");
            int propertiesIndex = CursorUtil.getColumnIndex(statement, "properties");
            int membersIndex = CursorUtil.getColumnIndex(statement, "members");
            int profileCollectionIdIndex = CursorUtil.getColumnIndex(statement, "profileCollectionId");
            int autoIndex = CursorUtil.getColumnIndex(statement, "auto");
            int canPostIndex = CursorUtil.getColumnIndex(statement, "canPost");
            int removedIndex = CursorUtil.getColumnIndex(statement, "isRemovedByUser");
            int archivedIndex = CursorUtil.getColumnIndex(statement, "isArchivedByUser");
            // Stays null unless step() yields a row, which is how an empty match becomes a null
            // result.
            Conversation conversation = null;
            if (statement.step()) {
                String id = statement.getText(idIndex);
                ConversationType conversationType = ConversationTypeConverter.fromString(statement.getText(typeIndex));
                // The type column must convert to a ConversationType; a null from the converter
                // fails the whole read instead of building a Conversation with no type.
                if (conversationType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ConversationType', but it was NULL.");
                }
                // The four date columns are read as text, with SQL NULL handed to the converter as
                // null; unlike the notification queries, the converted dates are not null-checked
                // here.
                Date cdate = DateConverter.fromString(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex));
                Date mdate = DateConverter.fromString(statement.isNull(mdateIndex) ? null : statement.getText(mdateIndex));
                Date latestMessageDate = DateConverter.fromString(statement.isNull(latestMessageDateIndex) ? null : statement.getText(latestMessageDateIndex));
                Date lastSeenMsgDate = DateConverter.fromString(statement.isNull(lastSeenMsgDateIndex) ? null : statement.getText(lastSeenMsgDateIndex));
                // The cast narrows the stored long to int, so a count above 2,147,483,647 would
                // keep only its low 32 bits.
                int numberOfNewMessages = (int) statement.getLong(newMessagesIndex);
                String properties = statement.isNull(propertiesIndex) ? null : statement.getText(propertiesIndex);
                String members = statement.isNull(membersIndex) ? null : statement.getText(membersIndex);
                long profileCollectionId = statement.getLong(profileCollectionIdIndex);
                // Flags are stored as integers and count as true when non-zero, so 1 gives true
                // and 0 gives false; the int cast happens before the comparison.
                boolean auto = ((int) statement.getLong(autoIndex)) != 0;
                boolean canPost = ((int) statement.getLong(canPostIndex)) != 0;
                // Argument order matters: the last two booleans are the removed and archived
                // flags, read from isRemovedByUser and isArchivedByUser in that order.
                conversation = new Conversation(id, conversationType, cdate, mdate, latestMessageDate, lastSeenMsgDate, numberOfNewMessages, properties, members, profileCollectionId, auto, canPost, ((int) statement.getLong(removedIndex)) != 0, ((int) statement.getLong(archivedIndex)) != 0);
            }
            return conversation;
        } finally {
            // Runs on the normal return and on the exception path alike, so the prepared statement
            // is released even when a type conversion throws.
            statement.close();
        }
    }

    /**
     * Returns every conversation whose type column equals the bound text personal, in whatever
     * order the database yields, since there is no ORDER BY. Removed and archived rows are
     * included because only type is filtered. An unmappable type aborts the whole list, and rows
     * already collected are discarded with it.
     */
    private final Object queryPersonalConversations(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "_connection");
        SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM conversation WHERE type=?");
        try {
            // Parameter positions are 1-based, and the value must be bound before the first step()
            // so the single placeholder in the WHERE clause is filled.
            statement.bindText(1, "personal");
            int idIndex = CursorUtil.getColumnIndex(statement, "id");
            int typeIndex = CursorUtil.getColumnIndex(statement, "type");
            int cdateIndex = CursorUtil.getColumnIndex(statement, "cdate");
            int mdateIndex = CursorUtil.getColumnIndex(statement, "mdate");
            int latestMessageDateIndex = CursorUtil.getColumnIndex(statement, "latestMessageDate");
            int lastSeenMsgDateIndex = CursorUtil.getColumnIndex(statement, "lastSeenMsgDate");
            int newMessagesIndex = CursorUtil.getColumnIndex(statement, "numberOfNewMessages");
            int propertiesIndex = CursorUtil.getColumnIndex(statement, "properties");
            int membersIndex = CursorUtil.getColumnIndex(statement, "members");
            int profileCollectionIdIndex = CursorUtil.getColumnIndex(statement, "profileCollectionId");
            int autoIndex = CursorUtil.getColumnIndex(statement, "auto");
            int canPostIndex = CursorUtil.getColumnIndex(statement, "canPost");
            int removedIndex = CursorUtil.getColumnIndex(statement, "isRemovedByUser");
            int archivedIndex = CursorUtil.getColumnIndex(statement, "isArchivedByUser");
            // Filled row by row; if nothing matches, the loop body never runs and the list comes
            // back empty.
            ArrayList arrayList = new ArrayList();
            // Each step() advances one row and returns false after the last, which ends the loop.
            while (statement.step()) {
                String id = statement.getText(idIndex);
                ConversationType conversationType = ConversationTypeConverter.fromString(statement.getText(typeIndex));
                if (conversationType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ConversationType', but it was NULL.");
                }
                Date cdate = DateConverter.fromString(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex));
                Date mdate = DateConverter.fromString(statement.isNull(mdateIndex) ? null : statement.getText(mdateIndex));
                Date latestMessageDate = DateConverter.fromString(statement.isNull(latestMessageDateIndex) ? null : statement.getText(latestMessageDateIndex));
                Date lastSeenMsgDate = DateConverter.fromString(statement.isNull(lastSeenMsgDateIndex) ? null : statement.getText(lastSeenMsgDateIndex));
                int numberOfNewMessages = (int) statement.getLong(newMessagesIndex);
                String properties = statement.isNull(propertiesIndex) ? null : statement.getText(propertiesIndex);
                // Builds the Conversation inline with the same fourteen-argument order as the
                // other conversation reads. members is nullable, while profileCollectionId and the
                // four flags are read with getLong and no null check.
                arrayList.add(new Conversation(id, conversationType, cdate, mdate, latestMessageDate, lastSeenMsgDate, numberOfNewMessages, properties, statement.isNull(membersIndex) ? null : statement.getText(membersIndex), statement.getLong(profileCollectionIdIndex), ((int) statement.getLong(autoIndex)) != 0, ((int) statement.getLong(canPostIndex)) != 0, ((int) statement.getLong(removedIndex)) != 0, ((int) statement.getLong(archivedIndex)) != 0));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Dispatches on queryIndex with one switch, and each branch, default included, assigns result
     * before break. Cases that read full rows look up column positions by name. Cases 2, 3, 5, 6,
     * 9, 11 and 15 select explicit expressions and read them by position starting at 0.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.queryIndex) {
            case 0: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Removes every channel row whose category matches the inline literal. A single
                // step() carries out the DELETE, and Unit is returned whatever the number of
                // affected rows.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM channel WHERE category=\"search_channel\"");
                try {
                    statement.step();
                    result = Unit.INSTANCE;
                } finally {
                    statement.close();
                }
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Loads all channel tags. The ChannelTag constructor takes channelId first, then
                // tag, then channelCategory, an order that differs from the one the indexes are
                // looked up in.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM channeltag");
                try {
                    int tagIndex = CursorUtil.getColumnIndex(statement, "tag");
                    int channelIdIndex = CursorUtil.getColumnIndex(statement, "channelId");
                    int channelCategoryIndex = CursorUtil.getColumnIndex(statement, "channelCategory");
                    ArrayList arrayList = new ArrayList();
                    // Each row adds one ChannelTag; an empty table yields an empty list.
                    while (statement.step()) {
                        arrayList.add(new ChannelTag(statement.getLong(channelIdIndex), statement.getText(tagIndex), statement.getText(channelCategoryIndex)));
                    }
                    result = arrayList;
                } finally {
                    statement.close();
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Returns the highest comment id. MAX over an empty table still produces one row
                // holding NULL, so step() succeeds and the isNull check is what makes an empty
                // table give null instead of 0.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT MAX(id) FROM comment");
                try {
                    result = null;
                    if (statement.step()) {
                        if (!statement.isNull(0)) {
                            result = Long.valueOf(statement.getLong(0));
                        }
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Adds up count across unread notifications; for example, unread rows with counts
                // 2, 0 and 5 give 7. With no unread rows SUM yields NULL, so the result is null
                // rather than 0, and the long sum is narrowed to int by the cast.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT SUM(count) FROM contentnotification WHERE read_status=0");
                try {
                    result = null;
                    if (statement.step()) {
                        if (!statement.isNull(0)) {
                            result = Integer.valueOf((int) statement.getLong(0));
                        }
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Loads every unread notification as a full NotificationItem. read_status is still
                // read per row, but since the WHERE clause fixes it at 0, readStatus is false in
                // every item returned.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM contentnotification WHERE read_status=0");
                try {
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    int typeIndex = CursorUtil.getColumnIndex(statement, "type");
                    int cdateIndex = CursorUtil.getColumnIndex(statement, "cdate");
                    int channelIdIndex = CursorUtil.getColumnIndex(statement, "channelId");
                    int articleIdIndex = CursorUtil.getColumnIndex(statement, "articleId");
                    int readStatusIndex = CursorUtil.getColumnIndex(statement, "read_status");
                    int dataIndex = CursorUtil.getColumnIndex(statement, "data");
                    int aggregationIndex = CursorUtil.getColumnIndex(statement, "aggregation");
                    int countIndex = CursorUtil.getColumnIndex(statement, "count");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        ContentNotificationType notificationType = ContentNotificationTypeConverter.fromString(statement.getText(typeIndex));
                        // A type that converts to null, or a cdate that converts to null, aborts
                        // the whole query with IllegalStateException; rows gathered before the bad
                        // one are discarded with the list.
                        if (notificationType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                        }
                        Date cdate = DateConverter.fromString(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex));
                        if (cdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // channelId and articleId are nullable, so SQL NULL becomes a null Long
                        // instead of 0.
                        Long channelId = statement.isNull(channelIdIndex) ? null : Long.valueOf(statement.getLong(channelIdIndex));
                        Long articleId = statement.isNull(articleIdIndex) ? null : Long.valueOf(statement.getLong(articleIdIndex));
                        boolean readStatus = ((int) statement.getLong(readStatusIndex)) != 0;
                        // The data and aggregation columns are text passed to MapConverter, with
                        // SQL NULL handed over as null; count is narrowed to int.
                        arrayList.add(new NotificationItem(id, notificationType, cdate, channelId, articleId, readStatus, MapConverter.fromString(statement.isNull(dataIndex) ? null : statement.getText(dataIndex)), MapConverter.fromString(statement.isNull(aggregationIndex) ? null : statement.getText(aggregationIndex)), (int) statement.getLong(countIndex)));
                    }
                    result = arrayList;
                } finally {
                    statement.close();
                }
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Reads a lighter projection of every notification, newest cdate first. Because
                // the columns are listed explicitly, positions 0 to 4 are id, type, cdate,
                // channelId and articleId. Reordering the SELECT list means changing these indexes
                // too.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT id, type, cdate, channelId, articleId FROM contentnotification ORDER BY cdate DESC");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(0);
                        ContentNotificationType notificationType = ContentNotificationTypeConverter.fromString(statement.getText(1));
                        if (notificationType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                        }
                        // Same non-null rule for cdate as the full reads: a cdate that converts to
                        // null throws rather than producing an item without a date.
                        Date cdate = DateConverter.fromString(statement.isNull(2) ? null : statement.getText(2));
                        if (cdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        // channelId at position 3 and articleId at position 4 become null Longs
                        // when the column is SQL NULL.
                        arrayList.add(new ContentNotificationBasic(id, notificationType, cdate, statement.isNull(3) ? null : Long.valueOf(statement.getLong(3)), statement.isNull(4) ? null : Long.valueOf(statement.getLong(4))));
                    }
                    result = arrayList;
                } finally {
                    statement.close();
                }
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Collects the id of every notification, unfiltered and unordered, as boxed Long
                // values.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT id FROM contentnotification");
                try {
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        arrayList.add(Long.valueOf(statement.getLong(0)));
                    }
                    result = arrayList;
                } finally {
                    statement.close();
                }
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Loads only notifications tied to an article. SQLite treats postfix NOT NULL as
                // IS NOT NULL, so rows with a NULL articleId are excluded and articleId is
                // non-null in each item built here. The mapping matches the unread query,
                // including the exceptions for a null type or cdate.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM contentnotification WHERE articleId NOT NULL");
                try {
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    int typeIndex = CursorUtil.getColumnIndex(statement, "type");
                    int cdateIndex = CursorUtil.getColumnIndex(statement, "cdate");
                    int channelIdIndex = CursorUtil.getColumnIndex(statement, "channelId");
                    int articleIdIndex = CursorUtil.getColumnIndex(statement, "articleId");
                    int readStatusIndex = CursorUtil.getColumnIndex(statement, "read_status");
                    int dataIndex = CursorUtil.getColumnIndex(statement, "data");
                    int aggregationIndex = CursorUtil.getColumnIndex(statement, "aggregation");
                    int countIndex = CursorUtil.getColumnIndex(statement, "count");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        ContentNotificationType notificationType = ContentNotificationTypeConverter.fromString(statement.getText(typeIndex));
                        if (notificationType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.notifications.content.contentnotifications.ContentNotificationType', but it was NULL.");
                        }
                        Date cdate = DateConverter.fromString(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex));
                        if (cdate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        Long channelId = statement.isNull(channelIdIndex) ? null : Long.valueOf(statement.getLong(channelIdIndex));
                        Long articleId = statement.isNull(articleIdIndex) ? null : Long.valueOf(statement.getLong(articleIdIndex));
                        boolean readStatus = ((int) statement.getLong(readStatusIndex)) != 0;
                        arrayList.add(new NotificationItem(id, notificationType, cdate, channelId, articleId, readStatus, MapConverter.fromString(statement.isNull(dataIndex) ? null : statement.getText(dataIndex)), MapConverter.fromString(statement.isNull(aggregationIndex) ? null : statement.getText(aggregationIndex)), (int) statement.getLong(countIndex)));
                    }
                    result = arrayList;
                } finally {
                    statement.close();
                }
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Same as the latest-active helper, except for isArchivedByUser=1. It returns the
                // newest conversation that is archived and not removed, ranked by
                // latestMessageDate, then mdate, then cdate, and result is preset to null so an
                // empty match returns null.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=1 ORDER BY latestMessageDate DESC, mdate DESC, cdate DESC LIMIT 1");
                try {
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    int typeIndex = CursorUtil.getColumnIndex(statement, "type");
                    int cdateIndex = CursorUtil.getColumnIndex(statement, "cdate");
                    int mdateIndex = CursorUtil.getColumnIndex(statement, "mdate");
                    int latestMessageDateIndex = CursorUtil.getColumnIndex(statement, "latestMessageDate");
                    int lastSeenMsgDateIndex = CursorUtil.getColumnIndex(statement, "lastSeenMsgDate");
                    int newMessagesIndex = CursorUtil.getColumnIndex(statement, "numberOfNewMessages");
                    int propertiesIndex = CursorUtil.getColumnIndex(statement, "properties");
                    int membersIndex = CursorUtil.getColumnIndex(statement, "members");
                    int profileCollectionIdIndex = CursorUtil.getColumnIndex(statement, "profileCollectionId");
                    int autoIndex = CursorUtil.getColumnIndex(statement, "auto");
                    int canPostIndex = CursorUtil.getColumnIndex(statement, "canPost");
                    int removedIndex = CursorUtil.getColumnIndex(statement, "isRemovedByUser");
                    int archivedIndex = CursorUtil.getColumnIndex(statement, "isArchivedByUser");
                    result = null;
                    if (statement.step()) {
                        String id = statement.getText(idIndex);
                        ConversationType conversationType = ConversationTypeConverter.fromString(statement.getText(typeIndex));
                        if (conversationType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ConversationType', but it was NULL.");
                        }
                        // Every field is read straight into the constructor in the same order as
                        // the other conversation reads, and the dates go through DateConverter
                        // without a null check.
                        result = new Conversation(id, conversationType, DateConverter.fromString(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex)), DateConverter.fromString(statement.isNull(mdateIndex) ? null : statement.getText(mdateIndex)), DateConverter.fromString(statement.isNull(latestMessageDateIndex) ? null : statement.getText(latestMessageDateIndex)), DateConverter.fromString(statement.isNull(lastSeenMsgDateIndex) ? null : statement.getText(lastSeenMsgDateIndex)), (int) statement.getLong(newMessagesIndex), statement.isNull(propertiesIndex) ? null : statement.getText(propertiesIndex), statement.isNull(membersIndex) ? null : statement.getText(membersIndex), statement.getLong(profileCollectionIdIndex), ((int) statement.getLong(autoIndex)) != 0, ((int) statement.getLong(canPostIndex)) != 0, ((int) statement.getLong(removedIndex)) != 0, ((int) statement.getLong(archivedIndex)) != 0);
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Totals unread messages over conversations that are archived and not removed; for
                // example, two such rows with 3 and 4 new messages give 7. With no matching rows
                // SUM is NULL, which is returned as null rather than 0.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT SUM(numberOfNewMessages) FROM conversation WHERE isRemovedByUser=0 AND isArchivedByUser=1");
                try {
                    result = null;
                    if (statement.step()) {
                        if (!statement.isNull(0)) {
                            result = Integer.valueOf((int) statement.getLong(0));
                        }
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Loads every conversation with no filter, so removed and archived ones are
                // included, in no guaranteed order.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM conversation");
                try {
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    int typeIndex = CursorUtil.getColumnIndex(statement, "type");
                    int cdateIndex = CursorUtil.getColumnIndex(statement, "cdate");
                    int mdateIndex = CursorUtil.getColumnIndex(statement, "mdate");
                    int latestMessageDateIndex = CursorUtil.getColumnIndex(statement, "latestMessageDate");
                    int lastSeenMsgDateIndex = CursorUtil.getColumnIndex(statement, "lastSeenMsgDate");
                    int newMessagesIndex = CursorUtil.getColumnIndex(statement, "numberOfNewMessages");
                    int propertiesIndex = CursorUtil.getColumnIndex(statement, "properties");
                    int membersIndex = CursorUtil.getColumnIndex(statement, "members");
                    int profileCollectionIdIndex = CursorUtil.getColumnIndex(statement, "profileCollectionId");
                    int autoIndex = CursorUtil.getColumnIndex(statement, "auto");
                    int canPostIndex = CursorUtil.getColumnIndex(statement, "canPost");
                    int removedIndex = CursorUtil.getColumnIndex(statement, "isRemovedByUser");
                    int archivedIndex = CursorUtil.getColumnIndex(statement, "isArchivedByUser");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        ConversationType conversationType = ConversationTypeConverter.fromString(statement.getText(typeIndex));
                        if (conversationType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.renmetix.androidcore.engine.database.entity.ConversationType', but it was NULL.");
                        }
                        Date cdate = DateConverter.fromString(statement.isNull(cdateIndex) ? null : statement.getText(cdateIndex));
                        Date mdate = DateConverter.fromString(statement.isNull(mdateIndex) ? null : statement.getText(mdateIndex));
                        Date latestMessageDate = DateConverter.fromString(statement.isNull(latestMessageDateIndex) ? null : statement.getText(latestMessageDateIndex));
                        Date lastSeenMsgDate = DateConverter.fromString(statement.isNull(lastSeenMsgDateIndex) ? null : statement.getText(lastSeenMsgDateIndex));
                        int numberOfNewMessages = (int) statement.getLong(newMessagesIndex);
                        String properties = statement.isNull(propertiesIndex) ? null : statement.getText(propertiesIndex);
                        String members = statement.isNull(membersIndex) ? null : statement.getText(membersIndex);
                        long profileCollectionId = statement.getLong(profileCollectionIdIndex);
                        boolean auto = ((int) statement.getLong(autoIndex)) != 0;
                        boolean canPost = ((int) statement.getLong(canPostIndex)) != 0;
                        boolean removedByUser = ((int) statement.getLong(removedIndex)) != 0;
                        arrayList.add(new Conversation(id, conversationType, cdate, mdate, latestMessageDate, lastSeenMsgDate, numberOfNewMessages, properties, members, profileCollectionId, auto, canPost, removedByUser, ((int) statement.getLong(archivedIndex)) != 0));
                    }
                    result = arrayList;
                } finally {
                    statement.close();
                }
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Sums numberOfNewMessages over all conversations, removed and archived ones
                // included, unlike case 9; an empty table gives null.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT SUM(numberOfNewMessages) FROM conversation");
                try {
                    result = null;
                    if (statement.step()) {
                        if (!statement.isNull(0)) {
                            result = Integer.valueOf((int) statement.getLong(0));
                        }
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 12:
                // Both helpers receive the unchecked Object and do their own null check and cast.
                result = queryLatestActiveConversation(obj);
                break;
            case 13:
                result = queryPersonalConversations(obj);
                break;
            case 14: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Deletes member-type profile collections that no conversation refers to through
                // profileCollectionId. Under SQL NOT IN rules, a single NULL profileCollectionId
                // in conversation makes the test unknown for every row, and then nothing is
                // deleted.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM ProfileCollection WHERE type=\"conversation_members\" AND id NOT IN (SELECT profileCollectionId FROM conversation)");
                try {
                    // step() runs the DELETE to completion in one call; a DELETE returns no row,
                    // so the boolean it yields is ignored.
                    statement.step();
                    result = Unit.INSTANCE;
                } finally {
                    statement.close();
                }
                break;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Unlike the delete in case 14, the type value here is bound as a parameter. MIN
                // over no matching rows yields NULL and is returned as null; otherwise the
                // smallest lastUpdated comes back as a Long.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT MIN(lastUpdated) FROM profileCollection WHERE type=?");
                try {
                    statement.bindText(1, "conversation_members");
                    result = null;
                    if (statement.step()) {
                        if (!statement.isNull(0)) {
                            result = Long.valueOf(statement.getLong(0));
                        }
                    }
                } finally {
                    statement.close();
                }
                break;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Deletes every profile whose uid appears in no collectionProfiles.profileId; by
                // the same NOT IN rule, a NULL profileId in collectionProfiles would leave every
                // profile in place.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM profile WHERE uid NOT IN (SELECT profileId FROM collectionProfiles)");
                try {
                    statement.step();
                    result = Unit.INSTANCE;
                } finally {
                    statement.close();
                }
                break;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Empties the searchresult table entirely, since there is no WHERE clause.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM searchresult");
                try {
                    statement.step();
                    result = Unit.INSTANCE;
                } finally {
                    statement.close();
                }
                break;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                // Loads all sources. title and kind may be SQL NULL and then become null strings,
                // while rawType is read with getText directly.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM source");
                try {
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    int titleIndex = CursorUtil.getColumnIndex(statement, "title");
                    int kindIndex = CursorUtil.getColumnIndex(statement, "kind");
                    int rawTypeIndex = CursorUtil.getColumnIndex(statement, "rawType");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        String kind = statement.isNull(kindIndex) ? null : statement.getText(kindIndex);
                        String rawType = statement.getText(rawTypeIndex);
                        arrayList.add(new Source(id, title, kind, rawType));
                    }
                    result = arrayList;
                } finally {
                    statement.close();
                }
                break;
            }
            // Reached by any queryIndex outside 0 to 18, negatives included. It runs the same
            // source query and mapping as case 18, so an unknown index returns the list of sources
            // rather than failing.
            default: {
                Intrinsics.checkNotNullParameter(obj, "_connection");
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM source");
                try {
                    int idIndex = CursorUtil.getColumnIndex(statement, "id");
                    int titleIndex = CursorUtil.getColumnIndex(statement, "title");
                    int kindIndex = CursorUtil.getColumnIndex(statement, "kind");
                    int rawTypeIndex = CursorUtil.getColumnIndex(statement, "rawType");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        String kind = statement.isNull(kindIndex) ? null : statement.getText(kindIndex);
                        String rawType = statement.getText(rawTypeIndex);
                        arrayList.add(new Source(id, title, kind, rawType));
                    }
                    result = arrayList;
                } finally {
                    statement.close();
                }
                break;
            }
        }
        // Every branch, default included, assigns result before break, so it is always set when
        // control reaches this return.
        return result;
    }
}

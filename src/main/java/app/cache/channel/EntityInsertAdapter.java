/*
 * Builds one SQLite insert statement per table and fills its placeholders from an entity object,
 * with the table chosen by an integer kind. createQuery returns the SQL text for the kind. bind
 * casts the untyped entity to the class that kind expects and binds parameters 1..n in the column
 * order the SQL names. The two methods share only the final kind field, so a caller prepares the
 * statement from createQuery and then calls bind on it with a matching entity, once per row. Kinds
 * 0 through 18 each name a table, and every other value falls through to the Tag insert and the
 * ArticleTag binding.
 */
package app.cache.channel;


import app.channel.ChannelLink;
import app.channel.ChannelProfileCollection;
import app.channel.ChannelSource;
import app.channel.CollectionProfiles;
import app.mapping.ArticleTag;
import app.mapping.ChannelTag;
import app.mapping.ChatMessage;
import app.mapping.NotificationItem;
import app.mapping.SearchResult2;
import app.settings.DateConverter;
import analytics.AnalyticsEventData;

import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.LatestComment;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.database.entity.Source;

import collections.Joining;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import zb.ContextScopes;
import androidx.sqlite.SQLiteStatement;

/**
 * Each instance is bound to one table for its whole life, because kind is final and both
 * overridden methods branch on it alone. To write a different table you create a second adapter
 * rather than changing this one.
 */
public final class EntityInsertAdapter extends InsertAdapterBase {
    /**
     * Selects both the SQL text and the binding branch. Values 0..18 pick a specific table, and
     * anything else, including negatives or 19 and above, selects the Tag table in both switches,
     * so those methods stay consistent even for unexpected values.
     */
    public final int kind;
    /**
     * No range check is made here. For example, new EntityInsertAdapter(42) is accepted and
     * behaves exactly like a Tag adapter, because both switches route 42 to their default branch.
     */
    public EntityInsertAdapter(int kind) {
        super();
        this.kind = kind;
    }
    @Override
    public String createQuery() {
        // The conflict clause is part of the table choice: kinds 4, 5 and 9 use INSERT OR ABORT,
        // and every other kind uses INSERT OR REPLACE. Under OR ABORT, a unique or primary-key
        // clash makes the statement fail with an error and leaves the existing row alone. Under OR
        // REPLACE, SQLite deletes the clashing row and inserts the new one.
        switch (kind) {
            // Five placeholders, bound by case 0 in bind. Column order here fixes the parameter
            // index used there, so reordering columns in this string requires the same reordering
            // of the bindLong and bindText calls.
            case 0: return "INSERT OR REPLACE INTO `ChannelChannel` (`parentId`,`parentChannelCategory`,`childId`,`childChannelCategory`,`child_sort`) VALUES (?,?,?,?,?)";
            case 1: return "INSERT OR REPLACE INTO `ChannelProfileCollection` (`channelId`,`channelCategory`,`profileCollectionId`) VALUES (?,?,?)";
            case 2: return "INSERT OR REPLACE INTO `ChannelSource` (`channelId`,`sourceId`,`sort`,`channelCategory`) VALUES (?,?,?,?)";
            case 3: return "INSERT OR REPLACE INTO `CollectionProfiles` (`collectionId`,`profileId`) VALUES (?,?)";
            // nullif(?, 0) turns a bound id of 0 into NULL in the inserted row, while any other
            // value, such as 42, is inserted unchanged. Case 4 of bind always binds the id as a
            // plain long, so this SQL function is the only place where 0 is treated specially.
            case 4: return "INSERT OR ABORT INTO `AnalyticsEventData` (`id`,`jsonValue`) VALUES (nullif(?, 0),?)";
            // Kinds 5 and 6 write the same 23 Article columns and differ only in the conflict
            // clause. This OR ABORT form fails on an existing key, while kind 6 overwrites the
            // existing row.
            case 5: return "INSERT OR ABORT INTO `Article` (`id`,`channelId`,`channelCategory`,`cdate`,`mdate`,`link`,`title`,`intro`,`content`,`descr`,`authorId`,`authorName`,`media`,`meta`,`numberOfReactions`,`numberOfComments`,`sort`,`coverMedia`,`sourceId`,`contentSpecTag`,`workUUID`,`myReaction`,`reactions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 6: return "INSERT OR REPLACE INTO `Article` (`id`,`channelId`,`channelCategory`,`cdate`,`mdate`,`link`,`title`,`intro`,`content`,`descr`,`authorId`,`authorName`,`media`,`meta`,`numberOfReactions`,`numberOfComments`,`sort`,`coverMedia`,`sourceId`,`contentSpecTag`,`workUUID`,`myReaction`,`reactions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7: return "INSERT OR REPLACE INTO `Channel` (`id`,`category`,`type`,`info`,`title`,`root`,`sort`,`user_sort`,`checksum`,`eventStart`,`eventEnd`,`language`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 8: return "INSERT OR REPLACE INTO `ChannelTag` (`tag`,`channelId`,`channelCategory`) VALUES (?,?,?)";
            // Kinds 9 and 10 write the same 13 Comment columns. This OR ABORT form rejects a
            // duplicate key, and kind 10 replaces the existing row.
            case 9: return "INSERT OR ABORT INTO `Comment` (`articleId`,`channelId`,`channelCategory`,`id`,`parent_id`,`cdate`,`text`,`uid`,`author`,`deleted`,`meta`,`checksum`,`pending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10: return "INSERT OR REPLACE INTO `Comment` (`articleId`,`channelId`,`channelCategory`,`id`,`parent_id`,`cdate`,`text`,`uid`,`author`,`deleted`,`meta`,`checksum`,`pending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11: return "INSERT OR REPLACE INTO `ContentNotification` (`id`,`type`,`cdate`,`channelId`,`articleId`,`read_status`,`data`,`aggregation`,`count`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 12: return "INSERT OR REPLACE INTO `Conversation` (`id`,`type`,`cdate`,`mdate`,`latestMessageDate`,`lastSeenMsgDate`,`numberOfNewMessages`,`properties`,`members`,`profileCollectionId`,`auto`,`canPost`,`isRemovedByUser`,`isArchivedByUser`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 13: return "INSERT OR REPLACE INTO `LatestComment` (`id`,`articleId`,`channelId`,`channelCategory`,`uid`,`comment`,`author`,`cdate`) VALUES (?,?,?,?,?,?,?,?)";
            case 14: return "INSERT OR REPLACE INTO `Message` (`id`,`conversationId`,`fromId`,`type`,`cdate`,`message`,`meta`,`attachments`,`status`,`workUUID`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // As in kind 4, an id of 0 becomes NULL through nullif. Here the conflict clause is OR
            // REPLACE, so a nonzero id that already exists overwrites the existing row.
            case 15: return "INSERT OR REPLACE INTO `ProfileCollection` (`id`,`type`,`lastUpdated`,`profilesHash`) VALUES (nullif(?, 0),?,?,?)";
            case 16: return "INSERT OR REPLACE INTO `Profile` (`uid`,`ruid`,`fullName`,`firstName`,`middleName`,`lastName`,`prefix`,`jobTitle`,`company`,`department`,`picture`,`phone`,`email`,`sort`,`sortInitial`,`content`,`lastUpdated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17: return "INSERT OR REPLACE INTO `SearchResult` (`id`,`engine`,`url`,`title`,`summary`,`authors`,`created`,`contentType`,`contentDescription`,`attachments`,`sort`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 18: return "INSERT OR REPLACE INTO `Source` (`id`,`title`,`kind`,`rawType`) VALUES (?,?,?,?)";
            // Reached for every kind outside 0..18. The matching default branch of bind expects an
            // ArticleTag with four values in this column order.
            default: return "INSERT OR REPLACE INTO `Tag` (`tag`,`articleId`,`channelId`,`channelCategory`) VALUES (?,?,?,?)";
        }
    }
    @Override
    public void bind(SQLiteStatement statement, Object entity0) {
        // This switch must mirror createQuery case for case. Each branch first casts entity0 to
        // the class its kind expects, so passing the wrong object type throws ClassCastException
        // before any parameter is bound. Parameter indices are 1-based and follow the column list
        // of that kind's SQL.
        switch (kind) {
            case 0: {
                // The two ids and two categories are bound with no null branch. Only childSort is
                // optional, and it is the fifth placeholder, child_sort.
                ChannelLink entity = (ChannelLink) entity0;
                statement.bindLong(1, entity.parentId);
                statement.bindText(2, entity.parentChannelCategory);
                statement.bindLong(3, entity.childId);
                statement.bindText(4, entity.childChannelCategory);
                // The Integer is read once into a local, so the null test and the bound value come
                // from the same read. A null is stored as SQL NULL instead of being unboxed, which
                // would throw.
                Integer childSort = entity.childSort;
                if (childSort == null) {
                    statement.bindNull(5);
                } else {
                    // The int is widened to long for bindLong, so a sort of 3 is stored as the
                    // integer 3.
                    statement.bindLong(5, childSort.intValue());
                }
                return;
            }
            case 1: {
                ChannelProfileCollection entity = (ChannelProfileCollection) entity0;
                // Three values map straight onto the three ChannelProfileCollection columns, with
                // no optional fields.
                statement.bindLong(1, entity.channelId);
                statement.bindText(2, entity.channelCategory);
                statement.bindLong(3, entity.profileCollectionId);
                return;
            }
            case 2: {
                ChannelSource entity = (ChannelSource) entity0;
                // Order follows the SQL rather than the field layout. sourceId is index 2 and sort
                // is index 3, and channelCategory comes last at index 4 because the column list
                // ends with it.
                statement.bindLong(1, entity.channelId);
                statement.bindLong(2, entity.sourceId);
                statement.bindLong(3, entity.sort);
                statement.bindText(4, entity.channelCategory);
                return;
            }
            case 3: {
                CollectionProfiles entity = (CollectionProfiles) entity0;
                // collectionId is bound as a number and profileId as text, matching how the two
                // CollectionProfiles columns are listed.
                statement.bindLong(1, entity.collectionId);
                statement.bindText(2, entity.profileId);
                return;
            }
            case 4: {
                AnalyticsEventData entity = (AnalyticsEventData) entity0;
                // The id is bound as-is. When it is 0, the nullif in the kind-4 SQL stores NULL in
                // its place, so this line never has to special-case it.
                statement.bindLong(1, entity.id);
                statement.bindText(2, entity.jsonValue);
                return;
            }
            case 5: {
                // Article binds 23 parameters in the column order of kind 5's SQL. Fields with no
                // null branch are id (1), channelId (2), channelCategory (3), coverMedia (18) and
                // sourceId (19). All other fields go through a null test and are stored as NULL
                // when absent.
                Article entity = (Article) entity0;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getChannelId());
                statement.bindText(3, entity.getChannelCategory());
                // Dates are turned into text by DateConverter.format before binding. A null result
                // is stored as NULL, and any other result is stored as the formatted string in the
                // cdate column.
                String value0 = DateConverter.format(entity.getCdate());
                if (value0 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value0);
                }
                // mdate follows the same rule as cdate: it is formatted to text, and a null result
                // becomes SQL NULL in index 5.
                String value1 = DateConverter.format(entity.getMdate());
                if (value1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value1);
                }
                String value2 = entity.getLink();
                if (value2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value2);
                }
                String value3 = entity.getTitle();
                if (value3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value3);
                }
                String value4 = entity.getIntro();
                if (value4 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value4);
                }
                String value5 = entity.getContent();
                if (value5 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value5);
                }
                String value6 = entity.getDescr();
                if (value6 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value6);
                }
                String value7 = entity.getAuthorId();
                if (value7 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, value7);
                }
                String value8 = entity.getAuthorName();
                if (value8 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, value8);
                }
                String value9 = entity.getMedia();
                if (value9 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, value9);
                }
                String value10 = entity.getMeta();
                if (value10 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, value10);
                }
                // The reaction count, comment count and sort (indices 15 to 17) are nullable
                // Integers. Each is unboxed only after the null test, and a missing count stays
                // NULL rather than becoming 0.
                Integer value11 = entity.getNumberOfReactions();
                if (value11 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value11.intValue());
                }
                Integer value12 = entity.getNumberOfComments();
                if (value12 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value12.intValue());
                }
                Integer value13 = entity.getSort();
                if (value13 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value13.intValue());
                }
                // SQLite has no boolean type, so the flag is stored as an integer: true binds 1
                // and false binds 0.
                statement.bindLong(18, entity.getCoverMedia() ? 1 : 0);
                // sourceId is bound directly as a long, with no null branch, in contrast to the
                // optional text columns around it.
                statement.bindLong(19, entity.getSourceId());
                String value14 = entity.getContentSpecTag();
                if (value14 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, value14);
                }
                String value15 = entity.getWorkUUID();
                if (value15 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, value15);
                }
                // myReaction and reactions fill the last two placeholders, 22 and 23, and are
                // stored as text or NULL.
                String value16 = entity.getMyReaction();
                if (value16 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, value16);
                }
                String value17 = entity.getReactions();
                if (value17 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, value17);
                }
                return;
            }
            case 6: {
                // This branch binds exactly the same 23 Article parameters as case 5; only the
                // conflict clause in createQuery differs. A change to one branch's column order or
                // field set has to be made in both, or kinds 5 and 6 would write different
                // columns.
                Article entity = (Article) entity0;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getChannelId());
                statement.bindText(3, entity.getChannelCategory());
                String value0 = DateConverter.format(entity.getCdate());
                if (value0 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value0);
                }
                String value1 = DateConverter.format(entity.getMdate());
                if (value1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value1);
                }
                String value2 = entity.getLink();
                if (value2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value2);
                }
                String value3 = entity.getTitle();
                if (value3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value3);
                }
                String value4 = entity.getIntro();
                if (value4 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value4);
                }
                String value5 = entity.getContent();
                if (value5 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value5);
                }
                String value6 = entity.getDescr();
                if (value6 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value6);
                }
                String value7 = entity.getAuthorId();
                if (value7 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, value7);
                }
                String value8 = entity.getAuthorName();
                if (value8 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, value8);
                }
                String value9 = entity.getMedia();
                if (value9 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, value9);
                }
                String value10 = entity.getMeta();
                if (value10 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, value10);
                }
                Integer value11 = entity.getNumberOfReactions();
                if (value11 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value11.intValue());
                }
                Integer value12 = entity.getNumberOfComments();
                if (value12 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, value12.intValue());
                }
                Integer value13 = entity.getSort();
                if (value13 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value13.intValue());
                }
                statement.bindLong(18, entity.getCoverMedia() ? 1 : 0);
                statement.bindLong(19, entity.getSourceId());
                String value14 = entity.getContentSpecTag();
                if (value14 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindText(20, value14);
                }
                String value15 = entity.getWorkUUID();
                if (value15 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindText(21, value15);
                }
                String value16 = entity.getMyReaction();
                if (value16 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindText(22, value16);
                }
                String value17 = entity.getReactions();
                if (value17 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindText(23, value17);
                }
                return;
            }
            case 7: {
                // Channel fills 12 parameters. id, category, the root flag, sort and user_sort are
                // always bound, and the text fields type, info, title, checksum, eventStart,
                // eventEnd and language may be NULL.
                Channel entity = (Channel) entity0;
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getCategory());
                String value0 = entity.getType();
                if (value0 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value0);
                }
                String value1 = entity.getInfo();
                if (value1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value1);
                }
                String value2 = entity.getTitle();
                if (value2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value2);
                }
                // root is stored as 1 or 0, so a root channel writes 1 into the root column.
                statement.bindLong(6, entity.getRoot() ? 1 : 0);
                statement.bindLong(7, entity.getSort());
                // sort and user_sort go to adjacent placeholders 7 and 8 as longs, with no null
                // branch.
                statement.bindLong(8, entity.getUser_sort());
                String value3 = entity.getChecksum();
                if (value3 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value3);
                }
                // eventStart and eventEnd are bound as text exactly as the getters return them,
                // with no date formatting, unlike the DateConverter columns elsewhere.
                String value4 = entity.getEventStart();
                if (value4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value4);
                }
                String value5 = entity.getEventEnd();
                if (value5 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, value5);
                }
                String value6 = entity.getLanguage();
                if (value6 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, value6);
                }
                return;
            }
            case 8: {
                // The tag text comes first because the ChannelTag column list starts with tag,
                // followed by channelId and channelCategory.
                ChannelTag entity = (ChannelTag) entity0;
                statement.bindText(1, entity.tag);
                statement.bindLong(2, entity.channelId);
                statement.bindText(3, entity.channelCategory);
                return;
            }
            case 9: {
                // Comment fills 13 parameters. articleId, channelId, channelCategory, id, author,
                // the deleted flag, checksum and the pending flag are bound without null checks,
                // and parent_id, cdate, text, uid and meta may be NULL.
                Comment entity = (Comment) entity0;
                statement.bindLong(1, entity.getArticleId());
                statement.bindLong(2, entity.getChannelId());
                statement.bindText(3, entity.getChannelCategory());
                statement.bindLong(4, entity.getId());
                // parent_id is a boxed Long. A null value is stored as NULL instead of being
                // unboxed, which would throw, so a comment with no parent keeps NULL in index 5.
                Long value0 = entity.getParent_id();
                if (value0 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value0);
                }
                // The creation date goes through DateConverter.format, and a null result is stored
                // as NULL in column 6.
                String value1 = DateConverter.format(entity.getCdate());
                if (value1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value1);
                }
                String value2 = entity.getText();
                if (value2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value2);
                }
                String value3 = entity.getUid();
                if (value3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value3);
                }
                // author is bound directly as text at index 9, between the nullable uid and the
                // deleted flag.
                statement.bindText(9, entity.getAuthor());
                statement.bindLong(10, entity.getDeleted() ? 1 : 0);
                String value4 = entity.getMeta();
                if (value4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, value4);
                }
                statement.bindText(12, entity.getChecksum());
                // pending becomes 1 or 0 in the last placeholder, 13, just as deleted does at
                // index 10.
                statement.bindLong(13, entity.getPending() ? 1 : 0);
                return;
            }
            case 10: {
                // This branch binds the same 13 Comment parameters as case 9; only the OR ABORT
                // versus OR REPLACE clause differs. Keep the two branches identical when changing
                // either.
                Comment entity = (Comment) entity0;
                statement.bindLong(1, entity.getArticleId());
                statement.bindLong(2, entity.getChannelId());
                statement.bindText(3, entity.getChannelCategory());
                statement.bindLong(4, entity.getId());
                Long value0 = entity.getParent_id();
                if (value0 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value0);
                }
                String value1 = DateConverter.format(entity.getCdate());
                if (value1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value1);
                }
                String value2 = entity.getText();
                if (value2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value2);
                }
                String value3 = entity.getUid();
                if (value3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value3);
                }
                statement.bindText(9, entity.getAuthor());
                statement.bindLong(10, entity.getDeleted() ? 1 : 0);
                String value4 = entity.getMeta();
                if (value4 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, value4);
                }
                statement.bindText(12, entity.getChecksum());
                statement.bindLong(13, entity.getPending() ? 1 : 0);
                return;
            }
            case 11: {
                // NotificationItem rows go into the ContentNotification table, whose name does not
                // match the class name. Nine parameters are bound, in the column order of kind
                // 11's SQL.
                NotificationItem entity = (NotificationItem) entity0;
                statement.bindLong(1, entity.getId());
                // The type's value string is stored, not the type object, so getType() must return
                // non-null here: it is dereferenced with no check.
                statement.bindText(2, entity.getType().value);
                String value0 = DateConverter.format(entity.getCdate());
                if (value0 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value0);
                }
                // channelId and articleId are optional Longs. Either one may be NULL
                // independently, for example a notification with a channel but no article.
                Long value1 = entity.getChannelId();
                if (value1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value1);
                }
                Long value2 = entity.getArticleId();
                if (value2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value2);
                }
                // read_status is stored as 1 for read and 0 for unread.
                statement.bindLong(6, entity.getRead_status() ? 1 : 0);
                Map<String, Object> value3 = entity.getData();
                // The map is passed to ContextScopes.serialize only when it is non-null. A null
                // map skips the call entirely and stores NULL in column 7, and so does a null
                // string from the serializer.
                String value6 = value3 != null ? ContextScopes.serialize(value3) : null;
                if (value6 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value6);
                }
                Map<String, Object> value4 = entity.getAggregation();
                // The aggregation map goes through the same guarded serialize step and lands in
                // column 8, or NULL when either the map or its serialized form is null.
                String value7 = value4 != null ? ContextScopes.serialize(value4) : null;
                if (value7 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value7);
                }
                // count is bound directly as a long in the last placeholder, 9.
                statement.bindLong(9, entity.getCount());
                return;
            }
            case 12: {
                // Conversation keys are text, so id is bound with bindText, unlike the numeric ids
                // of most other kinds.
                Conversation entity = (Conversation) entity0;
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getType().value);
                // Four date fields (cdate, mdate, latestMessageDate, lastSeenMsgDate) fill indices
                // 3 to 6. Each is formatted to text and stored as NULL when the formatted result
                // is null.
                String value0 = DateConverter.format(entity.getCdate());
                if (value0 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value0);
                }
                String value1 = DateConverter.format(entity.getMdate());
                if (value1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value1);
                }
                String value2 = DateConverter.format(entity.getLatestMessageDate());
                if (value2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value2);
                }
                String value3 = DateConverter.format(entity.getLastSeenMsgDate());
                if (value3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value3);
                }
                // The unread count is bound directly at index 7 with no null branch.
                statement.bindLong(7, entity.getNumberOfNewMessages());
                String value4 = entity.getProperties();
                if (value4 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value4);
                }
                String value5 = entity.getMembers();
                if (value5 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value5);
                }
                // profileCollectionId is bound directly as a long at index 10, with no null
                // branch.
                statement.bindLong(10, entity.getProfileCollectionId());
                // The four trailing flags, auto, canPost, removed and archived, each store 1 or 0
                // in indices 11 to 14, in that order.
                statement.bindLong(11, entity.getAuto() ? 1 : 0);
                statement.bindLong(12, entity.getCanPost() ? 1 : 0);
                statement.bindLong(13, entity.isRemovedByUser() ? 1 : 0);
                statement.bindLong(14, entity.isArchivedByUser() ? 1 : 0);
                return;
            }
            case 13: {
                // LatestComment fills 8 parameters. The three ids and channelCategory are always
                // bound, uid and comment may be NULL, author is always bound, and cdate is
                // formatted text or NULL.
                LatestComment entity = (LatestComment) entity0;
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getArticleId());
                statement.bindLong(3, entity.getChannelId());
                statement.bindText(4, entity.getChannelCategory());
                String value0 = entity.getUid();
                if (value0 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value0);
                }
                String value1 = entity.getComment();
                if (value1 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value1);
                }
                // author at index 7 has no null branch, unlike uid and comment just before it.
                statement.bindText(7, entity.getAuthor());
                String value2 = DateConverter.format(entity.getCdate());
                if (value2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value2);
                }
                return;
            }
            case 14: {
                // ChatMessage rows go into the Message table. id and conversationId are bound as
                // text without checks, while fromId may be NULL.
                ChatMessage entity = (ChatMessage) entity0;
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getConversationId());
                String value0 = entity.getFromId();
                if (value0 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value0);
                }
                // As with notifications and conversations, the type's value string is stored, so
                // getType() is dereferenced and must not be null.
                statement.bindText(4, entity.getType().value);
                String value1 = DateConverter.format(entity.getCdate());
                if (value1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value1);
                }
                String value2 = entity.getMessage();
                if (value2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value2);
                }
                String value3 = entity.getMeta();
                if (value3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value3);
                }
                String value4 = entity.getAttachments();
                if (value4 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value4);
                }
                // status is bound as a plain long at index 9, with no null branch.
                statement.bindLong(9, entity.getStatus());
                UUID value5 = entity.getWorkUUID();
                // The UUID is converted with toString only when present. A null workUUID becomes
                // SQL NULL at index 10 rather than a string.
                String value6 = value5 != null ? value5.toString() : null;
                if (value6 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value6);
                }
                return;
            }
            case 15: {
                // ProfileCollection binds its id unconditionally, and the kind-15 SQL's nullif
                // turns an id of 0 into NULL. The type is stored through its value string, so
                // getType() must return non-null.
                ProfileCollection entity = (ProfileCollection) entity0;
                statement.bindLong(1, entity.getId());
                statement.bindText(2, entity.getType().value);
                // lastUpdated is a boxed Long stored as an integer, or NULL when absent, at index
                // 3.
                Long value0 = entity.getLastUpdated();
                if (value0 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value0);
                }
                String value1 = entity.getProfilesHash();
                if (value1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value1);
                }
                return;
            }
            case 16: {
                // Profile fills 17 parameters. uid and ruid are always bound as text, and every
                // later column may be NULL.
                Profile entity = (Profile) entity0;
                statement.bindText(1, entity.getUid());
                statement.bindText(2, entity.getRuid());
                String value0 = entity.getFullName();
                if (value0 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value0);
                }
                String value1 = entity.getFirstName();
                if (value1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value1);
                }
                String value2 = entity.getMiddleName();
                if (value2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value2);
                }
                String value3 = entity.getLastName();
                if (value3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value3);
                }
                String value4 = entity.getPrefix();
                if (value4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value4);
                }
                String value5 = entity.getJobTitle();
                if (value5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value5);
                }
                String value6 = entity.getCompany();
                if (value6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value6);
                }
                String value7 = entity.getDepartment();
                if (value7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value7);
                }
                String value8 = entity.getPicture();
                if (value8 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, value8);
                }
                String value9 = entity.getPhone();
                if (value9 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, value9);
                }
                String value10 = entity.getEmail();
                if (value10 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, value10);
                }
                // sort and sortInitial are optional Integers. Each is widened to long after the
                // null test, so a sort of 5 is stored as 5 and a missing sort stays NULL.
                Integer value11 = entity.getSort();
                if (value11 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, value11.intValue());
                }
                Integer value12 = entity.getSortInitial();
                if (value12 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, value12.intValue());
                }
                String value13 = entity.getContent();
                if (value13 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindText(16, value13);
                }
                // lastUpdated, the final placeholder 17, is a boxed Long guarded the same way.
                Long value14 = entity.getLastUpdated();
                if (value14 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, value14);
                }
                return;
            }
            case 17: {
                // The `SearchResult` table receives SearchResult objects.
                SearchResult2 entity = (SearchResult2) entity0;
                // The cast here is to SearchResult2. id, engine and url are bound as text with no
                // null branch, and title and summary may be NULL.
                statement.bindText(1, entity.getId());
                statement.bindText(2, entity.getEngine());
                statement.bindText(3, entity.getUrl());
                String value0 = entity.getTitle();
                if (value0 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value0);
                }
                String value1 = entity.getSummary();
                if (value1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value1);
                }
                List<String> value2 = entity.getAuthors();
                // The author list is flattened to one text value by Joining.joinToString with ","
                // as the separator. A null list skips the call and stores NULL in column 6, and a
                // null join result does the same.
                String value3 = value2 != null ? Joining.joinToString(value2, ",", null, null, null, 62) : null;
                if (value3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value3);
                }
                // created goes through DateConverter.format and is stored as text, or NULL when
                // the formatted result is null.
                String value4 = DateConverter.format(entity.getCreated());
                if (value4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value4);
                }
                String value5 = entity.getContentType();
                if (value5 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value5);
                }
                String value6 = entity.getContentDescription();
                if (value6 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value6);
                }
                String value7 = entity.getAttachments();
                if (value7 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value7);
                }
                // sort is the last of 11 placeholders and is bound directly as a long.
                statement.bindLong(11, entity.getSort());
                return;
            }
            case 18: {
                // Source fills 4 parameters. id and rawType are always bound, and title and kind
                // may be NULL.
                Source entity = (Source) entity0;
                statement.bindLong(1, entity.getId());
                String value0 = entity.getTitle();
                if (value0 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, value0);
                }
                String value1 = entity.getKind();
                if (value1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value1);
                }
                // rawType at index 4 is bound as text with no null branch, after the two optional
                // text columns.
                statement.bindText(4, entity.getRawType());
                return;
            }
            default: {
                // Reached for every kind outside 0..18, which matches the default Tag insert in
                // createQuery. The four ArticleTag values fill tag, articleId, channelId and
                // channelCategory in that order, with no null branches.
                ArticleTag entity = (ArticleTag) entity0;
                statement.bindText(1, entity.tag);
                statement.bindLong(2, entity.articleId);
                statement.bindLong(3, entity.channelId);
                statement.bindText(4, entity.channelCategory);
                return;
            }
        }
    }
}

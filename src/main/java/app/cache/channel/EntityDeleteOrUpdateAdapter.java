/*
 * Binds entity values into prepared SQLite DELETE and UPDATE statements for a set of cached
 * tables: channel links, channel sources, articles, comments, notifications, conversations,
 * messages, profiles and sources. Each adapter instance is fixed to one variant number when it is
 * built. createQuery returns the SQL text for that variant, and bind fills that statement's
 * placeholders from an entity object. Both methods switch on the same number, so the SQL text and
 * the binder for a given case must stay paired: the binder's index order must match the
 * placeholder order in the SQL. UPDATE binders set every column first and then bind the row's key
 * columns again for the WHERE clause; nullable fields bind SQL NULL, dates go through
 * DateConverter, maps through ContextScopes.mapToString, and booleans are stored as 1 or 0.
 */
package app.cache.channel;

import androidx.sqlite.SQLiteStatement;
import app.mapping.ChannelTag;
import app.mapping.ChatMessage;
import app.mapping.NotificationItem;

import app.channel.ChannelLink;
import app.channel.ChannelSource;
import app.channel.CollectionProfiles;


import app.settings.DateConverter;


import com.renmetix.androidcore.engine.database.entity.Article;
import com.renmetix.androidcore.engine.database.entity.Channel;
import com.renmetix.androidcore.engine.database.entity.Comment;
import com.renmetix.androidcore.engine.database.entity.Conversation;
import com.renmetix.androidcore.engine.database.entity.Profile;
import com.renmetix.androidcore.engine.database.entity.ProfileCollection;
import com.renmetix.androidcore.engine.database.entity.Source;

import analytics.AnalyticsEventData;

import java.util.Map;
import java.util.UUID;

import zb.ContextScopes;

/**
 * Implements the query text and the binding step of the base adapter for twenty-one statements,
 * numbered 0 to 19 plus the default branch. No per-call state is kept beyond the variant, so one
 * instance can bind many entities in turn on the same statement.
 */
public final class EntityDeleteOrUpdateAdapter extends DeleteOrUpdateAdapterBase {
    // Selects the table and statement (delete or update) this adapter binds for.
    public final int variant;

    /**
     * The number is stored without a range check. Any value other than 0 to 19, such as 20 or -1,
     * reaches the default branch of both switches and so selects the Source UPDATE.
     */
    public EntityDeleteOrUpdateAdapter(int i) {
        this.variant = i;
    }

    @Override // app.worker.Theme
    public final String createQuery() {
        // Even cases are not consistently deletes or updates. Each case number must match the same
        // number in bind, for example 6 is the Article UPDATE in both places.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `ChannelChannel` WHERE `parentId` = ? AND `childId` = ?";
            case 1:
                return "DELETE FROM `ChannelSource` WHERE `channelId` = ? AND `sourceId` = ? AND `channelCategory` = ?";
            case 2:
                // UPDATE OR ABORT uses SQLite's ABORT conflict rule, so a constraint violation
                // stops this statement and undoes its own changes, while earlier statements in the
                // same transaction stay in place. The first four placeholders are the new values
                // and the last three are the old key.
                return "UPDATE OR ABORT `ChannelSource` SET `channelId` = ?,`sourceId` = ?,`sort` = ?,`channelCategory` = ? WHERE `channelId` = ? AND `sourceId` = ? AND `channelCategory` = ?";
            case 3:
                return "DELETE FROM `CollectionProfiles` WHERE `collectionId` = ? AND `profileId` = ?";
            case 4:
                return "DELETE FROM `AnalyticsEventData` WHERE `id` = ?";
            case 5:
                return "DELETE FROM `Article` WHERE `id` = ? AND `channelId` = ? AND `channelCategory` = ?";
            case 6:
                // Has 26 placeholders: 23 SET columns followed by the three key columns id,
                // channelId and channelCategory in the WHERE clause, which bindArticleUpdate fills
                // at 24 to 26.
                return "UPDATE OR ABORT `Article` SET `id` = ?,`channelId` = ?,`channelCategory` = ?,`cdate` = ?,`mdate` = ?,`link` = ?,`title` = ?,`intro` = ?,`content` = ?,`descr` = ?,`authorId` = ?,`authorName` = ?,`media` = ?,`meta` = ?,`numberOfReactions` = ?,`numberOfComments` = ?,`sort` = ?,`coverMedia` = ?,`sourceId` = ?,`contentSpecTag` = ?,`workUUID` = ?,`myReaction` = ?,`reactions` = ? WHERE `id` = ? AND `channelId` = ? AND `channelCategory` = ?";
            case 7:
                return "DELETE FROM `Channel` WHERE `id` = ? AND `category` = ?";
            case 8:
                return "UPDATE OR ABORT `Channel` SET `id` = ?,`category` = ?,`type` = ?,`info` = ?,`title` = ?,`root` = ?,`sort` = ?,`user_sort` = ?,`checksum` = ?,`eventStart` = ?,`eventEnd` = ?,`language` = ? WHERE `id` = ? AND `category` = ?";
            case 9:
                return "DELETE FROM `ChannelTag` WHERE `tag` = ? AND `channelId` = ? AND `channelCategory` = ?";
            case 10:
                return "DELETE FROM `Comment` WHERE `id` = ? AND `articleId` = ? AND `channelId` = ? AND `channelCategory` = ?";
            case 11:
                // The SET list starts with articleId rather than id, so id is the fourth
                // placeholder here. The WHERE clause, by contrast, starts with id, which is why
                // the comment binder uses a different order for its first four and its last four
                // indexes.
                return "UPDATE OR ABORT `Comment` SET `articleId` = ?,`channelId` = ?,`channelCategory` = ?,`id` = ?,`parent_id` = ?,`cdate` = ?,`text` = ?,`uid` = ?,`author` = ?,`deleted` = ?,`meta` = ?,`checksum` = ?,`pending` = ? WHERE `id` = ? AND `articleId` = ? AND `channelId` = ? AND `channelCategory` = ?";
            case 12:
                // The ContentNotification row is keyed by id alone. The new id is placeholder 1
                // and the lookup id is placeholder 10.
                return "UPDATE OR ABORT `ContentNotification` SET `id` = ?,`type` = ?,`cdate` = ?,`channelId` = ?,`articleId` = ?,`read_status` = ?,`data` = ?,`aggregation` = ?,`count` = ? WHERE `id` = ?";
            case 13:
                // The Conversation key is a text id, bound at 1 and again at 15.
                return "UPDATE OR ABORT `Conversation` SET `id` = ?,`type` = ?,`cdate` = ?,`mdate` = ?,`latestMessageDate` = ?,`lastSeenMsgDate` = ?,`numberOfNewMessages` = ?,`properties` = ?,`members` = ?,`profileCollectionId` = ?,`auto` = ?,`canPost` = ?,`isRemovedByUser` = ?,`isArchivedByUser` = ? WHERE `id` = ?";
            case 14:
                return "DELETE FROM `Message` WHERE `id` = ? AND `conversationId` = ?";
            case 15:
                return "UPDATE OR ABORT `Message` SET `id` = ?,`conversationId` = ?,`fromId` = ?,`type` = ?,`cdate` = ?,`message` = ?,`meta` = ?,`attachments` = ?,`status` = ?,`workUUID` = ? WHERE `id` = ? AND `conversationId` = ?";
            case 16:
                return "DELETE FROM `ProfileCollection` WHERE `id` = ?";
            case 17:
                return "UPDATE OR ABORT `ProfileCollection` SET `id` = ?,`type` = ?,`lastUpdated` = ?,`profilesHash` = ? WHERE `id` = ?";
            case 18:
                // Profile rows are located by uid, which is the first SET column and also the
                // single WHERE placeholder at index 18.
                return "UPDATE OR ABORT `Profile` SET `uid` = ?,`ruid` = ?,`fullName` = ?,`firstName` = ?,`middleName` = ?,`lastName` = ?,`prefix` = ?,`jobTitle` = ?,`company` = ?,`department` = ?,`picture` = ?,`phone` = ?,`email` = ?,`sort` = ?,`sortInitial` = ?,`content` = ?,`lastUpdated` = ? WHERE `uid` = ?";
            case 19:
                return "DELETE FROM `Source` WHERE `id` = ?";
            // Covers variant 20 as well as every number not listed above.
            default:
                return "UPDATE OR ABORT `Source` SET `id` = ?,`title` = ?,`kind` = ?,`rawType` = ? WHERE `id` = ?";
        }
    }

    /**
     * Each binder casts the Object to its own entity type, so passing an entity that does not
     * match the variant throws ClassCastException before anything is bound. bindLong, bindText and
     * bindNull all take the index first.
     */
    private final void bindChannelLinkDelete(SQLiteStatement statement, Object entity) {
        ChannelLink channelLink = (ChannelLink) entity;
        // parentId is bound before childId to follow the WHERE clause order. Swapping them would
        // match the reversed link, or no row at all.
        statement.bindLong(1, channelLink.parentId);
        statement.bindLong(2, channelLink.childId);
    }

    private final void bindChannelSourceDelete(SQLiteStatement statement, Object entity) {
        ChannelSource channelSource = (ChannelSource) entity;
        // The delete needs all three key parts. A row that has the same channel and source but a
        // different category is left untouched.
        statement.bindLong(1, channelSource.channelId);
        statement.bindLong(2, channelSource.sourceId);
        statement.bindText(3, channelSource.channelCategory);
    }

    private final void bindChannelSourceUpdate(SQLiteStatement statement, Object entity) {
        ChannelSource channelSource = (ChannelSource) entity;
        // The channelId, sourceId and channelCategory values are kept in locals so that one read
        // of each feeds both the SET and the WHERE positions. For channelId 7, sourceId 3, sort 2
        // and category "news" the bound sequence is 7, 3, 2, "news", 7, 3, "news". As a result the
        // key columns are rewritten with their own values, and only sort can change.
        long channelId = channelSource.channelId;
        statement.bindLong(1, channelId);
        long sourceId = channelSource.sourceId;
        statement.bindLong(2, sourceId);
        statement.bindLong(3, channelSource.sort);
        String channelCategory = channelSource.channelCategory;
        statement.bindText(4, channelCategory);
        // Indexes 5 to 7 are the WHERE key. They come from the same entity, so the update finds
        // the row by the entity's current key.
        statement.bindLong(5, channelId);
        statement.bindLong(6, sourceId);
        statement.bindText(7, channelCategory);
    }

    private final void bindCollectionProfilesDelete(SQLiteStatement statement, Object entity) {
        CollectionProfiles collectionProfiles = (CollectionProfiles) entity;
        // The collection id is numeric but profileId is bound as text, which matches the key
        // column types implied here.
        statement.bindLong(1, collectionProfiles.collectionId);
        statement.bindText(2, collectionProfiles.profileId);
    }

    private final void bindAnalyticsEventDelete(SQLiteStatement statement, Object entity) {
        AnalyticsEventData analyticsEventData = (AnalyticsEventData) entity;
        // Only the numeric id is needed; the WHERE clause has a single placeholder.
        statement.bindLong(1, analyticsEventData.id);
    }

    private final void bindArticleDelete(SQLiteStatement statement, Object entity) {
        Article article = (Article) entity;
        // The binding order is id, channelId, channelCategory, matching the three key placeholders
        // of the Article DELETE.
        statement.bindLong(1, article.getId());
        statement.bindLong(2, article.getChannelId());
        statement.bindText(3, article.getChannelCategory());
    }

    private final void bindArticleUpdate(SQLiteStatement statement, Object entity) {
        Article article = (Article) entity;
        statement.bindLong(1, article.getId());
        statement.bindLong(2, article.getChannelId());
        statement.bindText(3, article.getChannelCategory());
        // The date is turned into its stored string form by DateConverter. A null result from the
        // conversion is written as SQL NULL instead of being passed to bindText.
        String cdate = DateConverter.dateToString(article.getCdate());
        if (cdate == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, cdate);
        }
        String mdate = DateConverter.dateToString(article.getMdate());
        if (mdate == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, mdate);
        }
        // Text fields from link through meta each follow the same pattern: a null value binds
        // NULL, and otherwise the text goes to the next index in SET order, 6 through 14.
        String link = article.getLink();
        if (link == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, link);
        }
        String title = article.getTitle();
        if (title == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, title);
        }
        String intro = article.getIntro();
        if (intro == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, intro);
        }
        String content = article.getContent();
        if (content == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, content);
        }
        String descr = article.getDescr();
        if (descr == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, descr);
        }
        String authorId = article.getAuthorId();
        if (authorId == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, authorId);
        }
        String authorName = article.getAuthorName();
        if (authorName == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, authorName);
        }
        String media = article.getMedia();
        if (media == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, media);
        }
        String meta = article.getMeta();
        if (meta == null) {
            statement.bindNull(14);
        } else {
            statement.bindText(14, meta);
        }
        Integer numberOfReactions = article.getNumberOfReactions();
        if (numberOfReactions == null) {
            statement.bindNull(15);
        } else {
            // The boxed Integer is unboxed and widened to long for bindLong. A null count is kept
            // as NULL rather than being turned into 0.
            statement.bindLong(15, numberOfReactions.intValue());
        }
        Integer numberOfComments = article.getNumberOfComments();
        if (numberOfComments == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(16, numberOfComments.intValue());
        }
        Integer sort = article.getSort();
        if (sort == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, sort.intValue());
        }
        // A boolean is stored as an integer, so true becomes 1 and false becomes 0.
        statement.bindLong(18, (long) (article.getCoverMedia() ? 1 : 0));
        // sourceId is bound directly as a long with no null branch, unlike the boxed counts above.
        statement.bindLong(19, article.getSourceId());
        String contentSpecTag = article.getContentSpecTag();
        if (contentSpecTag == null) {
            statement.bindNull(20);
        } else {
            statement.bindText(20, contentSpecTag);
        }
        String workUUID = article.getWorkUUID();
        if (workUUID == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, workUUID);
        }
        String myReaction = article.getMyReaction();
        if (myReaction == null) {
            statement.bindNull(22);
        } else {
            statement.bindText(22, myReaction);
        }
        String reactions = article.getReactions();
        if (reactions == null) {
            statement.bindNull(23);
        } else {
            statement.bindText(23, reactions);
        }
        // Indexes 24 to 26 repeat the key for the WHERE clause. The SET columns end at 23
        // (reactions), so any column added to or removed from the SQL shifts these three indexes.
        statement.bindLong(24, article.getId());
        statement.bindLong(25, article.getChannelId());
        statement.bindText(26, article.getChannelCategory());
    }

    private final void bindChannelDelete(SQLiteStatement statement, Object entity) {
        Channel channel = (Channel) entity;
        // Channel rows are keyed by the numeric id together with the text category.
        statement.bindLong(1, channel.getId());
        statement.bindText(2, channel.getCategory());
    }

    private final void bindChannelUpdate(SQLiteStatement statement, Object entity) {
        Channel channel = (Channel) entity;
        statement.bindLong(1, channel.getId());
        // category is bound directly as text, with no null branch, in both the SET (2) and WHERE
        // (14) positions.
        statement.bindText(2, channel.getCategory());
        String type = channel.getType();
        if (type == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, type);
        }
        String info = channel.getInfo();
        if (info == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, info);
        }
        String title = channel.getTitle();
        if (title == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, title);
        }
        // root is stored as 1 or 0.
        statement.bindLong(6, (long) (channel.getRoot() ? 1 : 0));
        // sort and user_sort are bound directly as longs, with no null branch.
        statement.bindLong(7, channel.getSort());
        statement.bindLong(8, channel.getUser_sort());
        String checksum = channel.getChecksum();
        if (checksum == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, checksum);
        }
        String eventStart = channel.getEventStart();
        if (eventStart == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, eventStart);
        }
        String eventEnd = channel.getEventEnd();
        if (eventEnd == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, eventEnd);
        }
        String language = channel.getLanguage();
        if (language == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, language);
        }
        // The key is repeated at 13 and 14 after the twelve SET columns.
        statement.bindLong(13, channel.getId());
        statement.bindText(14, channel.getCategory());
    }

    private final void bindChannelTagDelete(SQLiteStatement statement, Object entity) {
        ChannelTag channelTag = (ChannelTag) entity;
        // The text tag comes first, then channelId and channelCategory, matching the ChannelTag
        // WHERE clause.
        statement.bindText(1, channelTag.tag);
        statement.bindLong(2, channelTag.channelId);
        statement.bindText(3, channelTag.channelCategory);
    }

    private final void bindCommentDelete(SQLiteStatement statement, Object entity) {
        Comment comment = (Comment) entity;
        // The order is id, articleId, channelId, channelCategory, which is the WHERE order of the
        // Comment DELETE and differs from the SET order of the Comment UPDATE.
        statement.bindLong(1, comment.getId());
        statement.bindLong(2, comment.getArticleId());
        statement.bindLong(3, comment.getChannelId());
        statement.bindText(4, comment.getChannelCategory());
    }

    private final void bindCommentUpdate(SQLiteStatement statement, Object entity) {
        Comment comment = (Comment) entity;
        // Follows the SET order of the SQL, which is articleId, channelId, channelCategory, then
        // id at 4. Binding id at 1 here would write the comment id into the articleId column.
        statement.bindLong(1, comment.getArticleId());
        statement.bindLong(2, comment.getChannelId());
        statement.bindText(3, comment.getChannelCategory());
        statement.bindLong(4, comment.getId());
        // parent_id is a boxed Long. A null value binds NULL, and otherwise it is unboxed for
        // bindLong.
        Long parent_id = comment.getParent_id();
        if (parent_id == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, parent_id);
        }
        String cdate = DateConverter.dateToString(comment.getCdate());
        if (cdate == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, cdate);
        }
        String text = comment.getText();
        if (text == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, text);
        }
        String uid = comment.getUid();
        if (uid == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, uid);
        }
        // author is bound directly as text, with no null branch.
        statement.bindText(9, comment.getAuthor());
        // The deleted flag is stored as 1 or 0. pending, at index 13, follows the same rule.
        statement.bindLong(10, (long) (comment.getDeleted() ? 1 : 0));
        String meta = comment.getMeta();
        if (meta == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, meta);
        }
        // checksum is bound directly as text, like author.
        statement.bindText(12, comment.getChecksum());
        statement.bindLong(13, (long) (comment.getPending() ? 1 : 0));
        // Indexes 14 to 17 switch to WHERE order, with id first. For a comment with id 5 in
        // article 9 the tail is 5, 9, channelId, channelCategory.
        statement.bindLong(14, comment.getId());
        statement.bindLong(15, comment.getArticleId());
        statement.bindLong(16, comment.getChannelId());
        statement.bindText(17, comment.getChannelCategory());
    }

    private final void bindContentNotificationUpdate(SQLiteStatement statement, Object entity) {
        NotificationItem notificationItem = (NotificationItem) entity;
        statement.bindLong(1, notificationItem.getId());
        // The type is stored through its enum's value field as text, so the getter's result is
        // dereferenced directly with no null branch.
        statement.bindText(2, notificationItem.getType().value);
        String cdate = DateConverter.dateToString(notificationItem.getCdate());
        if (cdate == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, cdate);
        }
        // channelId and articleId are boxed Longs, so a notification without a channel or article
        // stores NULL in those columns.
        Long channelId = notificationItem.getChannelId();
        if (channelId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, channelId);
        }
        Long articleId = notificationItem.getArticleId();
        if (articleId == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, articleId);
        }
        // read_status is stored as 1 or 0.
        statement.bindLong(6, (long) (notificationItem.getRead_status() ? 1 : 0));
        Map<String, Object> data = notificationItem.getData();
        // The map is serialized to a string only when it is present. A null map, or a null string
        // from the conversion, binds NULL.
        String dataString = data != null ? ContextScopes.mapToString(data) : null;
        if (dataString == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, dataString);
        }
        Map<String, Object> aggregation = notificationItem.getAggregation();
        // The aggregation map is handled the same way as data and bound at index 8.
        String aggregationString = aggregation != null ? ContextScopes.mapToString(aggregation) : null;
        if (aggregationString == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, aggregationString);
        }
        // count is bound as a long, with no null branch, followed by the id again at 10 for the
        // WHERE clause.
        statement.bindLong(9, notificationItem.getCount());
        statement.bindLong(10, notificationItem.getId());
    }

    private final void bindConversationUpdate(SQLiteStatement statement, Object entity) {
        Conversation conversation = (Conversation) entity;
        // The conversation id is text, and it appears again at 15 as the WHERE key.
        statement.bindText(1, conversation.getId());
        statement.bindText(2, conversation.getType().value);
        // Four dates, cdate, mdate, latestMessageDate and lastSeenMsgDate, each pass through
        // DateConverter and bind NULL when the conversion yields null, at indexes 3 to 6.
        String cdate = DateConverter.dateToString(conversation.getCdate());
        if (cdate == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, cdate);
        }
        String mdate = DateConverter.dateToString(conversation.getMdate());
        if (mdate == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, mdate);
        }
        String latestMessageDate = DateConverter.dateToString(conversation.getLatestMessageDate());
        if (latestMessageDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, latestMessageDate);
        }
        String lastSeenMsgDate = DateConverter.dateToString(conversation.getLastSeenMsgDate());
        if (lastSeenMsgDate == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, lastSeenMsgDate);
        }
        // numberOfNewMessages and, at 10, profileCollectionId are bound directly as longs.
        statement.bindLong(7, conversation.getNumberOfNewMessages());
        String properties = conversation.getProperties();
        if (properties == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, properties);
        }
        String members = conversation.getMembers();
        if (members == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, members);
        }
        statement.bindLong(10, conversation.getProfileCollectionId());
        // The four flags auto, canPost, isRemovedByUser and isArchivedByUser are stored as 1 or 0
        // at indexes 11 to 14, in the SQL's SET order.
        statement.bindLong(11, (long) (conversation.getAuto() ? 1 : 0));
        statement.bindLong(12, (long) (conversation.getCanPost() ? 1 : 0));
        statement.bindLong(13, (long) (conversation.isRemovedByUser() ? 1 : 0));
        statement.bindLong(14, (long) (conversation.isArchivedByUser() ? 1 : 0));
        statement.bindText(15, conversation.getId());
    }

    private final void bindMessageDelete(SQLiteStatement statement, Object entity) {
        ChatMessage chatMessage = (ChatMessage) entity;
        // Message rows are keyed by the text id together with the text conversationId.
        statement.bindText(1, chatMessage.getId());
        statement.bindText(2, chatMessage.getConversationId());
    }

    private final void bindMessageUpdate(SQLiteStatement statement, Object entity) {
        String workUUIDString;
        ChatMessage chatMessage = (ChatMessage) entity;
        statement.bindText(1, chatMessage.getId());
        statement.bindText(2, chatMessage.getConversationId());
        String fromId = chatMessage.getFromId();
        if (fromId == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, fromId);
        }
        // The message type is stored through its enum's value field.
        statement.bindText(4, chatMessage.getType().value);
        String cdate = DateConverter.dateToString(chatMessage.getCdate());
        if (cdate == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, cdate);
        }
        String message = chatMessage.getMessage();
        if (message == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, message);
        }
        String meta = chatMessage.getMeta();
        if (meta == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, meta);
        }
        String attachments = chatMessage.getAttachments();
        if (attachments == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, attachments);
        }
        // status is bound directly as a long.
        statement.bindLong(9, chatMessage.getStatus());
        // The UUID is turned into its standard string form with toString. When no UUID is present,
        // the value stays null and index 10 binds NULL.
        UUID workUUID = chatMessage.getWorkUUID();
        if (workUUID == null) {
            workUUIDString = null;
        } else {
            workUUIDString = workUUID.toString();
        }
        if (workUUIDString == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, workUUIDString);
        }
        // Indexes 11 and 12 repeat the two key parts for the WHERE clause.
        statement.bindText(11, chatMessage.getId());
        statement.bindText(12, chatMessage.getConversationId());
    }

    private final void bindProfileCollectionDelete(SQLiteStatement statement, Object entity) {
        ProfileCollection profileCollection = (ProfileCollection) entity;
        // ProfileCollection rows are keyed by the numeric id alone.
        statement.bindLong(1, profileCollection.getId());
    }

    private final void bindProfileCollectionUpdate(SQLiteStatement statement, Object entity) {
        ProfileCollection profileCollection = (ProfileCollection) entity;
        statement.bindLong(1, profileCollection.getId());
        // The collection type is stored through its enum's value field.
        statement.bindText(2, profileCollection.getType().value);
        // lastUpdated is a boxed Long, so a missing timestamp stays NULL instead of becoming 0.
        Long lastUpdated = profileCollection.getLastUpdated();
        if (lastUpdated == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, lastUpdated);
        }
        String profilesHash = profileCollection.getProfilesHash();
        if (profilesHash == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, profilesHash);
        }
        // The id is repeated at 5 for the WHERE clause.
        statement.bindLong(5, profileCollection.getId());
    }

    private final void bindProfileUpdate(SQLiteStatement statement, Object entity) {
        Profile profile = (Profile) entity;
        // uid and ruid are bound directly as text. uid is also the lookup key, bound again at 18.
        statement.bindText(1, profile.getUid());
        statement.bindText(2, profile.getRuid());
        // The name, contact and picture fields from 3 to 13 each bind NULL when absent and text
        // otherwise, in SET order.
        String fullName = profile.getFullName();
        if (fullName == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, fullName);
        }
        String firstName = profile.getFirstName();
        if (firstName == null) {
            statement.bindNull(4);
        } else {
            statement.bindText(4, firstName);
        }
        String middleName = profile.getMiddleName();
        if (middleName == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, middleName);
        }
        String lastName = profile.getLastName();
        if (lastName == null) {
            statement.bindNull(6);
        } else {
            statement.bindText(6, lastName);
        }
        String prefix = profile.getPrefix();
        if (prefix == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, prefix);
        }
        String jobTitle = profile.getJobTitle();
        if (jobTitle == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, jobTitle);
        }
        String company = profile.getCompany();
        if (company == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, company);
        }
        String department = profile.getDepartment();
        if (department == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, department);
        }
        String picture = profile.getPicture();
        if (picture == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, picture);
        }
        String phone = profile.getPhone();
        if (phone == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, phone);
        }
        String email = profile.getEmail();
        if (email == null) {
            statement.bindNull(13);
        } else {
            statement.bindText(13, email);
        }
        // sort and sortInitial are boxed Integers, widened to long when present.
        Integer sort = profile.getSort();
        if (sort == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, sort.intValue());
        }
        Integer sortInitial = profile.getSortInitial();
        if (sortInitial == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, sortInitial.intValue());
        }
        String content = profile.getContent();
        if (content == null) {
            statement.bindNull(16);
        } else {
            statement.bindText(16, content);
        }
        // lastUpdated is a boxed Long, and a null value binds NULL.
        Long lastUpdated = profile.getLastUpdated();
        if (lastUpdated == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(17, lastUpdated);
        }
        // The single WHERE placeholder is filled with the same uid as the SET, so the row is
        // matched by the profile's own uid.
        statement.bindText(18, profile.getUid());
    }

    private final void bindSourceDelete(SQLiteStatement statement, Object entity) {
        Source source = (Source) entity;
        // Source rows are keyed by the numeric id alone.
        statement.bindLong(1, source.getId());
    }

    private final void bindSourceUpdate(SQLiteStatement statement, Object entity) {
        Source source = (Source) entity;
        statement.bindLong(1, source.getId());
        String title = source.getTitle();
        if (title == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, title);
        }
        String kind = source.getKind();
        if (kind == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, kind);
        }
        // rawType is bound directly as text, with no null branch, unlike title and kind.
        statement.bindText(4, source.getRawType());
        // The id is repeated at 5 for the WHERE clause.
        statement.bindLong(5, source.getId());
    }

    @Override // app.worker.Theme
    public final void bind(SQLiteStatement cursor, Object obj) {
        switch (this.variant) {
            case 0:
                bindChannelLinkDelete(cursor, obj);
                return;
            case 1:
                bindChannelSourceDelete(cursor, obj);
                return;
            case 2:
                bindChannelSourceUpdate(cursor, obj);
                return;
            case 3:
                bindCollectionProfilesDelete(cursor, obj);
                return;
            case 4:
                bindAnalyticsEventDelete(cursor, obj);
                return;
            case 5:
                bindArticleDelete(cursor, obj);
                return;
            case 6:
                bindArticleUpdate(cursor, obj);
                return;
            case 7:
                bindChannelDelete(cursor, obj);
                return;
            case 8:
                bindChannelUpdate(cursor, obj);
                return;
            case 9:
                bindChannelTagDelete(cursor, obj);
                return;
            case 10:
                bindCommentDelete(cursor, obj);
                return;
            case 11:
                bindCommentUpdate(cursor, obj);
                return;
            case 12:
                bindContentNotificationUpdate(cursor, obj);
                return;
            case 13:
                bindConversationUpdate(cursor, obj);
                return;
            case 14:
                bindMessageDelete(cursor, obj);
                return;
            case 15:
                bindMessageUpdate(cursor, obj);
                return;
            case 16:
                bindProfileCollectionDelete(cursor, obj);
                return;
            case 17:
                bindProfileCollectionUpdate(cursor, obj);
                return;
            case 18:
                bindProfileUpdate(cursor, obj);
                return;
            case 19:
                bindSourceDelete(cursor, obj);
                return;
            // Catches variant 20 and any unlisted number, matching the default SQL in createQuery.
            default:
                bindSourceUpdate(cursor, obj);
                return;
        }
    }
}

package app.cache.channel;

import app.mapping.ChannelTag;
import app.mapping.ChatMessage;
import app.mapping.NotificationItem;

import app.channel.ChannelLink;
import app.channel.ChannelSource;
import app.channel.CollectionProfiles;

import app.database.Cursor2;

import app.settings.DateConverter;

import app.worker.Theme;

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

import util.ContextScopes;

/**
 * Adapter that supplies one DELETE or UPDATE statement per variant and binds an entity's fields to
 * its placeholders. createQuery and bind switch on the same variant numbers, so both switches must
 * be changed together. If a statement is added to one and not the other, the placeholders no
 * longer match the values bound.
 */
public final class EntityDeleteOrUpdateAdapter extends Theme {
    // Selects the table and statement (delete or update) this adapter binds for.
    public final int variant;

    /**
     * Variant 0 through 19 select the statements listed in createQuery. Any other value, including
     * 20, negative numbers and values above 20, falls to the default and becomes the Source
     * update.
     */
    public EntityDeleteOrUpdateAdapter(int i) {
        this.variant = i;
    }

    @Override // app.worker.Theme
    public final String createQuery() {
        // The placeholder order in each string is the contract that the matching bind method
        // follows by index. Reordering a column here without reordering its bind silently writes
        // values into the wrong columns.
        switch (this.variant) {
            case 0:
                return "DELETE FROM `ChannelChannel` WHERE `parentId` = ? AND `childId` = ?";
            case 1:
                return "DELETE FROM `ChannelSource` WHERE `channelId` = ? AND `sourceId` = ? AND `channelCategory` = ?";
            case 2:
                // Every UPDATE lists its key columns both in SET and in WHERE, and the bind
                // methods take both from the same entity. The update therefore rewrites the key
                // with its current value and cannot move a row to a new key. OR ABORT makes a
                // constraint conflict abort this statement.
                return "UPDATE OR ABORT `ChannelSource` SET `channelId` = ?,`sourceId` = ?,`sort` = ?,`channelCategory` = ? WHERE `channelId` = ? AND `sourceId` = ? AND `channelCategory` = ?";
            case 3:
                return "DELETE FROM `CollectionProfiles` WHERE `collectionId` = ? AND `profileId` = ?";
            case 4:
                return "DELETE FROM `AnalyticsEventData` WHERE `id` = ?";
            case 5:
                return "DELETE FROM `Article` WHERE `id` = ? AND `channelId` = ? AND `channelCategory` = ?";
            case 6:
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
                return "UPDATE OR ABORT `Comment` SET `articleId` = ?,`channelId` = ?,`channelCategory` = ?,`id` = ?,`parent_id` = ?,`cdate` = ?,`text` = ?,`uid` = ?,`author` = ?,`deleted` = ?,`meta` = ?,`checksum` = ?,`pending` = ? WHERE `id` = ? AND `articleId` = ? AND `channelId` = ? AND `channelCategory` = ?";
            case 12:
                return "UPDATE OR ABORT `ContentNotification` SET `id` = ?,`type` = ?,`cdate` = ?,`channelId` = ?,`articleId` = ?,`read_status` = ?,`data` = ?,`aggregation` = ?,`count` = ? WHERE `id` = ?";
            case 13:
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
                return "UPDATE OR ABORT `Profile` SET `uid` = ?,`ruid` = ?,`fullName` = ?,`firstName` = ?,`middleName` = ?,`lastName` = ?,`prefix` = ?,`jobTitle` = ?,`company` = ?,`department` = ?,`picture` = ?,`phone` = ?,`email` = ?,`sort` = ?,`sortInitial` = ?,`content` = ?,`lastUpdated` = ? WHERE `uid` = ?";
            case 19:
                return "DELETE FROM `Source` WHERE `id` = ?";
            // The default branch covers the Source update and any unlisted variant, to match the
            // default in bind.
            default:
                return "UPDATE OR ABORT `Source` SET `id` = ?,`title` = ?,`kind` = ?,`rawType` = ? WHERE `id` = ?";
        }
    }

    /**
     * Each binder casts the Object to its own entity type, so passing an entity that does not
     * match the variant throws ClassCastException before anything is bound. On Cursor2, bindLong
     * takes the value first and the index second, while bindString and bindNull take the index
     * first.
     */
    private final void bindChannelLinkDelete(Cursor2 statement, Object entity) {
        ChannelLink channelLink = (ChannelLink) entity;
        statement.bindLong(channelLink.parentId, 1);
        statement.bindLong(channelLink.childId, 2);
    }

    private final void bindChannelSourceDelete(Cursor2 statement, Object entity) {
        ChannelSource channelSource = (ChannelSource) entity;
        statement.bindLong(channelSource.channelId, 1);
        statement.bindLong(channelSource.sourceId, 2);
        statement.bindString(3, channelSource.channelCategory);
    }

    /**
     * Indices 1 to 4 fill SET and 5 to 7 fill WHERE. For example, channelId 7, sourceId 3, sort 2
     * and category "x" bind 7, 3, 2, "x", then 7, 3, "x".
     */
    private final void bindChannelSourceUpdate(Cursor2 statement, Object entity) {
        ChannelSource channelSource = (ChannelSource) entity;
        // Keys are read once into locals, so SET and WHERE receive identical values within one
        // call.
        long channelId = channelSource.channelId;
        statement.bindLong(channelId, 1);
        long sourceId = channelSource.sourceId;
        statement.bindLong(sourceId, 2);
        statement.bindLong(channelSource.sort, 3);
        String channelCategory = channelSource.channelCategory;
        statement.bindString(4, channelCategory);
        statement.bindLong(channelId, 5);
        statement.bindLong(sourceId, 6);
        statement.bindString(7, channelCategory);
    }

    private final void bindCollectionProfilesDelete(Cursor2 statement, Object entity) {
        CollectionProfiles collectionProfiles = (CollectionProfiles) entity;
        statement.bindLong(collectionProfiles.collectionId, 1);
        statement.bindString(2, collectionProfiles.profileId);
    }

    private final void bindAnalyticsEventDelete(Cursor2 statement, Object entity) {
        AnalyticsEventData analyticsEventData = (AnalyticsEventData) entity;
        statement.bindLong(analyticsEventData.id, 1);
    }

    private final void bindArticleDelete(Cursor2 statement, Object entity) {
        Article article = (Article) entity;
        statement.bindLong(article.getId(), 1);
        statement.bindLong(article.getChannelId(), 2);
        statement.bindString(3, article.getChannelCategory());
    }

    /**
     * Indices 1 to 23 fill SET in column order, and 24 to 26 repeat the composite key (id,
     * channelId, channelCategory) for WHERE.
     */
    private final void bindArticleUpdate(Cursor2 statement, Object entity) {
        Article article = (Article) entity;
        statement.bindLong(article.getId(), 1);
        statement.bindLong(article.getChannelId(), 2);
        statement.bindString(3, article.getChannelCategory());
        // Dates go through DateConverter and are stored as text. When the converter yields null,
        // the column gets SQL NULL instead of a string.
        String cdate = DateConverter.dateToString(article.getCdate());
        if (cdate == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, cdate);
        }
        String mdate = DateConverter.dateToString(article.getMdate());
        if (mdate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, mdate);
        }
        String link = article.getLink();
        if (link == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, link);
        }
        String title = article.getTitle();
        if (title == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, title);
        }
        String intro = article.getIntro();
        if (intro == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, intro);
        }
        String content = article.getContent();
        if (content == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, content);
        }
        String descr = article.getDescr();
        if (descr == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, descr);
        }
        String authorId = article.getAuthorId();
        if (authorId == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, authorId);
        }
        String authorName = article.getAuthorName();
        if (authorName == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, authorName);
        }
        String media = article.getMedia();
        if (media == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, media);
        }
        String meta = article.getMeta();
        if (meta == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, meta);
        }
        // Nullable Integer counters are unboxed only after the null check, because unboxing a null
        // would throw. The int is then widened to the long that bindLong takes.
        Integer numberOfReactions = article.getNumberOfReactions();
        if (numberOfReactions == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(numberOfReactions.intValue(), 15);
        }
        Integer numberOfComments = article.getNumberOfComments();
        if (numberOfComments == null) {
            statement.bindNull(16);
        } else {
            statement.bindLong(numberOfComments.intValue(), 16);
        }
        Integer sort = article.getSort();
        if (sort == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(sort.intValue(), 17);
        }
        // Booleans are stored as 1 for true and 0 for false, since the statement binds them as
        // integers.
        statement.bindLong((long) (article.getCoverMedia() ? 1 : 0), 18);
        // sourceId is bound without a null branch, unlike the nullable fields around it.
        statement.bindLong(article.getSourceId(), 19);
        String contentSpecTag = article.getContentSpecTag();
        if (contentSpecTag == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, contentSpecTag);
        }
        String workUUID = article.getWorkUUID();
        if (workUUID == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, workUUID);
        }
        String myReaction = article.getMyReaction();
        if (myReaction == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, myReaction);
        }
        String reactions = article.getReactions();
        if (reactions == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, reactions);
        }
        // The WHERE key must equal the key bound at 1 to 3, or the update matches a different row
        // or none.
        statement.bindLong(article.getId(), 24);
        statement.bindLong(article.getChannelId(), 25);
        statement.bindString(26, article.getChannelCategory());
    }

    private final void bindChannelDelete(Cursor2 statement, Object entity) {
        Channel channel = (Channel) entity;
        statement.bindLong(channel.getId(), 1);
        statement.bindString(2, channel.getCategory());
    }

    /**
     * Indices 1 to 12 fill SET and 13 to 14 repeat the key (id, category) for WHERE.
     */
    private final void bindChannelUpdate(Cursor2 statement, Object entity) {
        Channel channel = (Channel) entity;
        statement.bindLong(channel.getId(), 1);
        // category has no null branch here, unlike type, info and title.
        statement.bindString(2, channel.getCategory());
        String type = channel.getType();
        if (type == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, type);
        }
        String info = channel.getInfo();
        if (info == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, info);
        }
        String title = channel.getTitle();
        if (title == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, title);
        }
        // root is stored as 1 or 0, and sort and user_sort are bound as plain longs.
        statement.bindLong((long) (channel.getRoot() ? 1 : 0), 6);
        statement.bindLong(channel.getSort(), 7);
        statement.bindLong(channel.getUser_sort(), 8);
        String checksum = channel.getChecksum();
        if (checksum == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, checksum);
        }
        String eventStart = channel.getEventStart();
        if (eventStart == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, eventStart);
        }
        String eventEnd = channel.getEventEnd();
        if (eventEnd == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, eventEnd);
        }
        String language = channel.getLanguage();
        if (language == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, language);
        }
        // These are the WHERE key values and must match those bound at indices 1 and 2.
        statement.bindLong(channel.getId(), 13);
        statement.bindString(14, channel.getCategory());
    }

    private final void bindChannelTagDelete(Cursor2 statement, Object entity) {
        ChannelTag channelTag = (ChannelTag) entity;
        statement.bindString(1, channelTag.tag);
        statement.bindLong(channelTag.channelId, 2);
        statement.bindString(3, channelTag.channelCategory);
    }

    private final void bindCommentDelete(Cursor2 statement, Object entity) {
        Comment comment = (Comment) entity;
        statement.bindLong(comment.getId(), 1);
        statement.bindLong(comment.getArticleId(), 2);
        statement.bindLong(comment.getChannelId(), 3);
        statement.bindString(4, comment.getChannelCategory());
    }

    /**
     * SET order here starts with articleId, channelId and channelCategory, and id comes fourth.
     * WHERE uses a different order: id, articleId, channelId, channelCategory at indices 14 to 17.
     * Each index follows its own clause in the query string.
     */
    private final void bindCommentUpdate(Cursor2 statement, Object entity) {
        Comment comment = (Comment) entity;
        statement.bindLong(comment.getArticleId(), 1);
        statement.bindLong(comment.getChannelId(), 2);
        statement.bindString(3, comment.getChannelCategory());
        statement.bindLong(comment.getId(), 4);
        // parent_id is a nullable Long. A top-level comment without a parent stores NULL.
        Long parent_id = comment.getParent_id();
        if (parent_id == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(parent_id, 5);
        }
        String cdate = DateConverter.dateToString(comment.getCdate());
        if (cdate == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, cdate);
        }
        String text = comment.getText();
        if (text == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, text);
        }
        String uid = comment.getUid();
        if (uid == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, uid);
        }
        // author and checksum are bound without a null check, unlike text, uid and meta.
        statement.bindString(9, comment.getAuthor());
        // deleted and pending are stored as 1 or 0.
        statement.bindLong((long) (comment.getDeleted() ? 1 : 0), 10);
        String meta = comment.getMeta();
        if (meta == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, meta);
        }
        statement.bindString(12, comment.getChecksum());
        statement.bindLong((long) (comment.getPending() ? 1 : 0), 13);
        // The WHERE key is in the order id, articleId, channelId, channelCategory, which differs
        // from the SET order above.
        statement.bindLong(comment.getId(), 14);
        statement.bindLong(comment.getArticleId(), 15);
        statement.bindLong(comment.getChannelId(), 16);
        statement.bindString(17, comment.getChannelCategory());
    }

    /**
     * ContentNotification has only an update variant. Indices 1 to 9 fill SET and index 10 repeats
     * id for WHERE.
     */
    private final void bindContentNotificationUpdate(Cursor2 statement, Object entity) {
        NotificationItem notificationItem = (NotificationItem) entity;
        statement.bindLong(notificationItem.getId(), 1);
        // The type is stored as its value string, not its enum name or ordinal.
        statement.bindString(2, notificationItem.getType().value);
        String cdate = DateConverter.dateToString(notificationItem.getCdate());
        if (cdate == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, cdate);
        }
        // channelId and articleId are nullable, so a notification tied to no channel or article
        // stores NULL for them.
        Long channelId = notificationItem.getChannelId();
        if (channelId == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(channelId, 4);
        }
        Long articleId = notificationItem.getArticleId();
        if (articleId == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(articleId, 5);
        }
        statement.bindLong((long) (notificationItem.getRead_status() ? 1 : 0), 6);
        // A null map stores NULL. Otherwise the map is stored as the text that
        // ContextScopes.mapToString produces.
        Map<String, Object> data = notificationItem.getData();
        String dataString = data != null ? ContextScopes.mapToString(data) : null;
        if (dataString == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, dataString);
        }
        Map<String, Object> aggregation = notificationItem.getAggregation();
        String aggregationString = aggregation != null ? ContextScopes.mapToString(aggregation) : null;
        if (aggregationString == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, aggregationString);
        }
        // count is bound directly as a long.
        statement.bindLong(notificationItem.getCount(), 9);
        statement.bindLong(notificationItem.getId(), 10);
    }

    /**
     * Conversation has only an update variant here. Its key is the string id, bound at 1 and again
     * at 15 for WHERE.
     */
    private final void bindConversationUpdate(Cursor2 statement, Object entity) {
        Conversation conversation = (Conversation) entity;
        statement.bindString(1, conversation.getId());
        // The type is stored as its value string.
        statement.bindString(2, conversation.getType().value);
        String cdate = DateConverter.dateToString(conversation.getCdate());
        if (cdate == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, cdate);
        }
        String mdate = DateConverter.dateToString(conversation.getMdate());
        if (mdate == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, mdate);
        }
        String latestMessageDate = DateConverter.dateToString(conversation.getLatestMessageDate());
        if (latestMessageDate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, latestMessageDate);
        }
        String lastSeenMsgDate = DateConverter.dateToString(conversation.getLastSeenMsgDate());
        if (lastSeenMsgDate == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, lastSeenMsgDate);
        }
        // numberOfNewMessages and profileCollectionId are bound without a null branch.
        statement.bindLong(conversation.getNumberOfNewMessages(), 7);
        String properties = conversation.getProperties();
        if (properties == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, properties);
        }
        String members = conversation.getMembers();
        if (members == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, members);
        }
        statement.bindLong(conversation.getProfileCollectionId(), 10);
        // The four flags auto, canPost, isRemovedByUser and isArchivedByUser are stored as 1 or 0,
        // at indices 11 to 14.
        statement.bindLong((long) (conversation.getAuto() ? 1 : 0), 11);
        statement.bindLong((long) (conversation.getCanPost() ? 1 : 0), 12);
        statement.bindLong((long) (conversation.isRemovedByUser() ? 1 : 0), 13);
        statement.bindLong((long) (conversation.isArchivedByUser() ? 1 : 0), 14);
        statement.bindString(15, conversation.getId());
    }

    /**
     * A message is keyed by both its string id and conversationId, so the same id in another
     * conversation is not deleted.
     */
    private final void bindMessageDelete(Cursor2 statement, Object entity) {
        ChatMessage chatMessage = (ChatMessage) entity;
        statement.bindString(1, chatMessage.getId());
        statement.bindString(2, chatMessage.getConversationId());
    }

    /**
     * Indices 1 to 10 fill SET, and 11 to 12 repeat (id, conversationId) for WHERE.
     */
    private final void bindMessageUpdate(Cursor2 statement, Object entity) {
        String workUUIDString;
        ChatMessage chatMessage = (ChatMessage) entity;
        statement.bindString(1, chatMessage.getId());
        statement.bindString(2, chatMessage.getConversationId());
        String fromId = chatMessage.getFromId();
        if (fromId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fromId);
        }
        // The type is stored as its value string.
        statement.bindString(4, chatMessage.getType().value);
        String cdate = DateConverter.dateToString(chatMessage.getCdate());
        if (cdate == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, cdate);
        }
        String message = chatMessage.getMessage();
        if (message == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, message);
        }
        String meta = chatMessage.getMeta();
        if (meta == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, meta);
        }
        String attachments = chatMessage.getAttachments();
        if (attachments == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, attachments);
        }
        // status is bound as a plain long.
        statement.bindLong(chatMessage.getStatus(), 9);
        // The UUID is stored in its toString text form. A missing UUID stores NULL.
        UUID workUUID = chatMessage.getWorkUUID();
        if (workUUID == null) {
            workUUIDString = null;
        } else {
            workUUIDString = workUUID.toString();
        }
        if (workUUIDString == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, workUUIDString);
        }
        // These WHERE values must equal those bound at indices 1 and 2.
        statement.bindString(11, chatMessage.getId());
        statement.bindString(12, chatMessage.getConversationId());
    }

    private final void bindProfileCollectionDelete(Cursor2 statement, Object entity) {
        ProfileCollection profileCollection = (ProfileCollection) entity;
        statement.bindLong(profileCollection.getId(), 1);
    }

    /**
     * lastUpdated is a nullable Long and the type is stored as its value string. Index 5 repeats
     * id for WHERE.
     */
    private final void bindProfileCollectionUpdate(Cursor2 statement, Object entity) {
        ProfileCollection profileCollection = (ProfileCollection) entity;
        statement.bindLong(profileCollection.getId(), 1);
        statement.bindString(2, profileCollection.getType().value);
        Long lastUpdated = profileCollection.getLastUpdated();
        if (lastUpdated == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(lastUpdated, 3);
        }
        String profilesHash = profileCollection.getProfilesHash();
        if (profilesHash == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, profilesHash);
        }
        statement.bindLong(profileCollection.getId(), 5);
    }

    /**
     * Profile has only an update variant. Its key is uid, bound at 1 and again at 18 for WHERE.
     * uid and ruid are bound without a null check.
     */
    private final void bindProfileUpdate(Cursor2 statement, Object entity) {
        Profile profile = (Profile) entity;
        statement.bindString(1, profile.getUid());
        statement.bindString(2, profile.getRuid());
        String fullName = profile.getFullName();
        if (fullName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fullName);
        }
        String firstName = profile.getFirstName();
        if (firstName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, firstName);
        }
        String middleName = profile.getMiddleName();
        if (middleName == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, middleName);
        }
        String lastName = profile.getLastName();
        if (lastName == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, lastName);
        }
        String prefix = profile.getPrefix();
        if (prefix == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, prefix);
        }
        String jobTitle = profile.getJobTitle();
        if (jobTitle == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, jobTitle);
        }
        String company = profile.getCompany();
        if (company == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, company);
        }
        String department = profile.getDepartment();
        if (department == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, department);
        }
        String picture = profile.getPicture();
        if (picture == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, picture);
        }
        String phone = profile.getPhone();
        if (phone == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, phone);
        }
        String email = profile.getEmail();
        if (email == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, email);
        }
        // sort and sortInitial are nullable Integers, unboxed only after the null check.
        Integer sort = profile.getSort();
        if (sort == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(sort.intValue(), 14);
        }
        Integer sortInitial = profile.getSortInitial();
        if (sortInitial == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(sortInitial.intValue(), 15);
        }
        String content = profile.getContent();
        if (content == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, content);
        }
        // lastUpdated is a nullable Long bound as a long when present.
        Long lastUpdated = profile.getLastUpdated();
        if (lastUpdated == null) {
            statement.bindNull(17);
        } else {
            statement.bindLong(lastUpdated, 17);
        }
        statement.bindString(18, profile.getUid());
    }

    private final void bindSourceDelete(Cursor2 statement, Object entity) {
        Source source = (Source) entity;
        statement.bindLong(source.getId(), 1);
    }

    /**
     * rawType is bound without a null check, while title and kind may be NULL. Index 5 repeats id
     * for WHERE.
     */
    private final void bindSourceUpdate(Cursor2 statement, Object entity) {
        Source source = (Source) entity;
        statement.bindLong(source.getId(), 1);
        String title = source.getTitle();
        if (title == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, title);
        }
        String kind = source.getKind();
        if (kind == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, kind);
        }
        statement.bindString(4, source.getRawType());
        statement.bindLong(source.getId(), 5);
    }

    /**
     * The entity type passed in must match the variant given at construction. The default case
     * mirrors the default in createQuery.
     */
    @Override // app.worker.Theme
    public final void bind(Cursor2 cursor, Object obj) {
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
            default:
                bindSourceUpdate(cursor, obj);
                return;
        }
    }
}

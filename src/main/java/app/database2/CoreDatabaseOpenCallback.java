/*
 * Creates, tears down and checks the SQLite schema that Room opens for CoreDatabase_Impl, at
 * schema version 26. Room drives the class through its RoomOpenDelegate callbacks. createAllTables
 * builds nineteen tables (one of them a virtual FTS4 table), their indices, the ProfileFts sync
 * triggers and room_master_table on a new database, and dropAllTables removes the same nineteen
 * tables. onPreMigrate and onPostMigrate surround a migration by dropping and then re-adding the
 * FTS triggers, and onOpen turns on foreign key enforcement before passing the connection to the
 * database object. onValidateSchema rebuilds the schema as TableInfo and FtsTableInfo
 * descriptions, compares each with what the connection holds, and stops at the first table that
 * differs. The DDL strings and the validation blocks describe one schema, so any change to a table
 * has to be made in both places.
 */
package app.database2;

import androidx.annotation.NonNull;

import androidx.sqlite.SQLiteConnection;

import kotlin.collections.CollectionsKt;

import com.renmetix.androidcore.engine.database.CoreDatabase_Impl;

import androidx.room.RoomOpenDelegate;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.FtsTableInfo;

import androidx.sqlite.SQLite;

import util.MapConverter;

import androidx.room.RoomOpenDelegate.ValidationResult;

/** Room open delegate of {@link CoreDatabase_Impl}: creates, drops, migrates and validates the schema (version 26). */
public final class CoreDatabaseOpenCallback extends RoomOpenDelegate {

    /**
     * Database object whose onConnectionOpened hook onOpen calls after enabling foreign keys. It
     * is assigned once in the constructor and never replaced, so every callback on this delegate
     * talks to the same database instance.
     */
    public final CoreDatabase_Impl database;

    /**
     * Passes the schema version and two identity hash strings to RoomOpenDelegate, which Room uses
     * to decide between opening, migrating and creating. The first hash is the same literal that
     * createAllTables writes into room_master_table, so a freshly created database records exactly
     * the identity this delegate reports.
     */
    public CoreDatabaseOpenCallback(CoreDatabase_Impl openHelper) {
        super(
                26,
                "81ab30ab6f0b35cb6b276ed5784f0bd7",
                "070e601f620532062c2f9d8a5460ffe4");
        // Despite its parameter name, the argument is the generated database class itself, not a
        // SQLiteOpenHelper; it is kept only so that onOpen can notify it.
        this.database = openHelper;
    }

    /**
     * Runs each CREATE statement on the given connection in the order written. Every statement
     * uses IF NOT EXISTS, so calling this on a database that already holds some of these objects
     * skips those and creates only the missing ones instead of failing.
     */
    @Override
    public final void createAllTables(@NonNull SQLiteConnection connection) {
        // Channel rows are keyed by the pair (id, category), not by id alone. Every table that
        // points at a channel therefore carries both a channel id column and a category column,
        // and its foreign key lists the two in that order. For example, id 5 with category "news"
        // and id 5 with category "events" are two distinct channels.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `Channel` (`id` INTEGER NOT NULL, `category` TEXT"
                        + " NOT"
                        + " NULL, `type` TEXT, `info` TEXT, `title` TEXT, `root` INTEGER NOT NULL,"
                        + " `sort`"
                        + " INTEGER NOT NULL, `user_sort` INTEGER NOT NULL, `checksum` TEXT,"
                        + " `eventStart`"
                        + " TEXT, `eventEnd` TEXT, `language` TEXT, PRIMARY KEY(`id`, `category`))");
        // Links a parent channel to a child channel. The primary key is only (parentId, childId),
        // so the two category columns are not part of uniqueness: linking parent 1 to child 2 once
        // under one category and again under another category collides on the key. Both foreign
        // keys are DEFERRABLE INITIALLY DEFERRED, so inside a transaction a link may be inserted
        // before its channels, as long as both channels exist at commit. With ON DELETE NO ACTION,
        // deleting a channel that is still linked makes that commit fail while foreign keys are
        // on.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `ChannelChannel` (`parentId` INTEGER NOT NULL,"
                        + " `parentChannelCategory` TEXT NOT NULL, `childId` INTEGER NOT NULL,"
                        + " `childChannelCategory` TEXT NOT NULL, `child_sort` INTEGER, PRIMARY"
                        + " KEY(`parentId`, `childId`), FOREIGN KEY(`parentId`,"
                        + " `parentChannelCategory`) REFERENCES `Channel`(`id`, `category`) ON"
                        + " UPDATE"
                        + " NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED, FOREIGN"
                        + " KEY(`childId`,"
                        + " `childChannelCategory`) REFERENCES `Channel`(`id`, `category`) ON"
                        + " UPDATE"
                        + " NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // SQLite does not index the child side of a foreign key by itself. Without this index,
        // each delete or key change on Channel would scan ChannelChannel to check rows pointing at
        // the child side.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_ChannelChannel_childId_childChannelCategory`"
                        + " ON"
                        + " `ChannelChannel` (`childId`, `childChannelCategory`)");
        // Covers the parent-side foreign key in the same way. It also serves lookups of all
        // children of one parent, since parentId leads and the category follows.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_ChannelChannel_parentId_parentChannelCategory`"
                        + " ON"
                        + " `ChannelChannel` (`parentId`, `parentChannelCategory`)");
        // A lone INTEGER PRIMARY KEY column becomes SQLite's rowid alias, so Source ids are the
        // table's row ids. rawType is the only other column that may not be NULL.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `Source` (`id` INTEGER NOT NULL, `title` TEXT,"
                        + " `kind`"
                        + " TEXT, `rawType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Join between a channel and a source, with a sort column for ordering. Both foreign keys
        // use ON DELETE CASCADE: deleting a Source or a Channel removes its link rows instead of
        // blocking the delete. Because the checks are deferred, links and their parents may be
        // written in either order within one transaction.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `ChannelSource` (`channelId` INTEGER NOT NULL,"
                        + " `sourceId` INTEGER NOT NULL, `sort` INTEGER NOT NULL,"
                        + " `channelCategory`"
                        + " TEXT NOT NULL, PRIMARY KEY(`channelId`, `sourceId`,"
                        + " `channelCategory`),"
                        + " FOREIGN KEY(`sourceId`) REFERENCES `Source`(`id`) ON UPDATE NO ACTION ON"
                        + " DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`channelId`,"
                        + " `channelCategory`) REFERENCES `Channel`(`id`, `category`) ON UPDATE NO"
                        + " ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Supports the cascade from Source: when a source is deleted, SQLite finds its
        // ChannelSource rows through this index rather than by scanning the table.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_ChannelSource_sourceId` ON `ChannelSource`"
                        + " (`sourceId`)");
        // Supports the cascade from Channel on the (channelId, channelCategory) pair. channelId
        // also leads the primary key, but channelCategory sits third there, so the key alone does
        // not cover this pair.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_ChannelSource_channelId_channelCategory` ON"
                        + " `ChannelSource` (`channelId`, `channelCategory`)");
        // tag uses COLLATE NOCASE, so the primary key compares tags without regard to ASCII case.
        // For the same channel, "News" and "news" collide on the key, and a lookup by tag matches
        // either spelling. Deleting a channel cascades to its tags.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `ChannelTag` (`tag` TEXT NOT NULL COLLATE NOCASE,"
                        + " `channelId`"
                        + " INTEGER NOT NULL, `channelCategory` TEXT NOT NULL, PRIMARY KEY(`tag`,"
                        + " `channelId`, `channelCategory`), FOREIGN KEY(`channelId`,"
                        + " `channelCategory`) REFERENCES `Channel`(`id`, `category`) ON UPDATE NO"
                        + " ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Index on the channel key pair, used by the cascade from Channel and by queries for one
        // channel's tags.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_ChannelTag_channelId_channelCategory` ON"
                        + " `ChannelTag` (`channelId`, `channelCategory`)");
        // An article is keyed by (id, channelId, channelCategory), so the same article id can be
        // stored once per channel. Unlike most foreign keys here, these two are not deferrable:
        // SQLite checks them at the end of each statement, so the Source row and the Channel row
        // must already exist when an article is inserted. Deleting a channel or a source removes
        // its articles, and that delete cascades on to Tag, Comment and LatestComment rows that
        // point at those articles.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `Article` (`id` INTEGER NOT NULL, `channelId`"
                        + " INTEGER"
                        + " NOT NULL, `channelCategory` TEXT NOT NULL, `cdate` TEXT NOT NULL,"
                        + " `mdate`"
                        + " TEXT NOT NULL, `link` TEXT, `title` TEXT, `intro` TEXT, `content` TEXT,"
                        + " `descr`"
                        + " TEXT, `authorId` TEXT, `authorName` TEXT, `media` TEXT, `meta` TEXT,"
                        + " `numberOfReactions` INTEGER, `numberOfComments` INTEGER, `sort`"
                        + " INTEGER,"
                        + " `coverMedia` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL,"
                        + " `contentSpecTag`"
                        + " TEXT, `workUUID` TEXT, `myReaction` TEXT, `reactions` TEXT, PRIMARY"
                        + " KEY(`id`,"
                        + " `channelId`, `channelCategory`), FOREIGN KEY(`sourceId`) REFERENCES"
                        + " `Source`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN"
                        + " KEY(`channelId`, `channelCategory`) REFERENCES"
                        + " `Channel`(`id`, `category`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index for the cascade from Source and for finding all articles from one source.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_Article_sourceId` ON `Article` (`sourceId`)");
        // Index for the cascade from Channel and for listing one channel's articles.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_Article_channelId_channelCategory` ON"
                        + " `Article`"
                        + " (`channelId`, `channelCategory`)");
        // Per-article tags. The key and the foreign key both use the full three-column article
        // key, so a tag is tied to one article within one channel. As in ChannelTag, NOCASE makes
        // "Sport" and "sport" on the same article the same key.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `Tag` (`tag` TEXT NOT NULL COLLATE NOCASE,"
                        + " `articleId`"
                        + " INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `channelCategory` TEXT"
                        + " NOT"
                        + " NULL, PRIMARY KEY(`tag`, `articleId`, `channelId`, `channelCategory`),"
                        + " FOREIGN KEY(`articleId`, `channelId`, `channelCategory`) REFERENCES"
                        + " `Article`(`id`, `channelId`, `channelCategory`) ON UPDATE NO ACTION ON"
                        + " DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Columns are in the same order as the foreign key (articleId, channelId,
        // channelCategory), which lets the cascade from Article find its tags through this index.
        // The primary key leads with tag and cannot serve that search.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_Tag_articleId_channelId_channelCategory` ON"
                        + " `Tag`"
                        + " (`articleId`, `channelId`, `channelCategory`)");
        // With AUTOINCREMENT, SQLite hands out ids that are never reused, even after rows are
        // deleted, and records the highest id in its sqlite_sequence table. Each row holds only an
        // id and a non-null text payload, and the table has no foreign keys.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `AnalyticsEventData` (`id` INTEGER PRIMARY KEY"
                        + " AUTOINCREMENT NOT NULL, `jsonValue` TEXT NOT NULL)");
        // The primary key order (id, articleId, channelId, channelCategory) differs from the
        // column order, where id is the fourth column. The key and foreign key make a comment
        // unique per article within a channel, and deleting the article cascades to its comments
        // at commit. parent_id is nullable and has no foreign key, so its value is not checked
        // against other comments.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `Comment` (`articleId` INTEGER NOT NULL, `channelId`"
                        + " INTEGER"
                        + " NOT NULL, `channelCategory` TEXT NOT NULL, `id` INTEGER NOT NULL,"
                        + " `parent_id`"
                        + " INTEGER, `cdate` TEXT NOT NULL, `text` TEXT, `uid` TEXT, `author` TEXT"
                        + " NOT"
                        + " NULL, `deleted` INTEGER NOT NULL, `meta` TEXT, `checksum` TEXT NOT"
                        + " NULL,"
                        + " `pending` INTEGER NOT NULL, PRIMARY KEY(`id`, `articleId`, `channelId`,"
                        + " `channelCategory`), FOREIGN KEY(`articleId`, `channelId`,"
                        + " `channelCategory`) REFERENCES `Article`(`id`, `channelId`,"
                        + " `channelCategory`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE"
                        + " INITIALLY DEFERRED)");
        // Index in foreign key order, needed for the cascade from Article and for loading one
        // article's comments. The primary key leads with id, so it cannot serve this search.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_Comment_articleId_channelId_channelCategory`"
                        + " ON"
                        + " `Comment` (`articleId`, `channelId`, `channelCategory`)");
        // uid is a TEXT primary key, so it is not a rowid alias. Profile rows keep a separate
        // implicit rowid, and the ProfileFts triggers below use that rowid, not uid, as the FTS
        // docid.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `Profile` (`uid` TEXT NOT NULL, `ruid` TEXT NOT NULL,"
                        + " `fullName` TEXT, `firstName` TEXT, `middleName` TEXT, `lastName` TEXT,"
                        + " `prefix` TEXT, `jobTitle` TEXT, `company` TEXT, `department` TEXT,"
                        + " `picture` TEXT, `phone` TEXT, `email` TEXT, `sort` INTEGER,"
                        + " `sortInitial`"
                        + " INTEGER, `content` TEXT, `lastUpdated` INTEGER, PRIMARY KEY(`uid`))");
        // An external-content FTS4 table: content=`Profile` means ProfileFts stores only the
        // full-text index for these four columns and reads the values back from Profile by rowid.
        // Nothing copies Profile rows into it on its own, which is why the four triggers that
        // follow exist.
        SQLite.execSQL(
                connection,
                "CREATE VIRTUAL TABLE IF NOT EXISTS `ProfileFts` USING FTS4(`uid` TEXT NOT NULL,"
                        + " `ruid` TEXT NOT NULL, `fullName` TEXT, `content` TEXT, content=`Profile`)");
        // Removes the old index entry before an update changes the Profile row, while the old
        // values are still readable through the content table. For example, updating the Profile
        // row with rowid 7 first deletes docid 7 from ProfileFts; the AFTER UPDATE trigger then
        // adds docid 7 back with the new values.
        SQLite.execSQL(
                connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_BEFORE_UPDATE"
                        + " BEFORE UPDATE ON `Profile` BEGIN DELETE FROM `ProfileFts` WHERE"
                        + " `docid`=OLD.`rowid`; END");
        // Removes the index entry for a Profile row before that row is deleted, so no docid
        // remains in ProfileFts that points at a missing row.
        SQLite.execSQL(
                connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_BEFORE_DELETE"
                        + " BEFORE DELETE ON `Profile` BEGIN DELETE FROM `ProfileFts` WHERE"
                        + " `docid`=OLD.`rowid`; END");
        // Re-indexes the updated row under docid NEW.rowid with the new uid, ruid, fullName and
        // content. Together with the BEFORE UPDATE trigger, this makes an update a delete followed
        // by an insert in the index.
        SQLite.execSQL(
                connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_AFTER_UPDATE"
                        + " AFTER UPDATE ON `Profile` BEGIN INSERT INTO `ProfileFts`(`docid`, `uid`,"
                        + " `ruid`, `fullName`, `content`) VALUES (NEW.`rowid`, NEW.`uid`,"
                        + " NEW.`ruid`, NEW.`fullName`, NEW.`content`); END");
        // Indexes each new Profile row with its rowid as the docid, so full-text matches on
        // ProfileFts can be joined back to Profile by rowid.
        SQLite.execSQL(
                connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_AFTER_INSERT"
                        + " AFTER"
                        + " INSERT ON `Profile` BEGIN INSERT INTO `ProfileFts`(`docid`, `uid`,"
                        + " `ruid`,"
                        + " `fullName`, `content`) VALUES (NEW.`rowid`, NEW.`uid`, NEW.`ruid`,"
                        + " NEW.`fullName`, NEW.`content`); END");
        // AUTOINCREMENT gives each collection an id that is never reused, which
        // CollectionProfiles, ChannelProfileCollection and Conversation all point at. type may not
        // be NULL; lastUpdated and profilesHash may be.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `ProfileCollection` (`id` INTEGER PRIMARY KEY"
                        + " AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `lastUpdated` INTEGER,"
                        + " `profilesHash` TEXT)");
        // Join between a collection and profile uids. Deleting a collection removes its member
        // rows. Deleting a Profile still listed here is NO ACTION and deferred, so with foreign
        // keys on the transaction fails at commit unless the membership rows are removed first.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `CollectionProfiles` (`collectionId` INTEGER NOT"
                        + " NULL,"
                        + " `profileId` TEXT NOT NULL, PRIMARY KEY(`collectionId`, `profileId`),"
                        + " FOREIGN KEY(`collectionId`) REFERENCES"
                        + " `ProfileCollection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE"
                        + " DEFERRABLE"
                        + " INITIALLY DEFERRED, FOREIGN KEY(`profileId`) REFERENCES"
                        + " `Profile`(`uid`) ON"
                        + " UPDATE NO ACTION ON DELETE NO ACTION DEFERRABLE INITIALLY DEFERRED)");
        // Only profileId needs its own index: collectionId leads the primary key, whose implicit
        // index already covers lookups and cascades by collection.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_CollectionProfiles_profileId` ON"
                        + " `CollectionProfiles` (`profileId`)");
        // Attaches profile collections to a channel. Deleting either the channel or the collection
        // removes the attachment row, and the checks are deferred to commit.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `ChannelProfileCollection` (`channelId` INTEGER NOT"
                        + " NULL,"
                        + " `channelCategory` TEXT NOT NULL, `profileCollectionId` INTEGER NOT"
                        + " NULL,"
                        + " PRIMARY KEY(`channelId`, `channelCategory`, `profileCollectionId`),"
                        + " FOREIGN KEY(`channelId`, `channelCategory`) REFERENCES"
                        + " `Channel`(`id`, `category`) ON UPDATE NO ACTION ON DELETE CASCADE"
                        + " DEFERRABLE"
                        + " INITIALLY DEFERRED, FOREIGN KEY(`profileCollectionId`) REFERENCES"
                        + " `ProfileCollection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE"
                        + " DEFERRABLE INITIALLY DEFERRED)");
        // Index on the channel key pair used when Channel rows are deleted and cascade into this
        // table.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS"
                        + " `index_ChannelProfileCollection_channelId_channelCategory` ON"
                        + " `ChannelProfileCollection` (`channelId`, `channelCategory`)");
        // profileCollectionId is third in the primary key, so without this index the cascade from
        // ProfileCollection would scan the table.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS"
                        + " `index_ChannelProfileCollection_profileCollectionId` ON"
                        + " `ChannelProfileCollection` (`profileCollectionId`)");
        // A conversation has a text id and must belong to one profile collection. Its foreign key
        // is immediate and cascading: the ProfileCollection row must exist when the conversation
        // is inserted, and deleting that collection deletes the conversation and then, through
        // Message, all its messages.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `Conversation` (`id` TEXT NOT NULL, `type` TEXT NOT"
                        + " NULL,"
                        + " `cdate` TEXT, `mdate` TEXT, `latestMessageDate` TEXT, `lastSeenMsgDate`"
                        + " TEXT, `numberOfNewMessages` INTEGER NOT NULL, `properties` TEXT,"
                        + " `members`"
                        + " TEXT, `profileCollectionId` INTEGER NOT NULL, `auto` INTEGER NOT NULL,"
                        + " `canPost` INTEGER NOT NULL, `isRemovedByUser` INTEGER NOT NULL,"
                        + " `isArchivedByUser` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN"
                        + " KEY(`profileCollectionId`) REFERENCES"
                        + " `ProfileCollection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index for the cascade from ProfileCollection and for finding the conversation of a
        // collection.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_Conversation_profileCollectionId` ON"
                        + " `Conversation` (`profileCollectionId`)");
        // Messages are keyed by (id, conversationId), so the same message id may occur in two
        // conversations. The immediate foreign key requires the Conversation row to exist before a
        // message is inserted, and deleting the conversation removes its messages.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `Message` (`id` TEXT NOT NULL, `conversationId` TEXT"
                        + " NOT"
                        + " NULL, `fromId` TEXT, `type` TEXT NOT NULL, `cdate` TEXT, `message`"
                        + " TEXT,"
                        + " `meta` TEXT, `attachments` TEXT, `status` INTEGER NOT NULL, `workUUID`"
                        + " TEXT,"
                        + " PRIMARY KEY(`id`, `conversationId`), FOREIGN KEY(`conversationId`)"
                        + " REFERENCES `Conversation`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // conversationId is second in the primary key, so this separate index is what makes the
        // cascade and per-conversation queries avoid a full scan.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_Message_conversationId` ON `Message`"
                        + " (`conversationId`)");
        // channelId and articleId are nullable plain columns with no foreign keys. Their values
        // are not checked against Channel or Article, and notifications are not removed when those
        // rows are deleted.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `ContentNotification` (`id` INTEGER NOT NULL, `type`"
                        + " TEXT"
                        + " NOT NULL, `cdate` TEXT NOT NULL, `channelId` INTEGER, `articleId`"
                        + " INTEGER,"
                        + " `read_status` INTEGER NOT NULL, `data` TEXT, `aggregation` TEXT, `count`"
                        + " INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same key shape as Comment, with id first, and the same deferred cascade from Article:
        // deleting an article removes its LatestComment rows at commit.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `LatestComment` (`id` INTEGER NOT NULL, `articleId`"
                        + " INTEGER"
                        + " NOT NULL, `channelId` INTEGER NOT NULL, `channelCategory` TEXT NOT"
                        + " NULL,"
                        + " `uid` TEXT, `comment` TEXT, `author` TEXT NOT NULL, `cdate` TEXT NOT"
                        + " NULL,"
                        + " PRIMARY KEY(`id`, `articleId`, `channelId`, `channelCategory`),"
                        + " FOREIGN"
                        + " KEY(`articleId`, `channelId`, `channelCategory`) REFERENCES"
                        + " `Article`(`id`, `channelId`, `channelCategory`) ON UPDATE NO ACTION"
                        + " ON"
                        + " DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
        // Index in foreign key order for the cascade from Article, mirroring the index on Comment.
        SQLite.execSQL(
                connection,
                "CREATE INDEX IF NOT EXISTS `index_LatestComment_articleId_channelId_channelCategory`"
                        + " ON `LatestComment` (`articleId`, `channelId`, `channelCategory`)");
        // Standalone table with a text id, no foreign keys and no indices beyond its primary key.
        // engine, url and sort may not be NULL.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS `SearchResult` (`id` TEXT NOT NULL, `engine` TEXT NOT"
                        + " NULL,"
                        + " `url` TEXT NOT NULL, `title` TEXT, `summary` TEXT, `authors` TEXT,"
                        + " `created`"
                        + " TEXT, `contentType` TEXT, `contentDescription` TEXT, `attachments`"
                        + " TEXT, `sort`"
                        + " INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table, which holds the identity hash of the schema that created
        // the database.
        SQLite.execSQL(
                connection,
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
        // Uses the fixed key 42 with INSERT OR REPLACE, so repeated runs overwrite the one row
        // instead of adding another. The hash written here is the same literal passed to the
        // constructor.
        SQLite.execSQL(
                connection,
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42,"
                        + " '81ab30ab6f0b35cb6b276ed5784f0bd7')");
    }

    /**
     * Drops each of the nineteen tables that createAllTables creates, using IF EXISTS so that
     * tables already gone are skipped. room_master_table is not dropped here.
     */
    @Override
    public final void dropAllTables(@NonNull SQLiteConnection connection) {
        // In SQLite, dropping a table also drops its indices and triggers. No separate DROP INDEX
        // or DROP TRIGGER statements are needed for the objects createAllTables made.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Channel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChannelChannel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Source`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChannelSource`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChannelTag`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Article`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Tag`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AnalyticsEventData`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Comment`");
        // Dropping Profile also removes the four ProfileFts sync triggers, since they are defined
        // on Profile.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Profile`");
        // ProfileFts is a virtual table; dropping it also removes the shadow tables that SQLite
        // keeps for its full-text index.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProfileFts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ProfileCollection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `CollectionProfiles`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ChannelProfileCollection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Conversation`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Message`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ContentNotification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LatestComment`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SearchResult`");
    }

    @Override
    public final void onCreate(@NonNull SQLiteConnection connection) {
        // Nothing to do once the tables are created.
    }

    @Override
    public final void onOpen(@NonNull SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Hands the opened connection to the database object after setup, so the database can do
        // its own per-connection work.
        database.onConnectionOpened(connection);
    }

    /**
     * The four trigger statements here are the same text as those in createAllTables. If a sync
     * trigger changes, both copies need the same edit, or databases that have been migrated and
     * databases that were created fresh end up with different triggers.
     */
    @Override
    public final void onPostMigrate(@NonNull SQLiteConnection connection) {
        // The four ProfileFts sync triggers are recreated after migrating, since onPreMigrate
        // dropped them. Without the triggers, later changes to Profile rows would leave ProfileFts
        // out of step with Profile. IF NOT EXISTS makes this a no-op when the triggers are already
        // present.
        SQLite.execSQL(
                connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_BEFORE_UPDATE"
                        + " BEFORE UPDATE ON `Profile` BEGIN DELETE FROM `ProfileFts` WHERE"
                        + " `docid`=OLD.`rowid`; END");
        SQLite.execSQL(
                connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_BEFORE_DELETE"
                        + " BEFORE DELETE ON `Profile` BEGIN DELETE FROM `ProfileFts` WHERE"
                        + " `docid`=OLD.`rowid`; END");
        SQLite.execSQL(
                connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_AFTER_UPDATE"
                        + " AFTER UPDATE ON `Profile` BEGIN INSERT INTO `ProfileFts`(`docid`, `uid`,"
                        + " `ruid`, `fullName`, `content`) VALUES (NEW.`rowid`, NEW.`uid`,"
                        + " NEW.`ruid`, NEW.`fullName`, NEW.`content`); END");
        SQLite.execSQL(
                connection,
                "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_ProfileFts_AFTER_INSERT"
                        + " AFTER"
                        + " INSERT ON `Profile` BEGIN INSERT INTO `ProfileFts`(`docid`, `uid`,"
                        + " `ruid`,"
                        + " `fullName`, `content`) VALUES (NEW.`rowid`, NEW.`uid`, NEW.`ruid`,"
                        + " NEW.`fullName`, NEW.`content`); END");
    }

    /**
     * Room calls this before running migration steps and onPostMigrate after them, so during a
     * migration Profile can be rewritten without the triggers touching ProfileFts.
     */
    @Override
    public final void onPreMigrate(@NonNull SQLiteConnection connection) {
        // Removes the ProfileFts sync triggers before the migration steps rewrite Profile rows;
        // onPostMigrate adds them back.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /**
     * Builds an expected description of each table from the same facts as the DDL in
     * createAllTables, reads the actual description from the connection, and compares the two. The
     * tables are checked in creation order, and the method returns a failed result at the first
     * mismatch, so tables after it are not checked in that call. For example, an Article table
     * missing its reactions column returns false naming Article, and Tag through SearchResult are
     * left unchecked. Room treats a false result as a schema that does not match and does not open
     * the database.
     */
    @Override
    public final ValidationResult onValidateSchema(@NonNull SQLiteConnection connection) {
        // Columns go into a LinkedHashMap keyed by column name. For each column the expected
        // values are type, nullability and primary key position. A position of 0 means the column
        // is not part of the key, and 1 upward gives its place in the key.
        Map<String, TableInfo.Column> _columnsChannel = new LinkedHashMap<>();
        // id is position 1 and category position 2, matching PRIMARY KEY(`id`, `category`) in the
        // DDL.
        _columnsChannel.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "category",
                new TableInfo.Column(
                        /* name = */ "category",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "type",
                new TableInfo.Column(
                        /* name = */ "type",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "info",
                new TableInfo.Column(
                        /* name = */ "info",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "title",
                new TableInfo.Column(
                        /* name = */ "title",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // root, sort and user_sort are the only INTEGER columns of Channel besides id, and all
        // three are NOT NULL, as in the CREATE statement.
        _columnsChannel.put(
                "root",
                new TableInfo.Column(
                        /* name = */ "root",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "sort",
                new TableInfo.Column(
                        /* name = */ "sort",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "user_sort",
                new TableInfo.Column(
                        /* name = */ "user_sort",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "checksum",
                new TableInfo.Column(
                        /* name = */ "checksum",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "eventStart",
                new TableInfo.Column(
                        /* name = */ "eventStart",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "eventEnd",
                new TableInfo.Column(
                        /* name = */ "eventEnd",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannel.put(
                "language",
                new TableInfo.Column(
                        /* name = */ "language",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // Channel declares no foreign keys and no indices, so the expected description holds empty
        // sets for both.
        LinkedHashSet _foreignKeysChannel = new LinkedHashSet();
        LinkedHashSet _indicesChannel = new LinkedHashSet();
        TableInfo _infoChannel = new TableInfo("Channel", _columnsChannel, _foreignKeysChannel, _indicesChannel);
        // Reads the table's actual columns, foreign keys and indices from the connection for
        // comparison with the expected description.
        TableInfo _existingChannel = TableInfo.read(connection, "Channel");
        // On mismatch, the message names the table and its entity class, followed by the expected
        // and the found description. It is the only detail a failed open reports, so it is what to
        // read to tell which column, key or index differs.
        if (!_infoChannel.equals(_existingChannel)) {
            return new ValidationResult(
                    false,
                    "Channel(com.renmetix.androidcore.engine.database.entity.Channel).\n"
                            + " Expected:\n"
                            + _infoChannel
                            + "\n"
                            + " Found:\n"
                            + _existingChannel);
        }
        // parentId is key position 1 and childId position 2; both category columns are 0 because
        // PRIMARY KEY(`parentId`, `childId`) leaves them out.
        Map<String, TableInfo.Column> _columnsChannelChannel = new LinkedHashMap<>();
        _columnsChannelChannel.put(
                "parentId",
                new TableInfo.Column(
                        /* name = */ "parentId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelChannel.put(
                "parentChannelCategory",
                new TableInfo.Column(
                        /* name = */ "parentChannelCategory",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelChannel.put(
                "childId",
                new TableInfo.Column(
                        /* name = */ "childId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelChannel.put(
                "childChannelCategory",
                new TableInfo.Column(
                        /* name = */ "childChannelCategory",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelChannel.put(
                "child_sort",
                new TableInfo.Column(
                        /* name = */ "child_sort",
                        /* type = */ "INTEGER",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysChannelChannel = new LinkedHashSet();
        // Column lists in a foreign key pair up by position with the referenced columns: parentId
        // goes to id and parentChannelCategory goes to category. Swapping the order in either list
        // would describe a different key and fail the comparison.
        _foreignKeysChannelChannel.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Channel",
                        /* onDelete = */ "NO ACTION",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ CollectionsKt.listOf(new String[]{"parentId", "parentChannelCategory"}),
                        /* referenceColumnNames = */ CollectionsKt.listOf(new String[]{"id", "category"})));
        // Second foreign key of the same table, for the child side. Both keys reference Channel
        // with NO ACTION for delete and update, matching the DDL.
        _foreignKeysChannelChannel.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Channel",
                        /* onDelete = */ "NO ACTION",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ CollectionsKt.listOf(new String[]{"childId", "childChannelCategory"}),
                        /* referenceColumnNames = */ CollectionsKt.listOf(new String[]{"id", "category"})));
        LinkedHashSet _indicesChannelChannel = new LinkedHashSet();
        // Each index lists its columns and, for each column, a sort order. Two columns need two
        // "ASC" entries, and both index names must match the names used in createAllTables.
        _indicesChannelChannel.add(
                new TableInfo.Index(
                        /* name = */ "index_ChannelChannel_childId_childChannelCategory",
                        /* unique = */ false,
                        /* columns = */ CollectionsKt.listOf(new String[]{"childId", "childChannelCategory"}),
                        /* orders = */ CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        _indicesChannelChannel.add(
                new TableInfo.Index(
                        /* name = */ "index_ChannelChannel_parentId_parentChannelCategory",
                        /* unique = */ false,
                        /* columns = */ CollectionsKt.listOf(new String[]{"parentId", "parentChannelCategory"}),
                        /* orders = */ CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo _infoChannelChannel = new TableInfo("ChannelChannel", _columnsChannelChannel, _foreignKeysChannelChannel, _indicesChannelChannel);
        TableInfo _existingChannelChannel = TableInfo.read(connection, "ChannelChannel");
        if (!_infoChannelChannel.equals(_existingChannelChannel)) {
            return new ValidationResult(
                    false,
                    "ChannelChannel(com.renmetix.androidcore.engine.database.entity.join.ChannelChannel)"
                            + ".\n"
                            + " Expected:\n"
                            + _infoChannelChannel
                            + "\n"
                            + " Found:\n"
                            + _existingChannelChannel);
        }
        // Only id is part of the key; rawType is the single NOT NULL text column, as in the CREATE
        // statement.
        Map<String, TableInfo.Column> _columnsSource = new LinkedHashMap<>();
        _columnsSource.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSource.put(
                "title",
                new TableInfo.Column(
                        /* name = */ "title",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSource.put(
                "kind",
                new TableInfo.Column(
                        /* name = */ "kind",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSource.put(
                "rawType",
                new TableInfo.Column(
                        /* name = */ "rawType",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysSource = new LinkedHashSet();
        LinkedHashSet _indicesSource = new LinkedHashSet();
        TableInfo _infoSource = new TableInfo("Source", _columnsSource, _foreignKeysSource, _indicesSource);
        TableInfo _existingSource = TableInfo.read(connection, "Source");
        if (!_infoSource.equals(_existingSource)) {
            return new ValidationResult(
                    false,
                    "Source(com.renmetix.androidcore.engine.database.entity.Source).\n"
                            + " Expected:\n"
                            + _infoSource
                            + "\n"
                            + " Found:\n"
                            + _existingSource);
        }
        // channelCategory is the fourth column but key position 3, after channelId (1) and
        // sourceId (2). sort has position 0 even though it is declared before channelCategory,
        // because PRIMARY KEY(`channelId`, `sourceId`, `channelCategory`) sets the positions, not
        // the column order.
        Map<String, TableInfo.Column> _columnsChannelSource = new LinkedHashMap<>();
        _columnsChannelSource.put(
                "channelId",
                new TableInfo.Column(
                        /* name = */ "channelId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelSource.put(
                "sourceId",
                new TableInfo.Column(
                        /* name = */ "sourceId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelSource.put(
                "sort",
                new TableInfo.Column(
                        /* name = */ "sort",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelSource.put(
                "channelCategory",
                new TableInfo.Column(
                        /* name = */ "channelCategory",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 3,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysChannelSource = new LinkedHashSet();
        // onDelete must match the action written in the DDL. Here the action is CASCADE, and a DDL
        // change to another action without a matching change here would make validation fail.
        _foreignKeysChannelSource.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Source",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ MapConverter.singletonList("sourceId"),
                        /* referenceColumnNames = */ MapConverter.singletonList("id")));
        // Composite foreign key to Channel, listed after the Source key in the same order as the
        // DDL declares them.
        _foreignKeysChannelSource.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Channel",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ CollectionsKt.listOf(new String[]{"channelId", "channelCategory"}),
                        /* referenceColumnNames = */ CollectionsKt.listOf(new String[]{"id", "category"})));
        LinkedHashSet _indicesChannelSource = new LinkedHashSet();
        // Single-column index on sourceId with one sort order, matching the index createAllTables
        // creates.
        _indicesChannelSource.add(
                new TableInfo.Index(
                        /* name = */ "index_ChannelSource_sourceId",
                        /* unique = */ false,
                        /* columns = */ MapConverter.singletonList("sourceId"),
                        /* orders = */ MapConverter.singletonList("ASC")));
        _indicesChannelSource.add(
                new TableInfo.Index(
                        /* name = */ "index_ChannelSource_channelId_channelCategory",
                        /* unique = */ false,
                        /* columns = */ CollectionsKt.listOf(new String[]{"channelId", "channelCategory"}),
                        /* orders = */ CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo _infoChannelSource = new TableInfo("ChannelSource", _columnsChannelSource, _foreignKeysChannelSource, _indicesChannelSource);
        TableInfo _existingChannelSource = TableInfo.read(connection, "ChannelSource");
        if (!_infoChannelSource.equals(_existingChannelSource)) {
            return new ValidationResult(
                    false,
                    "ChannelSource(com.renmetix.androidcore.engine.database.entity.join.ChannelSource)"
                            + ".\n"
                            + " Expected:\n"
                            + _infoChannelSource
                            + "\n"
                            + " Found:\n"
                            + _existingChannelSource);
        }
        // All three columns form the key, in positions 1 to 3: tag, channelId, channelCategory.
        Map<String, TableInfo.Column> _columnsChannelTag = new LinkedHashMap<>();
        _columnsChannelTag.put(
                "tag",
                new TableInfo.Column(
                        /* name = */ "tag",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelTag.put(
                "channelId",
                new TableInfo.Column(
                        /* name = */ "channelId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelTag.put(
                "channelCategory",
                new TableInfo.Column(
                        /* name = */ "channelCategory",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 3,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // One cascading foreign key to Channel, with the two-column pairing channelId to id and
        // channelCategory to category.
        LinkedHashSet _foreignKeysChannelTag = new LinkedHashSet();
        _foreignKeysChannelTag.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Channel",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ CollectionsKt.listOf(new String[]{"channelId", "channelCategory"}),
                        /* referenceColumnNames = */ CollectionsKt.listOf(new String[]{"id", "category"})));
        LinkedHashSet _indicesChannelTag = new LinkedHashSet();
        _indicesChannelTag.add(
                new TableInfo.Index(
                        /* name = */ "index_ChannelTag_channelId_channelCategory",
                        /* unique = */ false,
                        /* columns = */ CollectionsKt.listOf(new String[]{"channelId", "channelCategory"}),
                        /* orders = */ CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo _infoChannelTag = new TableInfo("ChannelTag", _columnsChannelTag, _foreignKeysChannelTag, _indicesChannelTag);
        TableInfo _existingChannelTag = TableInfo.read(connection, "ChannelTag");
        if (!_infoChannelTag.equals(_existingChannelTag)) {
            return new ValidationResult(
                    false,
                    "ChannelTag(com.renmetix.androidcore.engine.database.entity.ChannelTag).\n"
                            + " Expected:\n"
                            + _infoChannelTag
                            + "\n"
                            + " Found:\n"
                            + _existingChannelTag);
        }
        // Article has 23 columns. The first three form the key in positions 1 to 3, and sourceId
        // is NOT NULL but not part of the key.
        Map<String, TableInfo.Column> _columnsArticle = new LinkedHashMap<>();
        _columnsArticle.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "channelId",
                new TableInfo.Column(
                        /* name = */ "channelId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "channelCategory",
                new TableInfo.Column(
                        /* name = */ "channelCategory",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 3,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "cdate",
                new TableInfo.Column(
                        /* name = */ "cdate",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "mdate",
                new TableInfo.Column(
                        /* name = */ "mdate",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "link",
                new TableInfo.Column(
                        /* name = */ "link",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "title",
                new TableInfo.Column(
                        /* name = */ "title",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "intro",
                new TableInfo.Column(
                        /* name = */ "intro",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "content",
                new TableInfo.Column(
                        /* name = */ "content",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "descr",
                new TableInfo.Column(
                        /* name = */ "descr",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "authorId",
                new TableInfo.Column(
                        /* name = */ "authorId",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "authorName",
                new TableInfo.Column(
                        /* name = */ "authorName",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "media",
                new TableInfo.Column(
                        /* name = */ "media",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "meta",
                new TableInfo.Column(
                        /* name = */ "meta",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "numberOfReactions",
                new TableInfo.Column(
                        /* name = */ "numberOfReactions",
                        /* type = */ "INTEGER",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "numberOfComments",
                new TableInfo.Column(
                        /* name = */ "numberOfComments",
                        /* type = */ "INTEGER",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "sort",
                new TableInfo.Column(
                        /* name = */ "sort",
                        /* type = */ "INTEGER",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // coverMedia and sourceId are the only NOT NULL columns after mdate, matching the DDL.
        _columnsArticle.put(
                "coverMedia",
                new TableInfo.Column(
                        /* name = */ "coverMedia",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "sourceId",
                new TableInfo.Column(
                        /* name = */ "sourceId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "contentSpecTag",
                new TableInfo.Column(
                        /* name = */ "contentSpecTag",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "workUUID",
                new TableInfo.Column(
                        /* name = */ "workUUID",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "myReaction",
                new TableInfo.Column(
                        /* name = */ "myReaction",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsArticle.put(
                "reactions",
                new TableInfo.Column(
                        /* name = */ "reactions",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // The expected foreign keys record only the referenced table, the delete and update
        // actions and the column lists. The Article keys here are CASCADE on delete and NO ACTION
        // on update.
        LinkedHashSet _foreignKeysArticle = new LinkedHashSet();
        _foreignKeysArticle.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Source",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ MapConverter.singletonList("sourceId"),
                        /* referenceColumnNames = */ MapConverter.singletonList("id")));
        // Composite key to Channel; like the Source key, it is not deferrable in the DDL.
        _foreignKeysArticle.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Channel",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ CollectionsKt.listOf(new String[]{"channelId", "channelCategory"}),
                        /* referenceColumnNames = */ CollectionsKt.listOf(new String[]{"id", "category"})));
        LinkedHashSet _indicesArticle = new LinkedHashSet();
        // Both Article indices are non-unique: the same source or channel appears on many
        // articles.
        _indicesArticle.add(
                new TableInfo.Index(
                        /* name = */ "index_Article_sourceId",
                        /* unique = */ false,
                        /* columns = */ MapConverter.singletonList("sourceId"),
                        /* orders = */ MapConverter.singletonList("ASC")));
        _indicesArticle.add(
                new TableInfo.Index(
                        /* name = */ "index_Article_channelId_channelCategory",
                        /* unique = */ false,
                        /* columns = */ CollectionsKt.listOf(new String[]{"channelId", "channelCategory"}),
                        /* orders = */ CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        TableInfo _infoArticle = new TableInfo("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        TableInfo _existingArticle = TableInfo.read(connection, "Article");
        if (!_infoArticle.equals(_existingArticle)) {
            return new ValidationResult(
                    false,
                    "Article(com.renmetix.androidcore.engine.database.entity.Article).\n"
                            + " Expected:\n"
                            + _infoArticle
                            + "\n"
                            + " Found:\n"
                            + _existingArticle);
        }
        // All four columns are key columns. tag is position 1 and the three article key columns
        // follow as 2, 3 and 4, as in PRIMARY KEY(`tag`, `articleId`, `channelId`,
        // `channelCategory`).
        Map<String, TableInfo.Column> _columnsTag = new LinkedHashMap<>();
        _columnsTag.put(
                "tag",
                new TableInfo.Column(
                        /* name = */ "tag",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsTag.put(
                "articleId",
                new TableInfo.Column(
                        /* name = */ "articleId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsTag.put(
                "channelId",
                new TableInfo.Column(
                        /* name = */ "channelId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 3,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsTag.put(
                "channelCategory",
                new TableInfo.Column(
                        /* name = */ "channelCategory",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 4,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysTag = new LinkedHashSet();
        // A three-column foreign key: articleId maps to Article.id, while channelId and
        // channelCategory map to the columns of the same name in Article.
        _foreignKeysTag.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Article",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ CollectionsKt.listOf(new String[]{"articleId", "channelId", "channelCategory"}),
                        /* referenceColumnNames = */ CollectionsKt.listOf(new String[]{"id", "channelId", "channelCategory"})));
        LinkedHashSet _indicesTag = new LinkedHashSet();
        // The index lists the foreign key columns with one "ASC" per column, three in all.
        _indicesTag.add(
                new TableInfo.Index(
                        /* name = */ "index_Tag_articleId_channelId_channelCategory",
                        /* unique = */ false,
                        /* columns = */ CollectionsKt.listOf(
                            new String[]{"articleId", "channelId", "channelCategory"}),
                        /* orders = */ CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
        TableInfo _infoTag = new TableInfo("Tag", _columnsTag, _foreignKeysTag, _indicesTag);
        TableInfo _existingTag = TableInfo.read(connection, "Tag");
        if (!_infoTag.equals(_existingTag)) {
            return new ValidationResult(
                    false,
                    "Tag(com.renmetix.androidcore.engine.database.entity.Tag).\n"
                            + " Expected:\n"
                            + _infoTag
                            + "\n"
                            + " Found:\n"
                            + _existingTag);
        }
        // id is expected as a NOT NULL INTEGER key at position 1. The AUTOINCREMENT keyword from
        // the DDL has no field in this column description.
        Map<String, TableInfo.Column> _columnsAnalyticsEventData = new LinkedHashMap<>();
        _columnsAnalyticsEventData.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsAnalyticsEventData.put(
                "jsonValue",
                new TableInfo.Column(
                        /* name = */ "jsonValue",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysAnalyticsEventData = new LinkedHashSet();
        LinkedHashSet _indicesAnalyticsEventData = new LinkedHashSet();
        // Same four arguments as the other TableInfo constructions, written with their parameter
        // names: table name, columns, foreign keys, indices.
        TableInfo _infoAnalyticsEventData = new TableInfo(
                /* name = */ "AnalyticsEventData",
                /* columns = */ _columnsAnalyticsEventData,
                /* foreignKeys = */ _foreignKeysAnalyticsEventData,
                /* indices = */ _indicesAnalyticsEventData);
        TableInfo _existingAnalyticsEventData = TableInfo.read(connection, "AnalyticsEventData");
        if (!_infoAnalyticsEventData.equals(_existingAnalyticsEventData)) {
            return new ValidationResult(
                    false,
                    "AnalyticsEventData(com.renmetix.androidcore.engine.analytics.AnalyticsEventData)"
                            + ".\n"
                            + " Expected:\n"
                            + _infoAnalyticsEventData
                            + "\n"
                            + " Found:\n"
                            + _existingAnalyticsEventData);
        }
        // Columns are added in table order, while key positions follow the primary key: id is the
        // fourth column but key position 1, articleId 2, channelId 3, channelCategory 4. All other
        // columns are 0.
        Map<String, TableInfo.Column> _columnsComment = new LinkedHashMap<>();
        _columnsComment.put(
                "articleId",
                new TableInfo.Column(
                        /* name = */ "articleId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "channelId",
                new TableInfo.Column(
                        /* name = */ "channelId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 3,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "channelCategory",
                new TableInfo.Column(
                        /* name = */ "channelCategory",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 4,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // parent_id is nullable and not part of the key; no foreign key is expected for it.
        _columnsComment.put(
                "parent_id",
                new TableInfo.Column(
                        /* name = */ "parent_id",
                        /* type = */ "INTEGER",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "cdate",
                new TableInfo.Column(
                        /* name = */ "cdate",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "text",
                new TableInfo.Column(
                        /* name = */ "text",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "uid",
                new TableInfo.Column(
                        /* name = */ "uid",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "author",
                new TableInfo.Column(
                        /* name = */ "author",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "deleted",
                new TableInfo.Column(
                        /* name = */ "deleted",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "meta",
                new TableInfo.Column(
                        /* name = */ "meta",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // checksum is NOT NULL on Comment, unlike the nullable checksum column on Channel.
        _columnsComment.put(
                "checksum",
                new TableInfo.Column(
                        /* name = */ "checksum",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsComment.put(
                "pending",
                new TableInfo.Column(
                        /* name = */ "pending",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // One cascading foreign key, pairing the three comment columns with the Article key
        // columns id, channelId and channelCategory.
        LinkedHashSet _foreignKeysComment = new LinkedHashSet();
        _foreignKeysComment.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Article",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ CollectionsKt.listOf(new String[]{"articleId", "channelId", "channelCategory"}),
                        /* referenceColumnNames = */ CollectionsKt.listOf(new String[]{"id", "channelId", "channelCategory"})));
        LinkedHashSet _indicesComment = new LinkedHashSet();
        // Three-column index in foreign key order, matching the one createAllTables builds.
        _indicesComment.add(
                new TableInfo.Index(
                        /* name = */ "index_Comment_articleId_channelId_channelCategory",
                        /* unique = */ false,
                        /* columns = */ CollectionsKt.listOf(
                                new String[]{"articleId", "channelId", "channelCategory"}),
                        /* orders = */ CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
        TableInfo _infoComment = new TableInfo("Comment", _columnsComment, _foreignKeysComment, _indicesComment);
        TableInfo _existingComment = TableInfo.read(connection, "Comment");
        if (!_infoComment.equals(_existingComment)) {
            return new ValidationResult(
                    false,
                    "Comment(com.renmetix.androidcore.engine.database.entity.Comment).\n"
                            + " Expected:\n"
                            + _infoComment
                            + "\n"
                            + " Found:\n"
                            + _existingComment);
        }
        // Profile columns use the short positional form of TableInfo.Column, with the same
        // argument order as the commented blocks: name, type, notNull, primary key position,
        // default value, createdFrom.
        Map<String, TableInfo.Column> _columnsProfile = new LinkedHashMap<>();
        // uid is the only key column (position 1), and ruid is the only other NOT NULL column.
        _columnsProfile.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, 1));
        _columnsProfile.put("ruid", new TableInfo.Column("ruid", "TEXT", true, 0, null, 1));
        _columnsProfile.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsProfile.put("prefix", new TableInfo.Column("prefix", "TEXT", false, 0, null, 1));
        _columnsProfile.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1));
        _columnsProfile.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsProfile.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, 1));
        _columnsProfile.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsProfile.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsProfile.put("sort", new TableInfo.Column("sort", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("sortInitial", new TableInfo.Column("sortInitial", "INTEGER", false, 0, null, 1));
        _columnsProfile.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsProfile.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, 1));
        // Both sets stay empty: Profile declares no foreign keys and no indices.
        LinkedHashSet _infoProfile = new LinkedHashSet();
        LinkedHashSet foreignKeysProfile = new LinkedHashSet();
        // The third argument is the foreign key set and the fourth the index set, so
        // foreignKeysProfile supplies the keys and _infoProfile the indices.
        TableInfo _infoProfile2 = new TableInfo("Profile", _columnsProfile, foreignKeysProfile, _infoProfile);
        // Reads only the Profile table itself. The ProfileFts table is checked separately below
        // with FtsTableInfo.
        TableInfo _infoProfile3 = TableInfo.read(connection, "Profile");
        if (!_infoProfile2.equals(_infoProfile3)) {
            return new ValidationResult(
                    false,
                    "Profile(com.renmetix.androidcore.engine.database.entity.Profile).\n"
                            + " Expected:\n"
                            + _infoProfile2
                            + "\n"
                            + " Found:\n"
                            + _infoProfile3);
        }
        // The FTS check compares the table name, the set of column names (uid, ruid, fullName,
        // content) and the content option. Types and NOT NULL are not part of this comparison.
        LinkedHashSet hashSet = new LinkedHashSet();
        hashSet.add("uid");
        hashSet.add("ruid");
        hashSet.add("fullName");
        hashSet.add("content");
        // The third argument is the CREATE statement for the FTS table, the same text that
        // createAllTables runs. Editing one copy without the other makes this check fail.
        FtsTableInfo _infoProfileFts = new FtsTableInfo("ProfileFts", hashSet, "CREATE VIRTUAL TABLE IF NOT EXISTS `ProfileFts` USING FTS4(`uid` TEXT NOT NULL, `ruid` TEXT NOT NULL, `fullName` TEXT, `content` TEXT, content=`Profile`)");
        // Reads the stored description of ProfileFts from the connection for comparison with the
        // expected one.
        FtsTableInfo existingProfileFts = FtsTableInfo.read(connection, "ProfileFts");
        if (!_infoProfileFts.equals(existingProfileFts)) {
            return new ValidationResult(
                    false,
                    "ProfileFts(com.renmetix.androidcore.engine.database.entity.join.ProfileFts).\n"
                            + " Expected:\n"
                            + _infoProfileFts
                            + "\n"
                            + " Found:\n"
                            + existingProfileFts);
        }
        // id is the INTEGER key at position 1 and type the only other NOT NULL column.
        Map<String, TableInfo.Column> _columnsProfileCollection = new LinkedHashMap<>();
        _columnsProfileCollection.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsProfileCollection.put(
                "type",
                new TableInfo.Column(
                        /* name = */ "type",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsProfileCollection.put(
                "lastUpdated",
                new TableInfo.Column(
                        /* name = */ "lastUpdated",
                        /* type = */ "INTEGER",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsProfileCollection.put(
                "profilesHash",
                new TableInfo.Column(
                        /* name = */ "profilesHash",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysProfileCollection = new LinkedHashSet();
        LinkedHashSet _indicesProfileCollection = new LinkedHashSet();
        TableInfo _infoProfileCollection = new TableInfo("ProfileCollection", _columnsProfileCollection, _foreignKeysProfileCollection, _indicesProfileCollection);
        TableInfo _existingProfileCollection = TableInfo.read(connection, "ProfileCollection");
        if (!_infoProfileCollection.equals(_existingProfileCollection)) {
            return new ValidationResult(
                    false,
                    "ProfileCollection(com.renmetix.androidcore.engine.database.entity.ProfileCollection)"
                            + ".\n"
                            + " Expected:\n"
                            + _infoProfileCollection
                            + "\n"
                            + " Found:\n"
                            + _existingProfileCollection);
        }
        // collectionId is key position 1 and profileId position 2. profileId is TEXT, the same
        // type as the Profile.uid it references.
        Map<String, TableInfo.Column> _columnsCollectionProfiles = new LinkedHashMap<>();
        _columnsCollectionProfiles.put(
                "collectionId",
                new TableInfo.Column(
                        /* name = */ "collectionId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsCollectionProfiles.put(
                "profileId",
                new TableInfo.Column(
                        /* name = */ "profileId",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysCollectionProfiles = new LinkedHashSet();
        // Deleting a collection cascades to its rows, so onDelete is CASCADE.
        _foreignKeysCollectionProfiles.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "ProfileCollection",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ MapConverter.singletonList("collectionId"),
                        /* referenceColumnNames = */ MapConverter.singletonList("id")));
        // The Profile key has NO ACTION on delete, matching the DDL: removing a profile does not
        // remove its memberships.
        _foreignKeysCollectionProfiles.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Profile",
                        /* onDelete = */ "NO ACTION",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ MapConverter.singletonList("profileId"),
                        /* referenceColumnNames = */ MapConverter.singletonList("uid")));
        LinkedHashSet _indicesCollectionProfiles = new LinkedHashSet();
        // Only the profileId index is expected; collectionId is covered by the primary key.
        _indicesCollectionProfiles.add(
                new TableInfo.Index(
                        /* name = */ "index_CollectionProfiles_profileId",
                        /* unique = */ false,
                        /* columns = */ MapConverter.singletonList("profileId"),
                        /* orders = */ MapConverter.singletonList("ASC")));
        TableInfo _infoCollectionProfiles = new TableInfo("CollectionProfiles", _columnsCollectionProfiles, _foreignKeysCollectionProfiles, _indicesCollectionProfiles);
        TableInfo _existingCollectionProfiles = TableInfo.read(connection, "CollectionProfiles");
        if (!_infoCollectionProfiles.equals(_existingCollectionProfiles)) {
            return new ValidationResult(
                    false,
                    "CollectionProfiles(com.renmetix.androidcore.engine.database.entity.join.CollectionProfiles)"
                            + ".\n"
                            + " Expected:\n"
                            + _infoCollectionProfiles
                            + "\n"
                            + " Found:\n"
                            + _existingCollectionProfiles);
        }
        // The three columns form the key in declaration order, positions 1 to 3.
        Map<String, TableInfo.Column> _columnsChannelProfileCollection = new LinkedHashMap<>();
        _columnsChannelProfileCollection.put(
                "channelId",
                new TableInfo.Column(
                        /* name = */ "channelId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelProfileCollection.put(
                "channelCategory",
                new TableInfo.Column(
                        /* name = */ "channelCategory",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsChannelProfileCollection.put(
                "profileCollectionId",
                new TableInfo.Column(
                        /* name = */ "profileCollectionId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 3,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysChannelProfileCollection = new LinkedHashSet();
        // Composite key to Channel with CASCADE on delete.
        _foreignKeysChannelProfileCollection.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Channel",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ CollectionsKt.listOf(new String[]{"channelId", "channelCategory"}),
                        /* referenceColumnNames = */ CollectionsKt.listOf(new String[]{"id", "category"})));
        // Single-column key to ProfileCollection, also CASCADE on delete.
        _foreignKeysChannelProfileCollection.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "ProfileCollection",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ MapConverter.singletonList("profileCollectionId"),
                        /* referenceColumnNames = */ MapConverter.singletonList("id")));
        LinkedHashSet _indicesChannelProfileCollection = new LinkedHashSet();
        // Both indices match the two created in createAllTables: one on the channel pair, one on
        // profileCollectionId.
        _indicesChannelProfileCollection.add(
                new TableInfo.Index(
                        /* name = */ "index_ChannelProfileCollection_channelId_channelCategory",
                        /* unique = */ false,
                        /* columns = */ CollectionsKt.listOf(new String[]{"channelId", "channelCategory"}),
                        /* orders = */ CollectionsKt.listOf(new String[]{"ASC", "ASC"})));
        _indicesChannelProfileCollection.add(
                new TableInfo.Index(
                        /* name = */ "index_ChannelProfileCollection_profileCollectionId",
                        /* unique = */ false,
                        /* columns = */ MapConverter.singletonList("profileCollectionId"),
                        /* orders = */ MapConverter.singletonList("ASC")));
        TableInfo _infoChannelProfileCollection = new TableInfo("ChannelProfileCollection", _columnsChannelProfileCollection, _foreignKeysChannelProfileCollection, _indicesChannelProfileCollection);
        TableInfo _existingChannelProfileCollection = TableInfo.read(connection, "ChannelProfileCollection");
        if (!_infoChannelProfileCollection.equals(_existingChannelProfileCollection)) {
            return new ValidationResult(
                    false,
                    "ChannelProfileCollection(com.renmetix.androidcore.engine.database.entity.join.ChannelProfileCollection)"
                            + ".\n"
                            + " Expected:\n"
                            + _infoChannelProfileCollection
                            + "\n"
                            + " Found:\n"
                            + _existingChannelProfileCollection);
        }
        // Conversation has 14 columns. The text id is the only key column, and
        // numberOfNewMessages, profileCollectionId, auto, canPost, isRemovedByUser and
        // isArchivedByUser are the NOT NULL INTEGER columns besides it.
        Map<String, TableInfo.Column> _columnsConversation = new LinkedHashMap<>();
        _columnsConversation.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "type",
                new TableInfo.Column(
                        /* name = */ "type",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "cdate",
                new TableInfo.Column(
                        /* name = */ "cdate",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "mdate",
                new TableInfo.Column(
                        /* name = */ "mdate",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "latestMessageDate",
                new TableInfo.Column(
                        /* name = */ "latestMessageDate",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "lastSeenMsgDate",
                new TableInfo.Column(
                        /* name = */ "lastSeenMsgDate",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "numberOfNewMessages",
                new TableInfo.Column(
                        /* name = */ "numberOfNewMessages",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "properties",
                new TableInfo.Column(
                        /* name = */ "properties",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "members",
                new TableInfo.Column(
                        /* name = */ "members",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "profileCollectionId",
                new TableInfo.Column(
                        /* name = */ "profileCollectionId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "auto",
                new TableInfo.Column(
                        /* name = */ "auto",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "canPost",
                new TableInfo.Column(
                        /* name = */ "canPost",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "isRemovedByUser",
                new TableInfo.Column(
                        /* name = */ "isRemovedByUser",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsConversation.put(
                "isArchivedByUser",
                new TableInfo.Column(
                        /* name = */ "isArchivedByUser",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysConversation = new LinkedHashSet();
        // profileCollectionId references ProfileCollection.id with CASCADE on delete, matching the
        // immediate key in the DDL.
        _foreignKeysConversation.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "ProfileCollection",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ MapConverter.singletonList("profileCollectionId"),
                        /* referenceColumnNames = */ MapConverter.singletonList("id")));
        LinkedHashSet _indicesConversation = new LinkedHashSet();
        // Index on profileCollectionId, as in createAllTables.
        _indicesConversation.add(
                new TableInfo.Index(
                        /* name = */ "index_Conversation_profileCollectionId",
                        /* unique = */ false,
                        /* columns = */ MapConverter.singletonList("profileCollectionId"),
                        /* orders = */ MapConverter.singletonList("ASC")));
        TableInfo _infoConversation = new TableInfo("Conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        TableInfo _existingConversation = TableInfo.read(connection, "Conversation");
        if (!_infoConversation.equals(_existingConversation)) {
            return new ValidationResult(
                    false,
                    "Conversation(com.renmetix.androidcore.engine.database.entity.Conversation).\n"
                            + " Expected:\n"
                            + _infoConversation
                            + "\n"
                            + " Found:\n"
                            + _existingConversation);
        }
        // Message has 10 columns; id (1) and conversationId (2) form the key, and type and status
        // are the other NOT NULL columns.
        Map<String, TableInfo.Column> _columnsMessage = new LinkedHashMap<>();
        _columnsMessage.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsMessage.put(
                "conversationId",
                new TableInfo.Column(
                        /* name = */ "conversationId",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsMessage.put(
                "fromId",
                new TableInfo.Column(
                        /* name = */ "fromId",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsMessage.put(
                "type",
                new TableInfo.Column(
                        /* name = */ "type",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsMessage.put(
                "cdate",
                new TableInfo.Column(
                        /* name = */ "cdate",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsMessage.put(
                "message",
                new TableInfo.Column(
                        /* name = */ "message",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsMessage.put(
                "meta",
                new TableInfo.Column(
                        /* name = */ "meta",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsMessage.put(
                "attachments",
                new TableInfo.Column(
                        /* name = */ "attachments",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsMessage.put(
                "status",
                new TableInfo.Column(
                        /* name = */ "status",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsMessage.put(
                "workUUID",
                new TableInfo.Column(
                        /* name = */ "workUUID",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysMessage = new LinkedHashSet();
        // conversationId references Conversation.id with CASCADE on delete.
        _foreignKeysMessage.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Conversation",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ MapConverter.singletonList("conversationId"),
                        /* referenceColumnNames = */ MapConverter.singletonList("id")));
        LinkedHashSet _indicesMessage = new LinkedHashSet();
        // Index on conversationId, as in createAllTables.
        _indicesMessage.add(
                new TableInfo.Index(
                        /* name = */ "index_Message_conversationId",
                        /* unique = */ false,
                        /* columns = */ MapConverter.singletonList("conversationId"),
                        /* orders = */ MapConverter.singletonList("ASC")));
        TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        TableInfo _existingMessage = TableInfo.read(connection, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
            return new ValidationResult(
                    false,
                    "Message(com.renmetix.androidcore.engine.database.entity.Message).\n"
                            + " Expected:\n"
                            + _infoMessage
                            + "\n"
                            + " Found:\n"
                            + _existingMessage);
        }
        // ContentNotification has nine columns, with id as the only key column. The empty foreign
        // key and index sets below match a table that links to nothing.
        Map<String, TableInfo.Column> _columnsContentNotification = new LinkedHashMap<>();
        _columnsContentNotification.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsContentNotification.put(
                "type",
                new TableInfo.Column(
                        /* name = */ "type",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsContentNotification.put(
                "cdate",
                new TableInfo.Column(
                        /* name = */ "cdate",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // channelId and articleId are expected as nullable INTEGER columns outside the key, with
        // no foreign key.
        _columnsContentNotification.put(
                "channelId",
                new TableInfo.Column(
                        /* name = */ "channelId",
                        /* type = */ "INTEGER",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsContentNotification.put(
                "articleId",
                new TableInfo.Column(
                        /* name = */ "articleId",
                        /* type = */ "INTEGER",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsContentNotification.put(
                "read_status",
                new TableInfo.Column(
                        /* name = */ "read_status",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsContentNotification.put(
                "data",
                new TableInfo.Column(
                        /* name = */ "data",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsContentNotification.put(
                "aggregation",
                new TableInfo.Column(
                        /* name = */ "aggregation",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsContentNotification.put(
                "count",
                new TableInfo.Column(
                        /* name = */ "count",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysContentNotification = new LinkedHashSet();
        LinkedHashSet _indicesContentNotification = new LinkedHashSet();
        TableInfo _infoContentNotification = new TableInfo("ContentNotification", _columnsContentNotification, _foreignKeysContentNotification, _indicesContentNotification);
        TableInfo _existingContentNotification = TableInfo.read(connection, "ContentNotification");
        if (!_infoContentNotification.equals(_existingContentNotification)) {
            return new ValidationResult(
                    false,
                    "ContentNotification(com.renmetix.androidcore.engine.database.entity.ContentNotification)"
                            + ".\n"
                            + " Expected:\n"
                            + _infoContentNotification
                            + "\n"
                            + " Found:\n"
                            + _existingContentNotification);
        }
        // Same key positions as Comment except that id is also the first column: id 1, articleId
        // 2, channelId 3, channelCategory 4.
        Map<String, TableInfo.Column> _columnsLatestComment = new LinkedHashMap<>();
        _columnsLatestComment.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsLatestComment.put(
                "articleId",
                new TableInfo.Column(
                        /* name = */ "articleId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 2,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsLatestComment.put(
                "channelId",
                new TableInfo.Column(
                        /* name = */ "channelId",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 3,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsLatestComment.put(
                "channelCategory",
                new TableInfo.Column(
                        /* name = */ "channelCategory",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 4,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsLatestComment.put(
                "uid",
                new TableInfo.Column(
                        /* name = */ "uid",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsLatestComment.put(
                "comment",
                new TableInfo.Column(
                        /* name = */ "comment",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsLatestComment.put(
                "author",
                new TableInfo.Column(
                        /* name = */ "author",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsLatestComment.put(
                "cdate",
                new TableInfo.Column(
                        /* name = */ "cdate",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        LinkedHashSet _foreignKeysLatestComment = new LinkedHashSet();
        // Three-column cascading key to Article, paired in the same way as for Comment and Tag.
        _foreignKeysLatestComment.add(
                new TableInfo.ForeignKey(
                        /* referenceTable = */ "Article",
                        /* onDelete = */ "CASCADE",
                        /* onUpdate = */ "NO ACTION",
                        /* columnNames = */ CollectionsKt.listOf(new String[]{"articleId", "channelId", "channelCategory"}),
                        /* referenceColumnNames = */ CollectionsKt.listOf(new String[]{"id", "channelId", "channelCategory"})));
        LinkedHashSet _indicesLatestComment = new LinkedHashSet();
        // Index in foreign key order, as in createAllTables.
        _indicesLatestComment.add(
                new TableInfo.Index(
                        /* name = */ "index_LatestComment_articleId_channelId_channelCategory",
                        /* unique = */ false,
                        /* columns = */ CollectionsKt.listOf(
                                new String[]{"articleId", "channelId", "channelCategory"}),
                        /* orders = */ CollectionsKt.listOf(new String[]{"ASC", "ASC", "ASC"})));
        TableInfo _infoLatestComment = new TableInfo("LatestComment", _columnsLatestComment, _foreignKeysLatestComment, _indicesLatestComment);
        TableInfo _existingLatestComment = TableInfo.read(connection, "LatestComment");
        if (!_infoLatestComment.equals(_existingLatestComment)) {
            return new ValidationResult(
                    false,
                    "LatestComment(com.renmetix.androidcore.engine.database.entity.LatestComment).\n"
                            + " Expected:\n"
                            + _infoLatestComment
                            + "\n"
                            + " Found:\n"
                            + _existingLatestComment);
        }
        // SearchResult has 11 columns with the text id as the only key; engine, url and sort are
        // the other NOT NULL columns.
        Map<String, TableInfo.Column> _columnsSearchResult = new LinkedHashMap<>();
        _columnsSearchResult.put(
                "id",
                new TableInfo.Column(
                        /* name = */ "id",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 1,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "engine",
                new TableInfo.Column(
                        /* name = */ "engine",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "url",
                new TableInfo.Column(
                        /* name = */ "url",
                        /* type = */ "TEXT",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "title",
                new TableInfo.Column(
                        /* name = */ "title",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "summary",
                new TableInfo.Column(
                        /* name = */ "summary",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "authors",
                new TableInfo.Column(
                        /* name = */ "authors",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "created",
                new TableInfo.Column(
                        /* name = */ "created",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "contentType",
                new TableInfo.Column(
                        /* name = */ "contentType",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "contentDescription",
                new TableInfo.Column(
                        /* name = */ "contentDescription",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "attachments",
                new TableInfo.Column(
                        /* name = */ "attachments",
                        /* type = */ "TEXT",
                        /* notNull = */ false,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        _columnsSearchResult.put(
                "sort",
                new TableInfo.Column(
                        /* name = */ "sort",
                        /* type = */ "INTEGER",
                        /* notNull = */ true,
                        /* primaryKeyPosition = */ 0,
                        /* defaultValue = */ null,
                        /* createdFrom = */ 1));
        // No foreign keys and no indices are expected for SearchResult.
        LinkedHashSet _foreignKeysSearchResult = new LinkedHashSet();
        LinkedHashSet _indicesSearchResult = new LinkedHashSet();
        TableInfo _infoSearchResult = new TableInfo("SearchResult", _columnsSearchResult, _foreignKeysSearchResult, _indicesSearchResult);
        TableInfo _existingSearchResult = TableInfo.read(connection, "SearchResult");
        if (!_infoSearchResult.equals(_existingSearchResult)) {
            return new ValidationResult(
                    false,
                    "SearchResult(com.renmetix.androidcore.engine.database.entity.SearchResult).\n"
                            + " Expected:\n"
                            + _infoSearchResult
                            + "\n"
                            + " Found:\n"
                            + _existingSearchResult);
        }
        // Reached only when all nineteen checks passed, so a valid result carries no message.
        return new ValidationResult(true, null);
    }
}

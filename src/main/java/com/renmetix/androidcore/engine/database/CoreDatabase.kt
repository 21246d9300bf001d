package com.renmetix.androidcore.engine.database

import app.cache.channel.ProfileDaos
import app.cache.channel.ConversationDaos
import app.cache.channel.ProfileRepository
import app.cache.channel.CollectionProfileDao
import analytics.AnalyticsHolder
import app.article5.CommentStore
import app.article5.CommentDao
import app.article5.ContentNotificationDao
import app.article5.ConversationStore
import app.article5.ProfileLoader
import app.article5.ProfileDao
import app.article5.ProfileCollectionRepository
import app.article5.ProfileDao2
import app.article5.TagCacheHolder
import app.article5.DatabaseTransactions
import app.article5.ArticleStore
import app.article5.ArticleDao
import app.article5.ChannelRepository
import androidx.room.RoomDatabase

/**
 * Room implements each abstract accessor in CoreDatabase_Impl, so every accessor added here needs
 * a matching override there.
 */
abstract class CoreDatabase : RoomDatabase() {
    // Channel
    abstract fun channelRepository(): ChannelRepository

    // Article
    abstract fun articleDao(): ArticleDao
    abstract fun articleStore(): ArticleStore

    // Analytics
    abstract fun analyticsHolder(): AnalyticsHolder

    // Comment
    abstract fun commentDao(): CommentDao
    abstract fun commentStore(): CommentStore

    // Profile
    abstract fun profileDao(): ProfileDao
    abstract fun profileDao2(): ProfileDao2
    abstract fun profileDaos(): ProfileDaos
    abstract fun profileCollectionRepository(): ProfileCollectionRepository
    abstract fun collectionProfileDao(): CollectionProfileDao

    // Conversation
    abstract fun conversationDaos(): ConversationDaos
    abstract fun conversationStore(): ConversationStore

    // ContentNotification
    abstract fun contentNotificationDao(): ContentNotificationDao

    // Profile
    abstract fun profileRepository(): ProfileRepository
    abstract fun profileLoader(): ProfileLoader

    // Tag
    abstract fun tagCacheHolder(): TagCacheHolder

    // DatabaseTransactions
    abstract fun databaseTransactions(): DatabaseTransactions

    // The names app/chat calls, handing on to the DAOs above
    fun conversationDao() = conversationStore()
    fun userDao() = profileDao2()
    fun profileCollectionDao() = profileCollectionRepository()
    fun collectionProfilesDao() = collectionProfileDao()
    fun notificationsDao() = contentNotificationDao()
    // ProfileDao's adapters and queries are the Message table's (insert 14, delete 14, update 15)
    fun messageDao() = profileDao()
    // Channel rows: ChannelRepository holds the Channel queries and adapters
    fun channelDao() = channelRepository()
    // Source rows: DatabaseTransactions holds the Source adapters (insert 18, update 19) and reads
    fun sourceDao() = databaseTransactions()
    // ChannelSource links: this ProfileRepository's adapters are the ChannelSource upserts
    fun channelSourceDao() = profileRepository()
    // Tag rows: ArticleStore holds the Tag insert adapter (19)
    fun articleTagDao() = articleStore()
    // The birthdays tab's profile collection (app.obvavex getCollection)
    fun birthdaysDao() = profileCollectionRepository()

    /** The profile collections under the name AppViewModel and ProfileSyncer use (getDefault, storeCollection). */
    fun collectionDao() = profileCollectionRepository()

    /**
     * The queued inbox events (AnalyticsEventData rows, the analytics holder's adapters) under the
     * name AppViewModel.sendInboxUpdate reads and clears them by.
     */
    fun inboxEventDao() = analyticsHolder()

    /** The same analytics holder under the name the online-status update (analytics.UpdateOnlineStatusContinuation) stores its event through. */
    fun holder() = analyticsHolder()

    /** The profile collections under the name the people search (app.obvavex.ProfileSearchCoroutine) reads them by. */
    fun collectionRepository() = profileCollectionRepository()

    /*
     * The DAOs under the short names the filtered-channel update (app.article.model.ChannelUpdater)
     * uses: the channel rows, the ChannelSource links (this ProfileRepository's saveProfiles) and
     * the article rows.
     */
    fun channels() = channelRepository()

    fun profiles() = profileRepository()

    fun articles() = articleDao()

    // The DAO getters under the names other callers use (Java getX forms: ConfigValueSupplier,
    // ChannelQueryCoroutine, ProfileWatchCoroutine, ArticleBoxStyle, StateLambda,
    // LatestReactionsViewModel, ProfileCollectionCoroutine; transactions(): the channel/source
    // transactions PopulateSourceMenuCoroutine reads storeChannel from).
    fun getChannelRepository() = channelRepository()

    fun getArticleDao() = articleDao()

    fun getProfileLoader() = profileLoader()

    fun getProfileCollectionRepository() = profileCollectionRepository()

    /** The same DAO in the property form ProfileFinderConfig reads (database.profileCollectionRepository). */
    val profileCollectionRepository: ProfileCollectionRepository
        @JvmName("profileCollectionRepositoryProperty") get() = profileCollectionRepository()

    /** The article DAO in the property form ArticleBookmarkFeature reads (database.articleDao). */
    val articleDao: ArticleDao
        @JvmName("articleDaoProperty") get() = articleDao()

    /**
     * The ChannelProfileCollection links' DAO (ConversationDaos: its adapter upserts
     * ChannelProfileCollection rows) in the property form ProfileFinderConfig reads.
     */
    val channelProfileCollectionDao: ConversationDaos
        get() = conversationDaos()

    fun transactions() = databaseTransactions()

    /** The same DAO in the property form the search filter (app.search2.SearchFilterLoader) reads (database().transactions). */
    val transactions: DatabaseTransactions
        get() = databaseTransactions()


    /** The search results' DAO (the tag cache holder) under the getter name SearchEngineNode calls. */
    fun getTagCacheHolder() = tagCacheHolder()

    companion object {
        /**
         * Volatile so a thread sees the instance another thread assigned without extra locking.
         */
        @Volatile
        var INSTANCE: CoreDatabase? = null

        @Suppress("Unused")
        val LOCK = Any()
        var instance by ::INSTANCE
        val lock get() = LOCK
    }
}

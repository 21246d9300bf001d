/*
 * Supplies Room's database implementation for CoreDatabase. Each DAO accessor returns an object
 * built on first use by a DaoProvider bound to this database and an index, and that object is kept
 * for later calls. The remaining overrides tell Room which tables exist and how to handle them:
 * clearAllTables empties them, and the invalidation tracker watches the same names, with
 * ProfileFts linked to Profile. The open delegate comes from CoreDatabaseOpenCallback, and no
 * auto-migrations or type converters are declared. onConnectionOpened passes each opened
 * connection to Room's invalidation-tracker setup.
 */
package com.renmetix.androidcore.engine.database

import app.cache.channel.ProfileDaos
import app.cache.channel.ConversationDaos
import app.cache.channel.ProfileRepository
import app.cache.channel.CollectionProfileDao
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
import analytics.AnalyticsHolder
import app.database2.DaoProvider
import app.database2.CoreDatabaseOpenCallback
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.InvalidationTracker
import androidx.room.migration.Migration
import kotlin.reflect.KClass

class CoreDatabase_Impl : CoreDatabase() {
    /**
     * Each field is a Kotlin lazy in its default synchronized mode, so its DAO is built at most
     * once even when threads first call the accessor together; the index decides what the provider
     * builds and must stay paired with the accessor that casts it.
     */
    private val _analyticsHolder = lazy(DaoProvider(this, 6))
    private val _articleDao = lazy(DaoProvider(this, 4))
    private val _articleStore = lazy(DaoProvider(this, 5))
    private val _channelRepository = lazy(DaoProvider(this, 0))
    private val _collectionProfileDao = lazy(DaoProvider(this, 10))
    private val _commentDao = lazy(DaoProvider(this, 7))
    private val _commentStore = lazy(DaoProvider(this, 3))
    private val _contentNotificationDao = lazy(DaoProvider(this, 14))
    private val _conversationDaos = lazy(DaoProvider(this, 11))
    private val _conversationStore = lazy(DaoProvider(this, 12))
    private val _databaseTransactions = lazy(DaoProvider(this, 1))
    private val _profileCollectionRepository = lazy(DaoProvider(this, 9))
    private val _profileDao = lazy(DaoProvider(this, 13))
    private val _profileDao2 = lazy(DaoProvider(this, 8))
    private val _profileDaos = lazy(DaoProvider(this, 17))
    private val _profileLoader = lazy(DaoProvider(this, 15))
    private val _profileRepository = lazy(DaoProvider(this, 2))
    private val _tagCacheHolder = lazy(DaoProvider(this, 16))

    override
    /**
     * The cast expects the provider's result for this index to be an ArticleDao, and a mismatched
     * index fails with ClassCastException on first use; the same holds for every accessor below.
     */
    fun articleDao(): ArticleDao = _articleDao.value as ArticleDao
    override
    fun profileDaos(): ProfileDaos = _profileDaos.value as ProfileDaos
    override
    fun channelRepository(): ChannelRepository = _channelRepository.value as ChannelRepository
    override
    fun conversationDaos(): ConversationDaos = _conversationDaos.value as ConversationDaos
    override
    fun profileRepository(): ProfileRepository = _profileRepository.value as ProfileRepository
    override
    fun commentStore(): CommentStore = _commentStore.value as CommentStore
    override
    fun collectionProfileDao(): CollectionProfileDao = _collectionProfileDao.value as CollectionProfileDao
    override
    fun commentDao(): CommentDao = _commentDao.value as CommentDao
    override
    fun contentNotificationDao(): ContentNotificationDao = _contentNotificationDao.value as ContentNotificationDao
    override
    fun conversationStore(): ConversationStore = _conversationStore.value as ConversationStore
    override
    fun profileLoader(): ProfileLoader = _profileLoader.value as ProfileLoader
    override
    fun profileDao(): ProfileDao = _profileDao.value as ProfileDao
    override
    fun profileCollectionRepository(): ProfileCollectionRepository =
       _profileCollectionRepository.value as ProfileCollectionRepository
    override
    fun profileDao2(): ProfileDao2 = _profileDao2.value as ProfileDao2
    override
    fun tagCacheHolder(): TagCacheHolder = _tagCacheHolder.value as TagCacheHolder
    override
    fun databaseTransactions(): DatabaseTransactions = _databaseTransactions.value as DatabaseTransactions
    override
    fun articleStore(): ArticleStore = _articleStore.value as ArticleStore
    override
    fun analyticsHolder(): AnalyticsHolder = _analyticsHolder.value as AnalyticsHolder

override fun clearAllTables() {
 val tableNames = arrayOf(
    "Channel",
    "ChannelChannel",
    "Source",
    "ChannelSource",
    "ChannelTag",
    "Article",
    "Tag",
    "AnalyticsEventData",
    "Comment",
    "Profile",
    "ProfileFts",
    "ProfileCollection",
    "CollectionProfiles",
    "ChannelProfileCollection",
    "Conversation",
    "Message",
    "ContentNotification",
    "LatestComment",
    "SearchResult",
 )
 // Deletes the rows of all 19 listed tables through Room's shared clear routine; a table left out
 // of this list keeps its rows.
 super.performClear(false, *tableNames)
}

override
/**
 * Always returns an empty list, so Room gets no generated migrations whatever specs are passed in.
 */
fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
  val _autoMigrations = mutableListOf<Migration>()
  return _autoMigrations
}

override
fun createInvalidationTracker(): InvalidationTracker {
   val internalTrackerShadowTablesMap =  mutableMapOf<String,String>()
   // Registers Profile as the shadow table of the full-text table ProfileFts, so the tracker ties
   // ProfileFts's invalidation to Profile's.
   internalTrackerShadowTablesMap.put("ProfileFts","Profile")

   // The tracked names are the same 19 tables as the clearAllTables list, in the same order; the
   // empty map registers no views.
   return InvalidationTracker(
      this,
         internalTrackerShadowTablesMap,
         mutableMapOf<String,Set<String>>(),
         "Channel",
         "ChannelChannel",
         "Source",
         "ChannelSource",
         "ChannelTag",
         "Article",
         "Tag",
         "AnalyticsEventData",
         "Comment",
         "Profile",
         "ProfileFts",
         "ProfileCollection",
         "CollectionProfiles",
         "ChannelProfileCollection",
         "Conversation",
         "Message",
         "ContentNotification",
         "LatestComment",
         "SearchResult"
     )
}

override
fun createOpenDelegate(): RoomOpenDelegate = CoreDatabaseOpenCallback(this)

/**
 * Hands each newly opened connection to Room's invalidation-tracker setup.
 */
fun onConnectionOpened(connection: androidx.sqlite.SQLiteConnection) = internalInitInvalidationTracker(connection)

override
fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

override
/**
 * All 18 DAO classes map to an empty list, so none of them declares a type converter Room must
 * supply; the LinkedHashMap keeps them in insertion order.
 */
fun getRequiredTypeConverterClasses():  LinkedHashMap<KClass<*>, List<KClass<*>>> {
  	val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
  	map.put(ChannelRepository::class, listOf())
  	map.put(ProfileDaos::class, listOf())
  	map.put(DatabaseTransactions::class, listOf())
  	map.put(ProfileRepository::class, listOf())
  	map.put(CommentStore::class, listOf())
  	map.put(ArticleDao::class, listOf())
  	map.put(ArticleStore::class, listOf())
  	map.put(AnalyticsHolder::class, listOf())
  	map.put(CommentDao::class, listOf())
  	map.put(ProfileDao2::class, listOf())
  	map.put(ProfileCollectionRepository::class, listOf())
  	map.put(CollectionProfileDao::class, listOf())
  	map.put(ConversationDaos::class, listOf())
  	map.put(ConversationStore::class, listOf())
  	map.put(ProfileDao::class, listOf())
  	map.put(ContentNotificationDao::class, listOf())
  	map.put(ProfileLoader::class, listOf())
  	map.put(TagCacheHolder::class, listOf())
  
  return map
}
}

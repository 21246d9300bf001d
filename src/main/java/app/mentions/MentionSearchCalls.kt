package app.mentions

import app.article5.ProfileDao
import app.article5.ProfileRelationSpec
import app.channels.ContextNode
import app.config.RemoteConditionEvaluator
import app.config2.ConfigResolver
import app.feature.ProfileFinderConfig
import app.channels.ProfileCollectionNode
import app.profile.ProfileStore

/*
 * The calls MentionSearchModel makes under other names than the classes declare, each handing on
 * to the declared member (the people finder's own view model reads the same config through
 * getChannelData().getObvaVexConfig()).
 */

/** The remote configuration (ConfigResolver) of the context. */
internal fun ContextNode.getConfigMap(): ConfigResolver = getChannelData()

/** The signed-in user's profile, or null. */
internal fun ContextNode.getCurrentUser(): ProfileStore? = getCurrentProfile()

/** The condition evaluator the config's conditional entries are matched against. */
internal fun ContextNode.getEnvironment(): RemoteConditionEvaluator = getConditions()

/** The people finder section of the configuration. */
internal fun ConfigResolver.getProfileFinderConfig(): ProfileFinderConfig = getObvaVexConfig()

internal fun ProfileFinderConfig.sortByFirstName(): Boolean = isSortOnFirstName

/** The people finder's profile collection node for [source]. */
internal suspend fun ProfileFinderConfig.loadObvaVex(source: ContextNode): ProfileCollectionNode =
    resolveProfileCollection(source)

/** The "profile" filter map of the matching search filter group, or null. */
internal fun ProfileFinderConfig.buildQueryParams(
    remoteConfig: ConfigResolver,
    conditions: RemoteConditionEvaluator,
    configFilters: List<Any?>?,
): LinkedHashMap<String, Any>? = buildSearchFilters(remoteConfig, conditions, configFilters)

/** Empties the (search results) collection. */
internal suspend fun ProfileDao.clearCollection(collectionId: Long) {
    removeFromCollection(collectionId)
}

internal fun ProfileDao.getProfilesSortedByFirstName(collectionId: Long, excludeIds: List<String>): androidx.paging.DataSource.Factory<Int, com.renmetix.androidcore.engine.database.entity.Profile> =
    profilesByFirstName(collectionId, excludeIds).typed()

internal fun ProfileDao.getProfilesSortedByLastName(collectionId: Long, excludeIds: List<String>): androidx.paging.DataSource.Factory<Int, com.renmetix.androidcore.engine.database.entity.Profile> =
    profilesByLastName(collectionId, excludeIds).typed()

internal fun ProfileDao.searchProfilesSortedByFirstName(collectionId: Long, query: String, excludeIds: List<String>): androidx.paging.DataSource.Factory<Int, com.renmetix.androidcore.engine.database.entity.Profile> =
    searchByFirstName(collectionId, query, excludeIds).typed()

internal fun ProfileDao.searchProfilesSortedByLastName(collectionId: Long, query: String, excludeIds: List<String>): androidx.paging.DataSource.Factory<Int, com.renmetix.androidcore.engine.database.entity.Profile> =
    searchByLastName(collectionId, query, excludeIds).typed()

/** The search results collection together with the node's collection, by first name. */
internal fun ProfileDao.searchInCollectionsSortedByFirstName(
    resultsCollectionId: Long,
    collectionId: Long,
    query: String,
    excludeIds: List<String>,
): androidx.paging.DataSource.Factory<Int, com.renmetix.androidcore.engine.database.entity.Profile> = searchCollectionsByFirstName(collectionId, resultsCollectionId, query, excludeIds).typed()

/** The search results collection together with the node's collection, by last name. */
internal fun ProfileDao.searchInCollectionsSortedByLastName(
    resultsCollectionId: Long,
    collectionId: Long,
    query: String,
    excludeIds: List<String>,
): androidx.paging.DataSource.Factory<Int, com.renmetix.androidcore.engine.database.entity.Profile> = searchCollectionsByLastName(collectionId, resultsCollectionId, query, excludeIds).typed()

/** The mention's [start, end) character positions in the text. */
internal val mentions.MentionMetaEntity.range: List<Int>
    get() = indices

/** AppNavigator.handleUrl with its defaults (R8's handleUrl$default bridge). */
internal suspend fun navigation.AppNavigator.handleUrlDefault(url: okhttp3.HttpUrl, view: android.view.View) {
    handleUrl(url, view)
}

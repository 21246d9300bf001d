package app.mentions

import androidx.lifecycle.LiveData
import androidx.paging.Config
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.article5.ProfileDao
import app.article5.ProfileRelationSpec
import app.cache.channel.SwitchLambda
import app.channels.ContextNode
import app.channels.ProfileCollectionNode
import app.config.RemoteConditionEvaluator
import app.config2.ConfigResolver
import app.core2.AppServices
import app.feature.MentionsFeature
import app.feature.ProfileFinderConfig
import app.profiles.ProfileRepository
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/*
 * The calls ProfileSearchViewModel (the reporter's mention search) makes under other names than the
 * classes declare. It does what MentionSearchModel does for the comment input (see MentionSearchCalls.kt),
 * so each name hands on to the call MentionSearchModel makes at the same step.
 */

/** The remote configuration of the node (MentionSearchModel's getConfigMap). */
internal val ContextNode.engine: ConfigResolver
    get() = getChannelData()

/**
 * The node the people finder collection is resolved from, and whose services run the remote search.
 * GUESS: the node itself, as MentionSearchModel resolves it from its context (getContextNode).
 */
internal val ContextNode.session: ContextNode
    get() = this

/** The app's services as a node reaches them (the root's AppServices). */
internal val ContextNode.services: AppServices
    get() = dataManager()

/** The services' part that holds the repositories: the services themselves (profileRepository = scheduleStore). */
internal val AppServices.dataModule: AppServices
    get() = this

/** The signed-in user's profile, or null. */
internal val ContextNode.currentUser
    get() = getCurrentProfile()

/** The condition evaluator the finder's filters are matched against. */
internal val ContextNode.filterContext: RemoteConditionEvaluator
    get() = getConditions()

/** The people finder section of the configuration, which the mention search reads its collection from. */
internal val ConfigResolver.mentionsService: ProfileFinderConfig
    get() = getObvaVexConfig()

/** The people finder's profile collection node for [source] (MentionSearchModel's loadObvaVex). */
internal suspend fun ProfileFinderConfig.loadConfig(source: ContextNode): ProfileCollectionNode =
    resolveProfileCollection(source)

/** The "profile" filter map of the matching search filter group, or null. */
internal fun ProfileFinderConfig.buildFilters(
    remoteConfig: ConfigResolver,
    conditions: RemoteConditionEvaluator,
    configFilters: List<Any?>?,
): LinkedHashMap<String, Any>? = buildSearchFilters(remoteConfig, conditions, configFilters)

internal fun ProfileFinderConfig.isSortedByFirstName(): Boolean = isSortOnFirstName

/** Below this many characters no remote search runs. */
internal val MentionsFeature.minSearchLength: Int
    get() = minQueryLength

internal val CoreDatabase.profileCollectionDao
    get() = profileCollectionDao()

internal val CoreDatabase.profileDao: ProfileDao
    get() = profileDao()

/**
 * A remote people search for the mentions: [term] with the finder's [filters], its results stored into
 * [target] (the search results collection), at most [limit] (MentionSearchModel's loadProfiles).
 */
internal suspend fun ProfileRepository.searchProfiles(
    term: String,
    filters: Map<String, Any>?,
    target: ProfileCollection,
    limit: Int,
) = loadProfiles(term, filters, target, limit)

/**
 * The matching profiles as a list that follows the database.
 * GUESS: the DAO's readers are paged sources (ProfileRelationSpec), so the list is their first pages, paged as
 * MentionSearchModel pages its suggestions (50 a page, no placeholders).
 */
private fun ProfileRelationSpec.asLiveList(): LiveData<PagedList<Profile>> =
    typed().toLiveData(Config(pageSize = 50, enablePlaceholders = false))

/** The search results collection together with the configured collection, by first name. */
internal fun ProfileDao.searchInCollectionsByFirstName(
    collectionId: Long,
    resultsCollectionId: Long,
    query: String,
    excludeIds: List<String>,
): LiveData<PagedList<Profile>> = searchCollectionsByFirstName(collectionId, resultsCollectionId, query, excludeIds).asLiveList()

/** The search results collection together with the configured collection, by last name. */
internal fun ProfileDao.searchInCollectionsByLastName(
    collectionId: Long,
    resultsCollectionId: Long,
    query: String,
    excludeIds: List<String>,
): LiveData<PagedList<Profile>> = searchCollectionsByLastName(collectionId, resultsCollectionId, query, excludeIds).asLiveList()

internal fun ProfileDao.searchInCollectionByFirstName(collectionId: Long, query: String, excludeIds: List<String>): LiveData<PagedList<Profile>> =
    searchByFirstName(collectionId, query, excludeIds).asLiveList()

internal fun ProfileDao.searchInCollectionByLastName(collectionId: Long, query: String, excludeIds: List<String>): LiveData<PagedList<Profile>> =
    searchByLastName(collectionId, query, excludeIds).asLiveList()

/**
 * The suggestion cells of [found]: one profile cell per profile under this collection node, styled with the
 * search's mention style and picking the profile through its onProfileItemClick (the R8 lambda
 * SwitchLambda kind 9 holds this mapping).
 */
@Suppress("UNCHECKED_CAST")
internal fun ProfileCollectionNode.toMentionables(found: List<Profile>, viewModel: ProfileSearchViewModel): List<Any> =
    SwitchLambda(9, this, viewModel).invoke(found) as List<Any>

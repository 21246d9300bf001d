package app.obvavex

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.cache.channel.SwitchLambda
import app.channels.ContextNode
import app.channels.ProfileCollectionNode
import app.config.RemoteConditionEvaluator
import app.config2.ConfigResolver
import app.feature.ProfileFinderConfig
import app.profile.ProfileStore
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import app.navigation.NavigationBarConfig

/**
 * The top bar state LoadBirthdaysCoroutine writes: the view model's liveEvents, where load() sends
 * the bar itself (with or without the cached birthdays header).
 */
@Suppress("UNCHECKED_CAST")
internal val ObvaVexViewModel.headerState: MutableLiveData<Any?>
    get() = liveEvents as MutableLiveData<Any?>

/** The bar with its buttons replaced (the rest kept), as load() copies it with the cached header (copy mask 2031). */
internal fun NavigationBarConfig.copy(buttons: List<Any?>): NavigationBarConfig =
    NavigationBarConfig(
        defaultTitle, configuredTitle, logo, hideTitle, buttons, style, hideBar, imageStyle, expandedImage, hideBackButton,
    )

/** The birthdays header's tap: SwitchLambda kind 22 opens the birthdays destination with the node. */
internal fun ObvaVexViewModel.onHeaderClick(node: ContextNode) = SwitchLambda(22, this, node)

// What the people search (ProfileSearchCoroutine, the filter query's liveData block) reads.

/**
 * The search list's item. Guess: the profile cell the view model builds for each profile
 * (createProfileItem), the only item it makes for one.
 */
typealias ProfileItem = ui.profilecell.ProfileCell

/** The collection the node lists (its descriptor). */
internal val ProfileCollectionNode.descriptor: ProfileCollection
    get() = collection

/** The signed-in profile (its uid is left out of the results), null when signed out. */
internal fun ProfileCollectionNode.currentProfileInfo(): ProfileStore? = currentProfile

/** The remote configuration and the condition evaluator the search filters are built from, as loadProfiles passes them. */
internal fun ProfileCollectionNode.key(): ConfigResolver = channelData

internal fun ProfileCollectionNode.id(): RemoteConditionEvaluator = downloadState

internal fun ObvaVexViewModel.config(): ProfileFinderConfig = getConfig()

/** The query length a remote search needs: the config's version, as the filter summary (ObvaVexSearchAction 0) reads it. */
internal val ProfileFinderConfig.minLength: Int
    get() = version

/** The configured search filters (searchFilters), which the remote search sends along as loadProfiles does. */
internal fun ObvaVexViewModel.excluded(): List<Any?>? = getSearchFilters()

/** The filters that match the user (ProfileFinderConfig.buildSearchFilters), as loadProfiles builds them. */
internal fun ProfileFinderConfig.quote(
    remoteConfig: ConfigResolver,
    conditions: RemoteConditionEvaluator,
    filters: List<Any?>,
): Map<String, Any>? = buildSearchFilters(remoteConfig, conditions, filters)

/** A stored profile as its list cell. The position is not part of the cell (guess: the cell needs none). */
internal fun ObvaVexViewModel.toProfileItem(profile: Any?, @Suppress("UNUSED_PARAMETER") position: Int): ProfileItem =
    createProfileItem(profile as Profile)

/** The view model's paging settings (getPagingConfig) as the PagedList.Config toLiveData takes. */
internal fun ObvaVexViewModel.pagedListConfig(): PagedList.Config {
    val paging = getPagingConfig()
    return PagedList.Config.Builder()
        .setPageSize(paging.pageSize)
        .setPrefetchDistance(paging.prefetchDistance)
        .setEnablePlaceholders(paging.enablePlaceholders)
        .setInitialLoadSizeHint(paging.initialLoadSize)
        .setMaxSize(paging.maxSize)
        .build()
}

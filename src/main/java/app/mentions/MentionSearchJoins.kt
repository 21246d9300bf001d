package app.mentions

import androidx.paging.DataSource
import app.channels.ContextNode
import app.conditions.ConditionKeys
import app.conditions.InfoProperty
import app.core2.AppServices
import app.profile.ProfileStore
import app.profiles.ProfileRepository
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/*
 * More of the names MentionSearchModel uses (see MentionSearchCalls.kt), each handing on to what the tree has.
 */

/**
 * The model's profile store before any profile is read into it: no raw profile data.
 * GUESS: nothing reads the model's profileStore; an empty store is what its no-argument construction can mean.
 */
internal fun ProfileStore(): ProfileStore = ProfileStore(emptyMap())

/**
 * Whether the mention lookup runs at all (KeywordLookupJob stops when it is off): the MENTIONS section's "enabled"
 * flag, which also decides whether linkifyMentions applies mention spans. GUESS: the pager's switch is that flag.
 */
class ProfileCollectionSearch(private val model: MentionSearchModel) {
    fun isEnabled(): Boolean = model.mentionsHelper.isEnabled
}

/** The node the people finder collection is resolved from: the model's context itself (AppContext is ContextNode). */
internal fun ContextNode.getContextNode(): ContextNode = this

/** The app as a node reaches it: the root's services (RootNode.component), read as the app component. */
internal class NodeApplication(@JvmField val component: AppServices)

internal val ContextNode.application: NodeApplication
    get() = NodeApplication(rootContext.component.value)

/** The people repository of the app's services (AppServices keeps it as scheduleStore). */
internal val AppServices.profileRepository: ProfileRepository
    get() = scheduleStore

/**
 * A remote people search for the mentions: [text] with the finder's filters and [limit], its results stored into
 * [target] (the search results collection), as the people finder's search form does (syncCollection).
 * GUESS: no query collection is pruned (the model passes only the results collection).
 */
internal suspend fun ProfileRepository.loadProfiles(
    text: String,
    params: Map<String, Any>?,
    target: ProfileCollection,
    limit: Int,
) = syncCollection(text, params, limit, null, target)

/** A value of a config map by its (dotted) path, as ConditionKeys.lookup reads it (ConfigSection.get's caller). */
internal fun ConditionKeys.get(path: String, data: Any?, dotted: Boolean): InfoProperty = lookup(path, data, dotted)

/** The profile rows ProfileDao's readers (EntityReader) produce, typed as the mention pager maps them. */
@Suppress("UNCHECKED_CAST")
internal fun app.article5.ProfileRelationSpec.typed(): DataSource.Factory<Int, Profile> =
    this as DataSource.Factory<Int, Profile>

/** The keyword lookup's search (KeywordLookupJob): the paged profile results for the keywords ([MentionSearchModel.performSearch]). */
internal suspend fun MentionSearchModel.searchProfiles(keywords: String) = performSearch(keywords)

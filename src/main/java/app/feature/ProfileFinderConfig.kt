/*
 * Reads the profile finder settings from its config section and picks the profile collection a
 * context uses. Every setting comes from data through ConditionKeys.lookup. The flags default to
 * false when absent, and mode falls back to MODERN. resolveProfileCollection first uses a
 * collection linked to a ChannelContext's channel, then the classic or modern collection chosen by
 * mode. loadChannelProfiles instead creates and links a channel collection when the channel's
 * config lists groups. buildSearchFilters picks the filter group that matches the conditions and
 * resolves its profile values.
 */
package app.feature

import androidx.room.withTransaction
import app.channel.ChannelProfileCollection
import app.channels.ChannelContext
import app.channels.ContextNode
import app.channels.ProfileCollectionNode
import app.config.RemoteConditionEvaluator
import app.config2.ConfigResolver
import app.mapping.ProfileCollectionType
import app.obvavex.ProfileFinderMode
import app.conditions.ConditionKeys
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.Channel
import com.renmetix.androidcore.engine.database.entity.ProfileCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileFinderConfig(
    map: Map<String, Any?>,
    ) : ConfigSection(map) {
    val version: Int = 2

    override fun isDefaultEnabled(): Boolean = false

    fun isAvailabilityStatusEnabled(): Boolean = ConditionKeys.lookup("enableAvailabilityStatus", data, true).asBoolean() ?: false

    fun isBirthdaysEnabled(): Boolean = ConditionKeys.lookup("enableBirthdays", data, true).asBoolean() ?: false

    val mode: ProfileFinderMode
        get() {
            val value =
                ConditionKeys
                    .lookup("mode", data, true)
                    .getValue<String?>()

            // A missing value and a string that matches no entry's value both resolve to MODERN.
            return if (value != null) {
                ProfileFinderMode.entries.find { it.value == value } ?: ProfileFinderMode.MODERN
            } else {
                ProfileFinderMode.MODERN
            }
        }

    suspend fun loadChannelProfiles(
        database: CoreDatabase,
        channel: Channel,
    ): ProfileCollection? {
        // Returns null when the channel has no config or no groups list, and the check below does
        // the same for an empty list; no collection is created in those cases.
        val groups =
            (
                channel.obvaVexConfig
                    ?.let { ConditionKeys.lookup("groups", it, true) }
                    ?.getValue<List<String>>()
                ) ?: return null

        if (groups.isEmpty()) {
            return null
        }

        val repository =
            database.profileCollectionRepository

        val profilesCollection =
            repository.fetchChannelById(
                channel.id,
                channel.category,
            )

        if (profilesCollection != null) {
            return profilesCollection
        }

        // No collection is linked to the channel yet: create one and link it in a single transaction
        return database.withTransaction {
            val collectionId =
                database.profileCollectionRepository.insert(
                    ProfileCollection(type = ProfileCollectionType.CHANNEL_BASED),
                )
            database.channelProfileCollectionDao.insert(
                ChannelProfileCollection(channel.id, collectionId, channel.category),
            )
            // Reads the new row back by the id that insert returned, inside the same transaction
            // as the link insert.
            database.profileCollectionRepository.findById(collectionId)
        }
    }

    suspend fun resolveProfileCollection(source: ContextNode): ProfileCollectionNode =
        withContext(Dispatchers.IO) {
            if (source is ChannelContext) {
                val channelCollection =
                    source.database.profileCollectionRepository.fetchChannelById(
                        source.channel.id,
                        source.channel.category,
                    )
                // A ChannelContext with no linked collection falls through to the mode-based
                // collection; this method does not insert a channel link itself.
                if (channelCollection != null) {
                    return@withContext ProfileCollectionNode(channelCollection, source)
                }
            }
            val profileCollection =
                when (mode) {
                    ProfileFinderMode.CLASSIC -> source.database.profileCollectionRepository.loadClassicCollection()
                    ProfileFinderMode.MODERN -> source.database.profileCollectionRepository.loadModernCollection()
                }
            ProfileCollectionNode(profileCollection, source)
        }

    fun buildSearchFilters(
        remoteConfig: ConfigResolver,
        conditions: RemoteConditionEvaluator,
        configFilters: List<Any?>?,
    ): LinkedHashMap<String, Any>? {
        // Filters passed by the caller replace the config's searchFilters entirely, and if both
        // are null the result is null.
        val filters =
            configFilters
                ?: ConditionKeys.lookup("searchFilters", data, true).getValue<List<Any?>>()

        val conditionalGroup =
            filters?.let {
                remoteConfig.findConditionalEntry(
                    it,
                    conditions,
                )
            }

        // Each step short-circuits to null: no matching conditional entry, no map value, or no
        // "profile" key. Otherwise the profile map is resolved against the conditions and returned
        // as a LinkedHashMap.
        return conditionalGroup
            ?.getValue<Map<String, Any?>>()
            ?.let { ConditionKeys.lookup("profile", it, true).getValue<Map<String, Any>>() }
            ?.let { @Suppress("UNCHECKED_CAST") (conditions.resolveProfileValues(it) as LinkedHashMap<String, Any>?) }
    }

    /**
     * Yields false when the lookup produces no boolean.
     */
    val isSortOnFirstName: Boolean
        get() = ConditionKeys.lookup("sortOnFirstName", data, true).asBoolean() ?: false
}

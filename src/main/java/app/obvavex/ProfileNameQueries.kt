package app.obvavex

import androidx.lifecycle.LiveData
import app.article5.ProfileDao
import app.channels.ProfileCollectionNode
import app.profile.ProfileStore
import com.renmetix.androidcore.engine.database.CoreDatabase
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/*
 * What ProfileSearchLoader (the people list's name query, ObvaVexViewModel.sortState/sections)
 * reads: its "card" and the profile DAO's name reads, which the tree lacks.
 */

/**
 * The search's session as ProfileSearchLoader reads it: the collection it lists, the database and
 * the signed-in profile. Guess: it is the view model's node (ProfileSearchCoroutine reads the same
 * three from viewModel.holder: descriptor collection, database(), current profile's uid).
 */
internal class ProfileSearchSession(private val node: ProfileCollectionNode) {
    val collection: ProfileCollection get() = node.collection

    fun getAppDatabase(): CoreDatabase = node.database()

    /** The signed-in profile (its uid is left out of the people-finder results); null when signed out. */
    fun getCurrentPlayer(): ProfileStore? = node.currentProfile
}

internal fun ObvaVexViewModel.getCard(): ProfileSearchSession = ProfileSearchSession(context)

// The name lists below select the same rows as ProfileDao2's list and search queries (the
// collection's profiles minus the excluded uids, the full-text MATCH for a query, the two-collection
// form for search results), one name a row in the same order, re-read when the profile tables change.

private const val FIRST_ORDER = " ORDER BY firstName COLLATE NOCASE, lastName COLLATE NOCASE ASC"
private const val LAST_ORDER = " ORDER BY lastName COLLATE NOCASE, firstName COLLATE NOCASE ASC"

private fun placeholders(n: Int) = List(n) { "?" }.joinToString(",")

private fun ProfileDao.names(column: String, where: String, order: String, args: List<Any>): LiveData<List<String>> {
    val sql = "SELECT profile.$column FROM profile WHERE $where$order"
    return database.invalidationTracker.createLiveData(
        arrayOf("profile", "collectionProfiles", "profileFts"), false
    ) {
        database.query(sql, args.toTypedArray()).use { cursor ->
            val names = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) names.add(if (cursor.isNull(0)) "" else cursor.getString(0))
            names as List<String>
        }
    }
}

private fun inCollection(excludes: List<String>) =
    "profile.uid IN (SELECT profileId FROM collectionProfiles WHERE collectionId=?) AND profile.uid NOT IN (${placeholders(excludes.size)})"

private fun inCollections(excludes: List<String>) =
    "profile.uid IN (SELECT profileId FROM collectionProfiles WHERE collectionId IN (?,?)) AND profile.uid NOT IN (${placeholders(excludes.size)})"

private const val MATCHING = " AND profile.uid IN (SELECT uid FROM profileFts WHERE profileFts MATCH ?)"

internal fun ProfileDao.getFirstNames(collectionId: Long, excludes: List<String>) =
    names("firstName", inCollection(excludes), FIRST_ORDER, listOf<Any>(collectionId) + excludes)

internal fun ProfileDao.getLastNames(collectionId: Long, excludes: List<String>) =
    names("lastName", inCollection(excludes), LAST_ORDER, listOf<Any>(collectionId) + excludes)

internal fun ProfileDao.searchFirstNames(collectionId: Long, excludes: List<String>, queryString: String) =
    names("firstName", inCollection(excludes) + MATCHING, FIRST_ORDER, listOf<Any>(collectionId) + excludes + queryString)

internal fun ProfileDao.searchLastNames(collectionId: Long, excludes: List<String>, queryString: String) =
    names("lastName", inCollection(excludes) + MATCHING, LAST_ORDER, listOf<Any>(collectionId) + excludes + queryString)

internal fun ProfileDao.searchFirstNamesWithResults(collectionId: Long, resultsCollectionId: Long, queryString: String, excludes: List<String>) =
    names("firstName", inCollections(excludes) + MATCHING, FIRST_ORDER, listOf<Any>(collectionId, resultsCollectionId) + excludes + queryString)

internal fun ProfileDao.searchLastNamesWithResults(collectionId: Long, resultsCollectionId: Long, queryString: String, excludes: List<String>) =
    names("lastName", inCollections(excludes) + MATCHING, LAST_ORDER, listOf<Any>(collectionId, resultsCollectionId) + excludes + queryString)


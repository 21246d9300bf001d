package app.birthdays.coroutines

import app.article5.ProfileDao
import app.article5.ProfileRelationSpec
import app.config2.ConfigResolver
import app.feature.ProfileFinderConfig

/*
 * What the birthdays search (ProfileSearchCoroutine) reads: the people-finder settings and the
 * profile DAO's paged list and search reads, under the names it calls.
 */

/** The people-finder settings of the remote configuration (ConfigResolver.getObvaVexConfig). */
internal val ConfigResolver.config: ProfileFinderConfig
    get() = getObvaVexConfig()

/**
 * Whether the list is ordered by first name. Guess: the "alternate" order is the first-name order
 * (sortOnFirstName), as the people list (ObvaVexViewModel.hasAdvancedSearch) switches the same reads.
 */
internal fun ProfileFinderConfig.useAlternateOrder(): Boolean = isSortOnFirstName

internal fun ProfileDao.searchAlternate(collectionId: Long, queryString: String, excludes: List<String>): ProfileRelationSpec =
    searchProfilesSortedByFirstName(collectionId, queryString, excludes)

internal fun ProfileDao.search(collectionId: Long, queryString: String, excludes: List<String>): ProfileRelationSpec =
    searchProfilesSortedByLastName(collectionId, queryString, excludes)

internal fun ProfileDao.getAllAlternate(collectionId: Long, excludes: List<String>): ProfileRelationSpec =
    getProfilesSortedByFirstName(collectionId, excludes)

internal fun ProfileDao.getAll(collectionId: Long, excludes: List<String>): ProfileRelationSpec =
    getProfilesSortedByLastName(collectionId, excludes)

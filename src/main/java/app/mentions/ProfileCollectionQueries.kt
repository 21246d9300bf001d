package app.mentions

import app.article5.ProfileCollectionRepository
import app.mapping.ProfileCollectionType
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/**
 * The stored search-results collection, created empty when missing: the SEARCH_RESULTS tab load
 * (ProfileCollectionRepository.loadTab, TabContinuation's default variant), under the name the
 * people search calls it.
 */
suspend fun ProfileCollectionRepository.getSearchResultsCollection(): ProfileCollection =
    loadTab(ProfileCollectionType.SEARCH_RESULTS) as ProfileCollection

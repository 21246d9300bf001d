/*
 * Feeds a liveData with profile names for a search query. It works out which profiles to leave out
 * and which collection to search, and clears the status text. It then hands the work to one of the
 * profile DAO queries and makes the liveData follow the result. hasAdvancedSearch picks first
 * names or last names in every branch. The view model's searchResultsCollection is filled here on
 * first need and kept for later runs.
 */
package app.obvavex

import androidx.lifecycle.LiveDataScope
import app.livedata.updateValue

class ProfileSearchLoader(private val viewModel: ObvaVexViewModel, private val query: String?) : suspend (LiveDataScope<List<String>>) -> Unit {

    /** Java: new ProfileSearchLoader(viewModel, query, null), the liveData block of the name query. */
    constructor(viewModel: ObvaVexViewModel, query: String?, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, query)

    override suspend fun invoke(scope: LiveDataScope<List<String>>) {

        val searchCtx = viewModel.filterCollection
        val session = viewModel.getCard()

        // Only in ObvaVex mode is the current player's uid left out of the results. With no
        // current player the list stays empty.
        val excludedIds = if (!viewModel.isObvaVex()) {
            emptyList()
        } else {
            listOfNotNull(session.getCurrentPlayer()?.uid)
        }

        // Also search the results collection when there is no filter collection or it has no profiles
        val shouldFilter = if (viewModel.isFilterVisible()) {
            if (searchCtx != null) {
                session.getAppDatabase().profileDao().countCollectionProfiles(searchCtx.id) == 0
            } else {
                true
            }
        } else {
            false
        }

        updateValue(viewModel.statusText, "")

        // An empty or null query lists every name in the session collection. Any other query is
        // wrapped as "*query*", so "an" is searched as "*an*".
        val results = if (query.isNullOrEmpty()) {
            val profileDao = session.getAppDatabase().profileDao()
            val collectionId = session.collection.id
            if (viewModel.hasAdvancedSearch()) {
                profileDao.getFirstNames(collectionId, excludedIds)
            } else {
                profileDao.getLastNames(collectionId, excludedIds)
            }
        } else if (!shouldFilter) {
            val profileDao = session.getAppDatabase().profileDao()
            val collectionId = session.collection.id
            val queryString = "*$query*"
            if (viewModel.hasAdvancedSearch()) {
                profileDao.searchFirstNames(collectionId, excludedIds, queryString)
            } else {
                profileDao.searchLastNames(collectionId, excludedIds, queryString)
            }
        } else {
            // Looked up once and cached on the view model. A null from the DAO ends in the
            // exception below.
            if (viewModel.searchResultsCollection == null) {
                viewModel.searchResultsCollection =
                    session.getAppDatabase().profileCollectionDao().getSearchResultsCollection()
            }

            val profileDao = session.getAppDatabase().profileDao()
            // The filter collection is searched when there is one, and the session collection
            // otherwise. The results collection's id is passed alongside.
            val collectionId = (searchCtx ?: session.collection).id
            val resultsCollection = viewModel.searchResultsCollection
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property searchResultsCollection has not been initialized"
                )
            val resultsCollectionId = resultsCollection.id
            val queryString = "*$query*"
            if (viewModel.hasAdvancedSearch()) {
                profileDao.searchFirstNamesWithResults(collectionId, resultsCollectionId, queryString, excludedIds)
            } else {
                profileDao.searchLastNamesWithResults(collectionId, resultsCollectionId, queryString, excludedIds)
            }
        }

        // emitSource makes the liveData follow the DAO's LiveData, replacing any source emitted
        // before.
        scope.emitSource(results)
    }

}

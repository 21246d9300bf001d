/*
 * Builds the profile list for a search query and emits it into a LiveDataScope as paged live data.
 * A non-empty query searches the holder's descriptor alone, or, when the view model is ObvaVex and
 * its collection is missing or has no profiles, that collection together with a search-results
 * collection that is created on demand and synced through scheduleStore. A null or empty query
 * clears any results collection and lists the descriptor's profiles. In each branch,
 * sortByFirstName picks the first-name or last-name DAO query.
 */
package app.obvavex

import androidx.lifecycle.LiveDataScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import app.mentions.typed // the DAO's paged rows typed as Profile

/**
 * Builds the profile list for [query] and emits it into the given scope as paged live data.
 */
class ProfileSearchCoroutine(private val viewModel: ObvaVexViewModel, private val query: String?) : suspend (LiveDataScope<PagedList<ProfileItem>>) -> Unit {

    /** Java: new ProfileSearchCoroutine(viewModel, query, null), the liveData block of the search. */
    constructor(viewModel: ObvaVexViewModel, query: String?, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, query)

    override suspend operator fun invoke(scope: LiveDataScope<PagedList<ProfileItem>>) {


        val collection = viewModel.collection
        val holder = viewModel.holder
        // This stays empty unless profileSource() is true, and it is passed to each search or
        // listing query below.
        var profileToConnect = listOf<String>().toList()
        val include = viewModel.profileSource()

        /** Exclude the current user's own profile from the results */
        if (include) {

            // This holds at most one uid, and it stays empty when there is no current profile
            // info.
            profileToConnect = listOfNotNull(holder.currentProfileInfo()?.uid)
        }

        // Elvis binds tighter than &&, so this is isObvaVex() && (count == 0, or true when
        // collection is null); a view model that is not ObvaVex always takes the descriptor-only
        // search.
        val expiredConnected = viewModel.isObvaVex() && collection?.let { collection ->
            holder.database().profileDao().count(collection.id) == 0
        } ?: true

        val profiles = if (!query.isNullOrEmpty()) {

            if (expiredConnected) {

                /** Create results collection on demand */
                if (viewModel.searchResultsCollection == null) {

                    // The new collection is stored on the view model, so later searches and
                    // ClearSearchResultsCoroutine use the same collection.
                    viewModel.searchResultsCollection = holder.database().collectionRepository().saveCollection()
                }
                val results = viewModel.searchResultsCollection
                    ?: throw UninitializedPropertyAccessException("lateinit property searchResultsCollection has not been initialized")

                /** Only sync the results collection once the minimum length is reached */
                if (query.length >= viewModel.config().minLength) {

                    /** Quote exclude results */
                    val quotedExcludes =
                        viewModel.excluded()?.let { if (it.isEmpty()) null else it } ?: null

                    // The sync runs only once the query reaches minLength; with minLength 3, "ab"
                    // skips the sync but still searches the existing results collection below.
                    holder.appContext().component.value.scheduleStore
                        .syncCollection(
                            queryString = query,
                            queryExcludes = quotedExcludes?.let {
                                // This is reached only for a non-empty excluded list, because an
                                // empty one was turned into null above.
                                viewModel.config().quote(
                                    holder.key(),
                                    holder.id(),
                                    it
                                )
                            },
                            resultLimit = viewModel.profilesLoadLimit(),
                            queryCollection = collection,
                            resultsCollection = results
                        )
                }

                /** Search both the collection and the synced results */
                if (viewModel.sortByFirstName())
                    // The query "ab" becomes the pattern "*ab*", and the collection id falls back
                    // to the descriptor's id when collection is null.
                    holder.database().profileDao().searchCollectionsByFirstName(
                        (collection ?: holder.descriptor).id,
                        results.id,
                        "*$query*",
                        profileToConnect
                    )
                else
                    holder.database().profileDao().searchCollectionsByLastName(
                        (collection ?: holder.descriptor).id,
                        results.id,
                        "*$query*",
                        profileToConnect
                    )
            }
            else {

                if (viewModel.sortByFirstName())
                    holder.database().profileDao().searchByFirstName(holder.descriptor.id, "*$query*", profileToConnect)
                else
                    holder.database().profileDao().searchByLastName(holder.descriptor.id, "*$query*", profileToConnect)
            }
        }
        else {

            // Nothing is cleared until a results collection has been created.
            if (viewModel.searchResultsCollection != null) {
                /** Clear the search results when the query is empty */
                holder.database().profileDao().removeFromCollection(
                    viewModel.searchResultsCollection?.id
                        ?: throw UninitializedPropertyAccessException("lateinit property searchResultsCollection has not been initialized")
                )
            }

            if (viewModel.sortByFirstName())
                holder.database().profileDao().profilesByFirstName(holder.descriptor.id, profileToConnect)
            else
                holder.database().profileDao().profilesByLastName(holder.descriptor.id, profileToConnect)
        }

        // The lambda captures this counter, so each mapped row gets the next position, starting at
        // 0.
        var position = 0
        // emitSource switches the scope to this paged LiveData, which is built with
        // pagedListConfig().
        scope.emitSource(
            profiles.typed().map { viewModel.toProfileItem(it, position++) }
                .toLiveData(viewModel.pagedListConfig())
        )
    }
}

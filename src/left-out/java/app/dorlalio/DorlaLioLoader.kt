/*
 * Loads the profiles that reacted to the cell's article for one reaction kind, and delivers them
 * to the callback as a single range starting at 0. Each fetched profile except the current one is
 * paired with its reaction type, or an empty string if it has none. When both a bookmark state and
 * a current profile exist, the current profile is put back at index 0 with that state as its type.
 * The empty and loading flags on the view model are updated around the fetch.
 */
package app.dorlalio

import app.livedata.set
import app.paging.ProfileKind
import app.settings.DateConverter
import com.renmetix.androidcore.engine.database.models.BasicProfile

internal suspend fun loadDorlaLio(
    viewModel: ArticleViewModel,
    params: ProfileKind,
    callback: DateConverter
) {
    val _isEmpty = viewModel.empty
    val _isLoading = viewModel.loading
    val cell = viewModel.cell
    try {
        // A null empty value counts as empty, so the loading flag is raised on a first load or
        // after an empty result, but not when reloading a non-empty list.
        if (_isEmpty.value != false) {
            _isLoading.set(true)
        }
        val (profiles, reactions) = viewModel.repository.fetchReactions(
            cell.articleDetail.article,
            params.kind
        )
        // If several reactions share a uid, the last one wins.
        val reactionsMap = reactions.associateBy { it.uid }
        val allBasicProfiles = profiles.filterNot {
            it.uid == cell.currentProfile()?.uid
        }.map { Pair(it, reactionsMap[it.uid]?.type ?: "") }.toMutableList()
        // The current user's own profile goes first in the list.
        if (cell.bookmarkState.value != null && cell.currentProfile() != null) {
            val profile = cell.currentProfile()!!
            val stateType = cell.bookmarkState.value
            val basicProfile = BasicProfile(
                    profile.uid!!,
                    fullName = profile.fullName,
                    lastName = profile.lastName,
                    jobTitle = profile.jobTitle,
                    profileImageUrl = profile.profileImageUrl
            )

            allBasicProfiles.add(0, Pair(basicProfile, stateType ?: ""))
        }
        _isEmpty.set(allBasicProfiles.isEmpty())
        callback.setRange(allBasicProfiles, 0, allBasicProfiles.size)
    }
    catch (_: Throwable) {
        // On any failure the callback still receives an empty range, and the list is marked empty.
        callback.setRange(emptyList(), 0, 0)
        _isEmpty.set(true)
    }
    finally {
        // Runs on both paths, so loading is always cleared.
        _isLoading.set(false)
    }
}

// What the magazine's refresh (profileCollectionCoroutine) reads for the pending profiles, under the names it uses.
package app.magazine.paging

import app.core2.AppServices
import app.profiles.ProfileRepository
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/** The people repository of the app's services (AppServices keeps it as scheduleStore). */
internal val AppServices.profileRepository: ProfileRepository
    get() = scheduleStore

/**
 * Adds the pending profiles to the main profile collection: their uids are fetched for the collection
 * and stored (ProfileRepository.fetchProfiles). GUESS: a pending entry is a stored Profile or its uid
 * (MagazineViewModel.pendingProfiles holds them untyped; nothing in the tree adds to it yet).
 */
internal suspend fun ProfileRepository.addProfiles(profiles: List<Any?>, mainCollection: Any) {
    val uids = profiles.mapNotNull { (it as? Profile)?.uid ?: it as? String }.toSet()
    if (uids.isNotEmpty()) {
        fetchProfiles(mainCollection as ProfileCollection, uids)
    }
}

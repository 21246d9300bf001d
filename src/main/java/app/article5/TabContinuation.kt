/*
 * Maps a variant number to a ProfileCollectionType and loads that tab; loadMainTab passes 1,
 * giving MAIN.
 */
package app.article5

import app.mapping.ProfileCollectionType

/** Loads one profile collection tab; [variant] picks the collection type. */
class TabContinuation(val repository: ProfileCollectionRepository, val variant: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // Any variant outside 0 to 3, including a negative one, loads SEARCH_RESULTS.
        return when (variant) {
            0 -> repository.loadTab(ProfileCollectionType.BIRTHDAYS)
            1 -> repository.loadTab(ProfileCollectionType.MAIN)
            2 -> repository.loadTab(ProfileCollectionType.MESSENGER)
            3 -> repository.loadTab(ProfileCollectionType.PEOPLE_FINDER_2)
            else -> repository.loadTab(ProfileCollectionType.SEARCH_RESULTS)
        }
    }
}

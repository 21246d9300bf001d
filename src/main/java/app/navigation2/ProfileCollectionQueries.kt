package app.navigation2

import app.article5.ProfileCollectionRepository
import com.renmetix.androidcore.engine.database.entity.ProfileCollection

/**
 * The people directory's stored collection for TabLayoutLoader's profile tab: the MAIN tab load
 * (ProfileCollectionRepository.loadMainTab, created empty when missing). MAIN rather than another
 * type is read off the tab (the directory's own collection), not named by the code.
 */
suspend fun ProfileCollectionRepository.loadCollection(): ProfileCollection =
    loadMainTab() as ProfileCollection

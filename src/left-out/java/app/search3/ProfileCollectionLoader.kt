package app.search3

import app.core.CoreComponent

/**
 * Loads the main profile collection if it has not been loaded yet, then loads
 * this grid state's profiles into it.
 */
private suspend fun ArticleFetchState.loadProfileCollection() {
    val componentGraph = searchEngine
    // profilesMainCollection is lateinit; isInitialized can't be used outside its class.
    val hasMainCollection = try {
        // Reading the uninitialized lateinit throws, which marks the collection as not yet loaded.
        profilesMainCollection
        true
    } catch (e: UninitializedPropertyAccessException) {
        false
    }
    if(!hasMainCollection) {
        // The main tab collection is loaded once from the database and reused by later calls.
        profilesMainCollection = componentGraph.database().profileCollectionDao().loadMainTab()
    }
    val profileApi = (componentGraph.engineContext().core.component as CoreComponent).profileApi
    profileApi.loadProfileCollection(profiles, profilesMainCollection)
}

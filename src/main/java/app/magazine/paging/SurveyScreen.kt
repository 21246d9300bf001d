package app.magazine.paging

/**
 * Loads the profiles of the articles' authors (the ids ArticleAuthorMapper collected in
 * pendingAuthorIds) into the main profile collection, the way the refresh adds its pending
 * profiles (profileCollectionCoroutine, addProfiles: the uids are fetched for the collection and
 * stored), so the cells can show their authors. Any failure is captured and dropped, as the
 * refresh does.
 */
suspend fun MagazineViewModel.authorLoadCoroutine() {
    runCatching {
        // A copy: the pager's mapper keeps adding ids while the load runs.
        val authorIds = ArrayList<Any?>(pendingAuthorIds)
        if (authorIds.isEmpty()) {
            return@runCatching
        }
        // The main collection is loaded once and cached for later calls.
        if (this.profilesMainCollection == null) {
            this.profilesMainCollection = channelContext.getDatabase().getProfileCollectionRepository().loadMainTab()
        }
        channelContext.rootContext.appServices.profileRepository.addProfiles(authorIds, this.profilesMainCollection!!)
    }
}

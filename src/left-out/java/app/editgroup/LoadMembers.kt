package app.editgroup

/**
 * Replaces participants wholesale with the profiles stored for the conversation's collection, then
 * publishes that same list.
 */
suspend fun EditGroupViewModel.LoadMembers() {
    // 1. Get the profiles of the conversation's profile collection
    val profileDao = conversation.database.profileDao()
    val profileCollectionId = conversation.entity.profileCollectionId
    participants = profileDao.selectProfileCollection(profileCollectionId)

    // 2. Publish the loaded participants
    participantsState.set(participants)
}

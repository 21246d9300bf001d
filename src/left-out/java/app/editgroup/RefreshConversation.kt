package app.editgroup

/**
 * Suspends until the conversation refresh completes.
 */
suspend fun EditGroupViewModel.RefreshConversation() {
    conversation.refresh()
}

/*
 * Hands articleId, wrapped in a one-element list, to the user data repository's
 * insertNotifications.
 */
package app.core2

internal class RemoveItemRoutine constructor(
    private val viewModel: AppViewModel,
    private val articleId: Long
) {
    suspend operator fun invoke() {
        viewModel.userDataRepository.insertNotifications(listOf<Long>(articleId))
    }
}

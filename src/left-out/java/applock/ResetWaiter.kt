package applock

class ResetWaiter(
    private val pinModel: PinViewModel
) {
    suspend fun reset() {
        val repository = pinModel.repository
        val logger = repository.logger()
        // The reset is carried out only by logging out through the repository logger.
        logger.logout()
    }
}

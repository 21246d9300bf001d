package app.theme2

import androidx.databinding.ObservableBoolean
import app.imageload.fetch
import kotlinx.coroutines.CoroutineScope

class ConversationSyncJob(
    private val owner: ThemeViewModel,
    private val force: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val darkMode: ObservableBoolean = owner.darkMode
        val result = owner.repository.fetch(force)
        // Raised only after fetch returns, so a throwing fetch never sets it.
        darkMode.set(true)
        try {
            owner.session.submitAuthCode(result)
            // The callback fires only on the first submit that does not throw.
            if (!owner.initialized) {
                owner.initialized = true
                owner.callback.invoke()
            }
        } catch (e: Throwable) {
            // continue regardless of error
        }
        // Always lowered, because every error above is swallowed.
        darkMode.set(false)
    }
}

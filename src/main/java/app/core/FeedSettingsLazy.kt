package app.core

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Initializer of PagedGridFragment's owner lazy (kind 8, the one kind in use): asks [provider] for the
 * ViewModelStoreOwner whose store holds the shared FeedSettings.
 */
class FeedSettingsLazy(private val provider: () -> Any?, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}

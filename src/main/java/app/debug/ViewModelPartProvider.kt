package app.debug

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The store and extras producers of a `by viewModels()` delegate, as R8 merged them, over the
 * lazily resolved owner: odd kinds (1 source details, 3 sources list) give the owner's
 * ViewModelStore; even kinds (2, 4) give its default creation extras, or empty extras when the
 * owner has no default factory.
 */
class ViewModelPartProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? =
        if (kind % 2 == 1) {
            owner.value.viewModelStore
        } else {
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}

package app.producers

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * What a view model lookup reads off its lazily produced owner, as `viewModels` does, by kind:
 * 13 the owner's ViewModelStore, 14 its default CreationExtras (CreationExtras.Empty when the owner has
 * no default factory).
 */
class LazyValueProducer(private val owner: Lazy<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        13 -> (owner.value as ViewModelStoreOwner).viewModelStore
        14 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        else -> throw UnsupportedOperationException("LazyValueProducer kind $kind is not written")
    }
}

package providers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of a fragment's `by viewModels()` delegate, as R8 merged it: every kind the
 * debug source screens use (13 details, 14 list) gives the fragment itself as the view model store
 * owner.
 */
class FragmentValueProvider(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}

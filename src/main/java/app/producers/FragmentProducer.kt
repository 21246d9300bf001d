package app.producers

import androidx.fragment.app.Fragment

/**
 * The owner producer of a fragment's view model lookup (the `ownerProducer` of `viewModels`), by kind.
 * Kind 4: the fragment's activity, so a filter dialog gets the same view model as the search screen it
 * filters (SearchFragment takes its SearchViewModel from the activity too). GUESS: kind 4 is the activity;
 * its only caller, channelFilterViewSetup, shares its SearchViewModel with that screen.
 */
class FragmentProducer(private val kind: Int, private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> fragment.requireActivity()
        else -> throw UnsupportedOperationException("FragmentProducer kind $kind is not written")
    }
}

package app.events

import androidx.lifecycle.MutableLiveData

/**
 * The status block's visibility (TrackedViewModel.lazyStatus, built by TableSectionProvider kind 10): StatusBinding
 * shows the configured status message while it holds true, and the block's dismiss button (onStatusAction) sets it
 * false. Guess: nothing else ever sets it true, so it starts true and the block shows until dismissed.
 */
fun TrackedViewModel.refresh(): MutableLiveData<Boolean> = MutableLiveData(true)

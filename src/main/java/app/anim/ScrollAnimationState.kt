package app.anim

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/**
 * The scroll position that [ScrollAnimationJob] animates, and the mutex through which
 * [ScrollAnimationDispatchJob] runs one animation at a time.
 */
internal class ScrollAnimationState {
    val position: MutableFloatState = mutableFloatStateOf(0f)
    val mutatorMutex = MutatorMutex()
}

/*
 * Starts a scroll animation to the target while holding the state's mutator mutex.
 */
package app.anim

import androidx.compose.foundation.MutatePriority

/**
 * ScrollAnimationState のミューテックスを既定の優先度で取得し、
 * その間に [ScrollAnimationJob] を実行する。
 */
internal class ScrollAnimationDispatchJob(
    private val state: ScrollAnimationState,
    private val target: Float
) {
    suspend fun run() {
        // Any mutation already running at Default or lower priority is cancelled first.
        state.mutatorMutex.mutate(MutatePriority.Default) {
            ScrollAnimationJob(state, target).run()
        }
    }
}

/*
 * Springs the shared scroll position from its current value to the target and writes each frame's
 * value back into the state.
 */
package app.anim

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

/**
 * コルーチンジョブ: 現在の位置から目標値までスプリングアニメーションを実行する。
 *
 * アニメーション中の各フレームの値は [ScrollAnimationState] の位置に書き戻される。
 */
internal class ScrollAnimationJob(
    private val state: ScrollAnimationState,
    private val target: Float
) {
    suspend fun run() {
        // The animation starts at zero velocity, so any motion already in progress is not carried
        // over.
        animate(
            initialValue = state.position.floatValue,
            targetValue = target,
            initialVelocity = 0f,
            animationSpec = spring(),
            block = { value, _ -> state.position.floatValue = value }
        )
    }
}

/*
 * Moves the binding's animatable to the target value fixed at construction, using the given
 * animation spec.
 */
package app.animation

import androidx.compose.animation.core.AnimationSpec

class FloatAnimator(
    private val binding: AnimationBinding,
    private val targetValue: Float,
    private val animationSpec: AnimationSpec<Float>,
) {
    suspend fun animate() {
        binding.animatable.animateTo(targetValue, animationSpec)
    }
}

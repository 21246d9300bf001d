/*
 * Animates the binding's animatable back to zero, using the given animation spec.
 */
package app.animation

import androidx.compose.animation.core.AnimationSpec

class ResetAnimator(
    private val binding: AnimationBinding,
    private val animationSpec: AnimationSpec<Float>,
) {
    suspend fun reset() {
        binding.animatable.animateTo(0f, animationSpec)
    }
}

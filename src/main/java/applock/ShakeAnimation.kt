/*
 * When the status is AUTH_FAILED, it plays eleven stiff spring moves on the Animatable and then
 * animates back to 0.
 */
package applock

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring

class ShakeAnimation(
    private val authStatus: PinAuthStatus,
    private val animator: Animatable<Float, AnimationVector1D>
) {
    suspend fun shake() {
        if (authStatus != PinAuthStatus.AUTH_FAILED) return

        // Even indices go to 5 and odd ones to -5, so the run starts and ends at 5.
        repeat(11) { index ->
            val offset = if (index % 2 == 0) 5f else -5f
            animator.animateTo(offset, spring(stiffness = 10000f))
        }

        animator.animateTo(0f)
    }
}

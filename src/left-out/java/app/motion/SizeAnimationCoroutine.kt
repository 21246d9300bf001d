/*
 * Moves a size animatable to a target value, by snapping or by animating, and then records which
 * interaction drove the change.
 */
package app.motion

internal class SizeAnimationCoroutine(
    private val animatable: z.c_2<k1.f_2, *>,
    private val targetSize: Float,
    private val animate: Boolean,
    private val interaction: D.j?,
    private val stateHolder: a0.U<D.j?>
) {
    suspend fun run() {
        val currentValue = (animatable.e.getValue()).l
        // If the value already equals the target, this returns early, so the stored interaction is
        // not updated either.
        if (k1.f_2.a(currentValue, targetSize)) return

        if (!animate) {
            animatable.e(k1.f_2(targetSize))
        } else {
            val previousInteraction = stateHolder.getValue()
            // The spec comes from the current interaction if there is one; otherwise it comes from
            // the interaction stored by the previous run, where D.h_2 picks a different spec from
            // the other three types.
            val animationSpec = when {
                interaction != null -> {
                    when (interaction) {
                        is D.m_2 -> Y.f_2.a
                        is D.b_2 -> Y.f_2.a
                        is D.h_2 -> Y.f_2.a
                        is D.d_2 -> Y.f_2.a
                        else -> null
                    }
                }
                previousInteraction != null -> {
                    when (previousInteraction) {
                        is D.m_2 -> Y.f_2.b
                        is D.b_2 -> Y.f_2.b
                        is D.h_2 -> Y.f_2.c
                        is D.d_2 -> Y.f_2.b
                        else -> null
                    }
                }
                else -> null
            }

            // Interaction types not listed yield null, so the value snaps instead of animating.
            if (animationSpec != null) {
                animatable.c(k1.f_2(targetSize), animationSpec)
            } else {
                animatable.e(k1.f_2(targetSize))
            }
        }

        // The stored interaction becomes the previous interaction seen by the next run.
        stateHolder.setValue(interaction)
    }
}

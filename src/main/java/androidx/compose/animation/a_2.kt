// androidx.compose.animation AnimationModifierKt.animateContentSize() under its R8 name (default spec and no listener).
package androidx.compose.animation

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}

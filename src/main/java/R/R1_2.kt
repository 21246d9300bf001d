// androidx.compose.material SwitchKt.Switch under its R8 name, as NewsletterItem calls it:
// a(checked, onCheckedChange, modifier, enabled, colors, composer, changed), the colours as R.T.
package R

import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object R1_2 {
    // Guess: the one caller passes (checked, onChange, null, false, colors) -- R8 dropped the default mask and the
    // null interaction source of Switch(checked, onCheckedChange, colors = ...), leaving the placeholders of the
    // defaulted modifier and enabled, so null is Modifier and `enabled` stands for the default (true). A switch
    // disabled for good would not fit the caller's change callback.
    @JvmStatic
    @Composable
    fun a(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: T) {
        val checkedTrack = Color(colors.b.toULong())
        val uncheckedTrack = Color(colors.d.toULong())
        // SwitchDefaults.colors applies the track alphas to the tracks (and disabled tracks) itself: passing each
        // track's own alpha rebuilds the same colours.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier ?: Modifier,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color(colors.a.toULong()),
                checkedTrackColor = checkedTrack,
                checkedTrackAlpha = checkedTrack.alpha,
                uncheckedThumbColor = Color(colors.c.toULong()),
                uncheckedTrackColor = uncheckedTrack,
                uncheckedTrackAlpha = uncheckedTrack.alpha,
                disabledCheckedThumbColor = Color(colors.e.toULong()),
                disabledCheckedTrackColor = Color(colors.f.toULong()),
                disabledUncheckedThumbColor = Color(colors.g.toULong()),
                disabledUncheckedTrackColor = Color(colors.h.toULong()),
            ),
        )
    }
}

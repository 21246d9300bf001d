@file:JvmName("ComposeTextStyles")

package app.style

import android.graphics.Typeface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

/** The compose TextStyle of a font, an ARGB color and a size in sp; everything else at its default. */
fun composeTextStyle(color: Int, size: Float, font: Typeface): androidx.compose.ui.text.TextStyle =
    androidx.compose.ui.text.TextStyle(color = Color(color), fontSize = size.sp, fontFamily = FontFamily(font))

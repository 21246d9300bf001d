package app.ui.container

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.style.LocalRowStyle
import app.style.RowStyle

/**
 * The frame of one Compose list row: its [content] drawn with [state] (the item's style, BaseItem's
 * getContainerState) as LocalRowStyle, which the row's renderers read.
 * GUESS: the row spans the list's width on the style's BACKGROUND_COLOR (the message row's section title paints
 * that colour behind its text to cut the divider, so the row under it has that colour).
 */
@Composable
fun ItemContainer(state: RowStyle, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalRowStyle provides state) {
        Box(modifier = Modifier.fillMaxWidth().background(Color(state.getBackgroundColor()))) {
            content()
        }
    }
}

/** A [width] outline in [color] following [shape] (foundation's border). */
fun Modifier.bordered(width: Dp, color: Color, shape: Shape): Modifier = border(width, color, shape)

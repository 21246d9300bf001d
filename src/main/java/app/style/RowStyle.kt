package app.style

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * A row's style as the Compose rows (app.data.sync.OriginalMessageItem) name it: the card style an item builds in
 * createState (BaseItem's state), here under the name its override returns. The system message row
 * (SystemMessageRowStyle) and the message row (MessageRowStyle) are both card styles.
 */
typealias RowStyle = CardStyleResolver

/**
 * The style of the row being drawn, which the row's renderers read and cast to the style class their item's
 * createState builds. ItemContainer provides it around an item's content; outside one it holds null.
 */
val LocalRowStyle = staticCompositionLocalOf<RowStyle?> { null }

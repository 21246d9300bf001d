package app.input

import androidx.compose.ui.input.key.Key

/** The keys that move focus between views, as Compose keys. */
object KeyActions {
  val TAB = Key.Tab
  val DIRECTION_RIGHT = Key.DirectionRight
  val DIRECTION_LEFT = Key.DirectionLeft
  val DIRECTION_UP = Key.DirectionUp
  val DIRECTION_DOWN = Key.DirectionDown
  val DIRECTION_CENTER = Key.DirectionCenter
  val PAGE_UP = Key.PageUp
  val PAGE_DOWN = Key.PageDown
  val ENTER = Key.Enter
  val NUMPAD_ENTER = Key.NumPadEnter
  val BACK = Key.Back
  val ESCAPE = Key.Escape

  fun matches(key: Key, other: Key): Boolean = key == other
}

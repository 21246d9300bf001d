/*
 * Dispatches on mode. Mode 0 turns a key event into a focus move, mode 1 runs an action on the
 * view's handler thread, and any other mode builds a ConversationContext from a coroutine scope.
 * For a key press of event type 2, the focus owner's search is tried first. For directions 1 and 2
 * only, Android's FocusFinder then looks for a view outside this one. Failing that, focus is
 * cleared and the owner searches again with no source rect.
 */
package app.compose

import android.os.Looper
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import app.focus.FocusDirectionHolder
import app.focus.FocusDirectionUtils
import app.graphics.toAndroidRect
import app.input.KeyActions
import app.input.KeyEventHolder
import app.input.eventType
import app.input.toKey
import kotlinx.coroutines.CoroutineScope

class ComposeViewCallback(val view: SelectedCommentIdRef, val mode: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val event = (p1 as KeyEventHolder).nativeKeyEvent
                val view = view
                val locationBuffer = view.locationBuffer
                val keyEvent = event.toKey()
                // Tab yields 1, or 2 with Shift held; the other keys map to fixed values, and an
                // unmatched key gives null, so the method returns false.
                val direction = when {
                    KeyActions.matches(keyEvent, KeyActions.TAB) -> FocusDirectionHolder(if (event.isShiftPressed) 2 else 1)
                    KeyActions.matches(keyEvent, KeyActions.DIRECTION_RIGHT) -> FocusDirectionHolder(4)
                    KeyActions.matches(keyEvent, KeyActions.DIRECTION_LEFT) -> FocusDirectionHolder(3)
                    KeyActions.matches(keyEvent, KeyActions.DIRECTION_UP) || KeyActions.matches(keyEvent, KeyActions.PAGE_UP) -> FocusDirectionHolder(5)
                    KeyActions.matches(keyEvent, KeyActions.DIRECTION_DOWN) || KeyActions.matches(keyEvent, KeyActions.PAGE_DOWN) -> FocusDirectionHolder(6)
                    KeyActions.matches(keyEvent, KeyActions.DIRECTION_CENTER) || KeyActions.matches(keyEvent, KeyActions.ENTER) || KeyActions.matches(keyEvent, KeyActions.NUMPAD_ENTER) -> FocusDirectionHolder(7)
                    KeyActions.matches(keyEvent, KeyActions.BACK) || KeyActions.matches(keyEvent, KeyActions.ESCAPE) -> FocusDirectionHolder(8)
                    else -> null
                }

                if (direction != null) {
                    val d = direction.value
                    // Only events whose eventType is 2 move focus; any other type falls through to
                    // return false.
                    if (event.eventType() == 2) {
                        // A null result skips the FocusFinder walk below and goes straight to
                        // clearing focus.
                        val invoke: Int? = FocusDirectionUtils.toAndroidFocusDirection(d)
                        val sourceRect = view.currentFocusRect()

                        // Both null and true count as handled; only false lets the search go on.
                        if (view.focusOwner.focusSearch(d, sourceRect, FocusSearchCallback(direction, 1)) ?: true) {
                            return true
                        }

                        // Only values 1 and 2, which come from the Tab key, may move focus out of
                        // this view; every other direction stops here.
                        if (d != 1 && d != 2) {
                            return false
                        }

                        if (invoke != null) {
                            val finder = FocusFinder.getInstance()
                            // The walk starts at this view. Any found view nested inside this view
                            // is used as the next starting point, so the loop ends at null, at
                            // this view, or at the first view outside it.
                            var nextFocus: View? = view

                            // Keep searching while the found view lies inside this view
                            search@ while (nextFocus != null) {
                                nextFocus = finder.findNextFocus(view.rootView as ViewGroup, nextFocus, invoke)

                                if (nextFocus == null || nextFocus == view) {
                                    break
                                }

                                var parent = nextFocus.parent
                                while (parent != null) {
                                    if (parent === view) {
                                        continue@search
                                    }
                                    parent = parent.parent
                                }
                                break
                            }

                            // A walk that wraps back to this view means there is no outside
                            // target.
                            if (nextFocus == view) {
                                nextFocus = null
                            }

                            if (nextFocus != null) {
                                // A null sourceRect throws here.
                                val destRect = sourceRect?.toAndroidRect() ?: error("Invalid rect")

                                // Convert the rect into the coordinates of the found view
                                nextFocus.getLocationInWindow(locationBuffer)
                                val otherViewX = locationBuffer[0]
                                val otherViewY = locationBuffer[1]
                                view.getLocationInWindow(locationBuffer)
                                // Example: this view at (100,200) and the found view at (40,50)
                                // give an offset of (60,150), which moves the rect into the found
                                // view's coordinates.
                                destRect.offset(locationBuffer[0] - otherViewX, locationBuffer[1] - otherViewY)

                                // If the found view takes focus, the key is consumed.
                                if (FocusDirectionUtils.requestFocus(nextFocus, invoke, destRect)) {
                                    return true
                                }
                            }
                        }

                        // When clearFocus fails, the key is still reported as handled and no
                        // further search is made.
                        if (!view.focusOwner.clearFocus(d, false, false)) {
                            return true
                        }

                        // After focus is cleared, the owner searches again from no rect; null
                        // again counts as handled.
                        return view.focusOwner.focusSearch(d, null, FocusSearchCallback(direction, 0)) ?: true
                    }
                }

                return false
            }

            1 -> {
                val action = p1 as () -> Unit
                val view: View = view
                // When the handler's looper is the current thread's looper, the action runs at
                // once; otherwise it is posted to that handler.
                if (view.handler?.looper == Looper.myLooper()) {
                    action()
                } else {
                    view.handler?.post(action)
                }
                return Unit
            }

            else -> {
                val coroutineScope = p1 as CoroutineScope
                val view = view
                // Pairs this view and its textInputService with the scope passed in.
                return ConversationContext(view, view.textInputService, coroutineScope)
            }
        }
    }
}

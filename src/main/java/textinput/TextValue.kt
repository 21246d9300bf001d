package textinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose's TextFieldValue members that Java can't name (their JVM names are mangled for the inline
 * TextRange), under the name ActionDispatcher calls them by. A selection travels as TextRange's packed
 * long: start in the high 32 bits, end in the low 32 bits (as TextCommands.packRange builds it).
 */
object TextValue {
    /** R8's copy$default with mask 4: text and selection replaced, the composition kept. */
    @JvmStatic
    fun copy(value: TextFieldValue, text: AnnotatedString, selection: Long, @Suppress("UNUSED_PARAMETER") mask: Int): TextFieldValue =
        value.copy(annotatedString = text, selection = TextRange((selection ushr 32).toInt(), selection.toInt()))

    /** The value's selection as a packed long. */
    @JvmStatic
    fun selection(value: TextFieldValue): Long =
        (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)
}

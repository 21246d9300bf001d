@file:JvmName("TextFieldValues")

package app.conversation

import androidx.compose.ui.text.input.TextFieldValue

/**
 * An empty draft value, as ActionRunner kind 2 resets the draft after sending (R8's default-constructor call with
 * mask 7: text "", selection at 0, no composition). Java can't call TextFieldValue's constructor: it takes the inline
 * TextRange, so its JVM form is synthetic.
 */
fun emptyTextFieldValue(): TextFieldValue = TextFieldValue("")

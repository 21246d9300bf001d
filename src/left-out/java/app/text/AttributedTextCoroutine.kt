package app.text

import android.text.Spannable
import android.text.SpannableString
import app.channels.ContextNode

/**
 * Publishes the item's attributed text to the given scope as a Spannable.
 */
suspend fun TextOwner.attributedTextCoroutine(scope: g2.T<Spannable>, contextNode: ContextNode) {
    // A missing result is replaced by an empty SpannableString, so the scope never receives null.
    val text =
            this@TextOwner.item.getAttributedText(
                    contextNode.database,
                    contextNode.sessionState,
            ) as Spannable? ?: SpannableString("")
    // Publish the text, or an empty one when none is available
    scope.a(text)
}

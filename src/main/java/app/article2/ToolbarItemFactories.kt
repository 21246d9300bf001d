// The toolbar items as the Kotlin cells build them, with named arguments and an ArticleAction (the Java
// items take the ToolBarItemType that action stands for).
package app.article2

import app.style.IconType
import app.style.LocalImageResource

/** An icon button, optionally with a text, for the action. */
fun IconButtonItem(icon: LocalImageResource?, text: String? = null, action: ArticleAction): IconButtonItem =
    IconButtonItem(icon, text, action.toItemType())

/** A toggle showing the icon type, keyed by the action. */
fun ToggleItem(iconType: IconType, key: ArticleAction): ToggleItem = ToggleItem(iconType, key.toItemType())

/** A text label keyed by the action. */
fun LabelItem(text: String, key: ArticleAction): LabelItem = LabelItem(text, key.toItemType())

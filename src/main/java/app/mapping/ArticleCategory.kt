package app.mapping

/**
 * The category a conversation's properties may name ("category", read once by ConversationItem.category by its
 * [value]). GUESS: neither the tree, the API models nor the backend stand-in names any category value, and
 * nothing reads ConversationItem.category, so no constant is known: every conversation's category reads as
 * null until its values are.
 */
enum class ArticleCategory(@JvmField val value: String)

package app.article2

/** A reaction on an article as analytics events carry it: only its type is read. */
class ArticleReaction(@JvmField val reactionType: String?)

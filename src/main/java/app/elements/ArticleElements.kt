package app.elements

/**
 * The kinds of article meta field a style list names (ArticleMetaProvider.parseMetaFields, "the same two-step
 * read as metaFields"): the meta field kinds metaFields reads, app.article4.PollType.
 */
typealias ElementType = app.article4.PollType

/**
 * The style the article's fields are resolved with, built once from the article cell (ArticleMetaProvider's
 * fieldResolver).
 * GUESS: the article's toolbar theme (ArticleToolBarTheme, the one style the tree builds from an article cell
 * alone and nothing else constructs); the article screen's model takes it as its bar's colours (ArticleModel.barColors).
 */
typealias ElementResolver = app.article4.ArticleToolBarTheme

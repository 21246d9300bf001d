package app.grid

/** The grid CellBindingLambda is built from (case 8): the article list controller, the only class that builds it with itself. */
typealias CellGrid = app.articles.ArticleListController

package app.search

/** SearchPerformSuspend's name for the search time filter. */
typealias ResultSorting = query.SearchQuery

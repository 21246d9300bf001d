package app.query

/**
 * The profile-collection read ProfileCollectionRepository runs (QueryBlock(type, 3)): the R8-merged
 * Function1 whose other kinds fall through to "SELECT * FROM profileCollection WHERE type=? LIMIT 1".
 */
typealias QueryBlock = app.poll.ProfileQueryFunction

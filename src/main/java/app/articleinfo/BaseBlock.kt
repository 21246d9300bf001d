package app.articleinfo

/**
 * The reactions fetch's result (ArticleInfoRepository.fetchReactions): the reacting users' profiles
 * and their reactions, under the name the repository gives it.
 */
typealias BaseBlock = TelviVexResult

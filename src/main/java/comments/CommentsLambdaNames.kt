package comments

/**
 * The comments screen's merged lambdas under the names CommentsViewModel uses: the row and page
 * mappings of the comments list (0/1: the article's comments, 2/3: a comment thread) and the lazy
 * values (0: the mention search model, 1: the post button's description).
 */
typealias CommentsPageMapper = CommentsMapper
typealias CommentsLazyProvider = CommentsPostDescriptionProvider

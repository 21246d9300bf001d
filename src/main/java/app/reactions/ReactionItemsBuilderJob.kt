/*
 * Turns latest-comment details into display items. For each comment it looks up the article
 * through the view model's database, converts that article, and pairs it with the comment and the
 * view model's args.
 */
package app.reactions

import app.article.model.LatestCommentDetails
import app.article.ui.ContentConverter
import ui.comments.CommentItem

/**
 * コルーチンジョブ: 各コメントの記事を取得し、表示用アイテムに変換する。
 * 記事が見つからないコメントはスキップされる。
 */
class ReactionItemsBuilderJob(
    private val viewModel2: LatestReactionsViewModel,
    private val comments: List<LatestCommentDetails>
) {
    suspend fun run(): List<CommentItem> {
        val result = mutableListOf<CommentItem>()
        for (comment in comments) {
            val article = viewModel2.context.database().articleDao().saveArticle(
                articleId = comment.latestComment.articleId,
                channelId = comment.latestComment.channelId,
                channelCategory = comment.latestComment.channelCategory
            )
            // A comment whose lookup returns null is dropped, so the result can be shorter than
            // the input. Input order is kept, and empty input gives an empty list.
            if (article == null) continue
            result.add(
                CommentItem(
                    item = ContentConverter.convert(article, viewModel2.context),
                    comment = comment,
                    params = viewModel2.args
                )
            )
        }
        return result
    }
}

/*
 * Supplies the social node's picture from the article meta path
 * renmetixArticleProps.author.picture.url, read as a nullable string.
 */
package app.channels

import com.renmetix.androidcore.engine.timeline.ArticleDetail

class ArticleProfileImageItem(
    articleDetail: ArticleDetail,
    parent: ContextNode,
) : SocialArticleNode(articleDetail, parent) {

    override fun getPicture(): String? {
        return articleDetail.article.valueFromMeta(
            "renmetixArticleProps.author.picture.url"
        ) as String?
    }
}

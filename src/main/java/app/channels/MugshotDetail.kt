package app.channels

import com.renmetix.androidcore.engine.timeline.ArticleDetail

/**
 * Timeline detail that exposes the author mugshot metadata.
 */
class MugshotDetail(detail: ArticleDetail, context: ContextNode) :
    ArticlePictureNode(detail, context) {
    /**
     * Returns the author mugshot URL from article metadata.
     */
    override fun getPicture(): String? {
        val mugshot: Any? = detail.article.valueFromMeta("authorInfo.mugshot_url")
        // Any non-null meta value is turned into text, so a non-string value is returned as its
        // string form.
        return mugshot?.toString()
    }
}

package app.channels

import com.renmetix.androidcore.engine.timeline.ArticleDetail

/**
 * Timeline detail that exposes the tweet author avatar metadata.
 */
class TweetAvatarDetail(detail: ArticleDetail, context: ContextNode) :
    ArticlePictureNode(detail, context) {
    /**
     * Returns the tweet author profile image URL without the "_normal" size suffix.
     */
    override fun getPicture(): String? {
        return try {
            // A meta value that is not a String throws on the cast and is reported as no picture.
            val image = detail.article.valueFromMeta("tweet.user.profile_image_url_https") as String?
            image?.replace("_normal", "")
        } catch (e: Throwable) {
            null
        }
    }
}

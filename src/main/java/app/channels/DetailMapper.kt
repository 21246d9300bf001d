/*
 * Builds a callback bound to one ArticleCell. A Profile replaces only the author profile in the
 * cell's ArticleDetail. An ArticleAuthorDetails rebuilds the whole ArticleDetail from its parts
 * and pushes the comment count into likeState. Any other value changes nothing and returns null.
 */
package app.channels

import app.article.model.ArticleAuthorDetails
import app.flow.updateValue
import com.renmetix.androidcore.engine.database.entity.Profile
import com.renmetix.androidcore.engine.timeline.ArticleDetail

// Applies an updated author profile or article to the cell and returns the checksum of the new value.
fun DetailMapper(owner: ArticleCell): (Any?) -> Any?  {
        return { newValue: Any? ->
            when (newValue) {
                is Profile -> {
                    owner.articleDetail = owner.articleDetail.copy(
                        authorsProfile = newValue
                    )
                    newValue.basicInfoChecksum
                }
                is ArticleAuthorDetails -> {
                    owner.articleDetail = ArticleDetail(
                        article = newValue.article,
                        source = newValue.source,
                        tags = newValue.tags,
                        authorsProfile = newValue.authorsProfile,
                    )
                    // A missing article counts as zero comments, so likeState never receives null.
                    owner.likeState.updateValue(newValue.article?.numberOfComments ?: 0)
                    newValue.article?.getContentChecksum()
                }
                else -> null
            }
        }
    }

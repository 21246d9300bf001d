package app.channels

import com.renmetix.androidcore.engine.context.parcelable.CommentContextParcelable
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.entity.Comment
import com.renmetix.androidcore.engine.database.entity.Profile

/**
 * Context node for one comment and its author below the content it belongs to. A pinned comment is
 * the one a screen was opened for.
 */
class CommentContext(@JvmField val comment: Comment, profile: Profile?, parent: ContextNode?) : ContextNode(parent) {

  @JvmField val author: Profile? = profile

  @JvmField var pinned = false

  override val shareData: ContextParcelable?
    get() = CommentContextParcelable(comment, author, settings?.shareData)

  override fun isSameContext(other: ContextNode?): Boolean =
    other is CommentContext && other.comment.id == comment.id
}

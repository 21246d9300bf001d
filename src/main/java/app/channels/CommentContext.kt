package app.channels

import com.renmetix.androidcore.engine.context.parcelable.CommentContextParcelable
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.entity.Comment
import com.renmetix.androidcore.engine.database.entity.Profile
import app.conditions.ConditionKeys
import app.json.JsonCodec
import com.renmetix.androidcore.content.mentions.mentionable.UserMentionMetaEntity
import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity
import mentions.MentionMetaEntity

/**
 * Context node for one comment and its author below the content it belongs to. A pinned comment is
 * the one a screen was opened for.
 */
class CommentContext(@JvmField val comment: Comment, profile: Profile?, parent: ContextNode?) : ContextNode(parent) {

  @JvmField val author: Profile? = profile

  @JvmField var pinned = false

  override val shareData: ContextParcelable?
    get() = CommentContextParcelable(comment, author, settings?.shareData)

  /**
   * The mentions stored with the comment: the "entities" list of its meta, as CommentSyncRepository writes it
   * when a comment is posted or edited ({"entities": [...]}), each read by its id field as a user mention
   * (uid) or a user mention by ruid. Entries of other kinds (links, which the draft builds from the text
   * itself) and entries without indices are left out; a comment without meta, or with unreadable meta, has none.
   */
  val entities: List<MentionMetaEntity>
    get() {
      val meta = comment.meta ?: return emptyList()
      val map = runCatching { JsonCodec.instance().adapter<Any>(ConditionKeys.MAP_TYPE).fromJson(meta) as? Map<*, *> }
        .getOrNull() ?: return emptyList()
      val list = map["entities"] as? List<*> ?: return emptyList()
      return list.mapNotNull { entry ->
        when (entry) {
          is Map<*, *> -> {
            val indices = (entry["indices"] as? List<*>)?.mapNotNull { (it as? Number)?.toInt() }
            val ruid = entry["ruid"] as? String
            val uid = entry["uid"] as? String
            when {
              indices == null -> null
              ruid != null -> UserRuidMentionMetaEntity(ruid, indices)
              uid != null -> UserMentionMetaEntity(uid, indices)
              else -> null
            }
          }
          else -> null
        }
      }
    }

  override fun isSameContext(other: ContextNode?): Boolean =
    other is CommentContext && other.comment.id == comment.id
}

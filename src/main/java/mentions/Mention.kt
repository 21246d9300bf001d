package mentions

import com.renmetix.androidcore.content.mentions.mentionable.UserRuidMentionMetaEntity

/**
 * A user mention inside an edited text: the label shown in the text and the meta entity that
 * stores the mentioned user's ruid and the index range the label covers.
 */
data class Mention(
	@JvmField val label: String,
	@JvmField val entity: UserRuidMentionMetaEntity
) {
	/** The meta entity under the names its other readers use (the draft's mention list, the Java span checks). */
	val mention: UserRuidMentionMetaEntity get() = entity
	@JvmField val span: UserRuidMentionMetaEntity = entity
}

package mentions

import com.renmetix.androidcore.content.mentions.mentionable.ContentTextMetaEntityType

/**
 * A mention or link inside a text: the start and end index it covers and what kind it is. The
 * message and post bodies carry a list of these next to the text.
 */
abstract class MentionMetaEntity {
	abstract val indices: List<Int>
	abstract val type: ContentTextMetaEntityType
}

package app.mapping

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem

/** Media items of a message's attachment maps (MessageMapper.toMediaItems: unusable entries are skipped). */
@Suppress("UNCHECKED_CAST")
fun List<Map<String, Any>>.toMediaItems(): List<MediaItem> = MessageMapper.toMediaItems(this) as List<MediaItem>

/** The same, as the reply quote of OriginalMessageItem calls it. */
@Suppress("UNCHECKED_CAST")
fun ChatMessage.Companion.parseMediaItems(attachments: List<Map<String, Any>>): ArrayList<MediaItem> =
    MessageMapper.toMediaItems(attachments) as ArrayList<MediaItem>

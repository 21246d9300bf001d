package app.messaging

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem

/**
 * The attachments of a new message (NewMessageBody.attachments) as MessageSender builds them from the one
 * attached media item: a list holding that item (kotlin's listOf, under the holder name the sender imports).
 */
object MediaItemMapper {
    @JvmStatic
    fun toAttachments(item: MediaItem): List<MediaItem> = listOf(item)
}

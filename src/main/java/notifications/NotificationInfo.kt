package notifications

import android.app.PendingIntent

/**
 * One notification as AppController.buildNotification/showNotification posts it: without an id a
 * random one is used; the progress bar (out of 100) shows only with showProgress. The download
 * workers build one while downloading and post updated copies when done or failed.
 * AppController and ArticleImagesDownloadWorker (Kotlin) name it NotificationData.
 */
data class NotificationInfo(
    @JvmField val id: Int?,
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val contentIntent: PendingIntent?,
    @JvmField val progress: Int,
    @JvmField val showProgress: Boolean,
) {
    companion object {
        /**
         * The Java callers' copy with the Kotlin default mask: a set bit keeps the field of [info],
         * a clear bit takes the argument. The id is always kept (the callers pass none). The callers pass no showProgress value (bit 32) and clear
         * it only for the finished or failed download, whose notification shows no progress bar:
         * a cleared bit 32 gives false. Bit 64 (always set by the callers) names no field here.
         */
        @JvmStatic
        fun update(info: NotificationInfo, title: String?, text: String?, contentIntent: PendingIntent?, progress: Int, mask: Int): NotificationInfo =
            NotificationInfo(
                info.id,
                if (mask and 2 != 0) info.title else title,
                if (mask and 4 != 0) info.text else text,
                if (mask and 8 != 0) info.contentIntent else contentIntent,
                if (mask and 16 != 0) info.progress else progress,
                if (mask and 32 != 0) info.showProgress else false,
            )
    }
}

package com.renmetix.androidcore.engine.workers

import android.util.Log

/**
 * Logs a worker failure at error level with its stack trace; the message is built only when
 * logged (ArticleImagesDownloadWorker's retry path).
 */
internal inline fun imgLogError(error: Throwable, message: () -> String) {
    Log.e("ArticleImagesDownload", message(), error)
}

package progress;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import app.config.AttributedTextForGroupState;
import app.core.AppController;

import notifications.NotificationInfo;

/**
 * The download workers' progress listener (ProgressInterceptor reports each read of the response
 * body to it): the ongoing "Downloading" notification shows the percent, and the worker publishes
 * it as DOWNLOAD_PROGRESS, the progress key the navigation view model reads from a running
 * download (with SOURCE_URI and DESTINATION_FILENAME, as the workers' own last progress carries
 * them). Kind 1 is built by ExternalDownloadFileWork, kind 2 by PlatformDownloadFileWork; both
 * report the same way.
 */
public final class ProgressCallback implements AttributedTextForGroupState {
    public final String fileName;
    public final ListenableWorker worker;
    public final NotificationInfo notificationInfo;
    public final AppController notifier;
    public final int kind;
    private int lastPercent = -1;

    public ProgressCallback(String fileName, ListenableWorker worker, NotificationInfo notificationInfo, AppController notifier, int kind) {
        this.fileName = fileName;
        this.worker = worker;
        this.notificationInfo = notificationInfo;
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public void onProgress(int percent) {
        // Guess: the body is read 8 KB at a time, so only a changed percent is posted, not every read.
        if (percent == lastPercent) {
            return;
        }
        lastPercent = percent;
        // Title, text, content intent and the progress bar stay (mask bits 2, 4, 8 and 32); only the percent changes.
        notifier.showNotification(NotificationInfo.update(notificationInfo, null, null, null, percent, 46));
        Data input = worker.getInputData();
        worker.setProgressAsync(new Data.Builder()
                .putString("SOURCE_URI", input.getString("SOURCE_URI"))
                .putString("DESTINATION_FILENAME", input.getString("DESTINATION_FILENAME"))
                .putInt("DOWNLOAD_PROGRESS", percent)
                .build());
    }

    @Override
    public void onComplete() {
        // The workers post the "Download completed" notification and the final progress themselves.
    }
}

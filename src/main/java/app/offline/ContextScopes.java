package app.offline;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.renmetix.androidcore.engine.workers.ArticleImagesDownloadWorker;

/**
 * The offline-mode download the settings' offline switches schedule (OfflineModeSettings.saveSettings): the article
 * images worker, run once on the network type the switches allow.
 */
public final class ContextScopes {
    private ContextScopes() {
    }

    /**
     * networkType is R8's unboxed NetworkType (ordinal + 1: 2 = CONNECTED when mobile data is allowed, 3 = UNMETERED
     * otherwise); showProgress is the worker's "showProgress" input (its progress notification). The unique work name is
     * the one OfflineModeSettings observes; guess: the REPLACE policy, so that a changed network choice takes the place
     * of a pending run.
     */
    public static void schedule(int networkType, Context context, boolean showProgress) {
        NetworkType type = NetworkType.values()[networkType - 1];
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ArticleImagesDownloadWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(type).build())
                .setInputData(new Data.Builder().putBoolean("showProgress", showProgress).build())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork("ARTICLE_IMAGES_DOWNLOAD", ExistingWorkPolicy.REPLACE, request);
    }
}

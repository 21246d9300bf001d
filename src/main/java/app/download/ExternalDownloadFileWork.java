/*
 * Runs one WorkManager download of SOURCE_URI into the device's public downloads and returns a
 * Result that echoes the input keys. With no source it fails at once. Otherwise it posts a
 * "Downloading" notification keyed by the hash of the work id, and an OkHttp client with
 * certificate-transparency and progress interceptors fetches the URL synchronously. A body is
 * saved through MediaUtils on API 29 and up, or written into the public Downloads folder below
 * that. Saving is followed by progress 100, a "Download completed" notification with a view
 * intent, and a Success with FILE_URI. A 5xx answer returns Retry, and every other unsuccessful
 * path returns Failure.
 */
package app.download;

import app.config.ProgressInterceptor;
import app.core.AppController;
import app.events.MediaUtils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import app.webview.FileProvider;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import okhttp3.internal.connection.RealCall;

import collections.CollectionsKt;

import com.bumptech.glide.RuntimeHelpers;
import com.renmetix.androidcore.engine.workers.ExternalDownloadFileWorker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.FilesKt;

import com.appmattus.certificatetransparency.CTInterceptorBuilder;

import kotlin.jvm.functions.Function2;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import notifications.NotificationInfo;

import progress.ProgressCallback;

import kotlinx.coroutines.CoroutineScope;

import androidx.work.Data;
import work.DataBuilder;
import androidx.work.ListenableWorker;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Two-argument SuspendLambda bound to one worker. invokeSuspend never returns COROUTINE_SUSPENDED:
 * it blocks on the HTTP call and returns a Result directly.
 */
public final class ExternalDownloadFileWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExternalDownloadFileWorker worker;

    public ExternalDownloadFileWork(ExternalDownloadFileWorker externalDownloadFileWorker, Continuation continuation) {
        super(2, continuation);
        this.worker = externalDownloadFileWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExternalDownloadFileWork(this.worker, continuation);
    }

    /**
     * Resolves name under base and rejects it unless its canonical path stays inside base. For
     * example, base /sdcard/Download with "report.pdf" passes, while "../x.pdf" resolves to
     * /sdcard/x.pdf and throws IOException.
     */
    private static File fileInside(File base, String name) throws IOException {
        File file = new File(base, name);
        String basePath = base.getCanonicalPath();
        // The trailing separator stops a sibling folder from matching by prefix. Without it,
        // /sdcard/Download2/x would pass the check for base /sdcard/Download.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("File name resolves outside of its folder: " + name);
        }
        return file;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs it at once with Unit as the initial result.
        return ((ExternalDownloadFileWork) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ListenableWorker.Result workResult = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        ExternalDownloadFileWorker externalDownloadFileWorker = this.worker;
        Data data = externalDownloadFileWorker.workerParams.getInputData();
        String d = data.getString("SOURCE_URI");
        // A missing SOURCE_URI fails before any notification or request. The output echoes both
        // input keys, so SOURCE_URI is null here.
        if (d == null) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("SOURCE_URI", externalDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
            pairs[1] = new Pair("DESTINATION_FILENAME", externalDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
            DataBuilder dataBuilder = new DataBuilder(0);
            // Copies each of the two pairs into the builder that becomes the Failure output Data.
            for (int index = 0; index < 2; index++) {
                Pair pair = pairs[index];
                dataBuilder.put(pair.getSecond(), (String) pair.getFirst());
            }
            return new ListenableWorker.Result.Failure(dataBuilder.build());
        }
        Context context = externalDownloadFileWorker.appContext;
        String d2 = externalDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME");
        // Without DESTINATION_FILENAME the name "temp" is used both as notification text and as
        // the saved file name.
        String str = d2 == null ? "temp" : d2;
        // The hash of the work UUID is the notification id. Every later cancel in this method uses
        // the same id, so it targets this notification.
        int id = externalDownloadFileWorker.workerParams.getId().hashCode();
        AppController appController = new AppController(context);
        NotificationInfo notificationInfo = new NotificationInfo(new Integer(id), "Downloading", str, null, 0, true);
        appController.showNotification(notificationInfo);
        // The callback receives the same notification and controller that later show completion.
        ProgressCallback progressCallback = new ProgressCallback(str, externalDownloadFileWorker, notificationInfo, appController, 1);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // The certificate-transparency interceptor with the library's defaults: no host included or excluded, so every host is checked.
        clientBuilder.networkInterceptors().add(new CTInterceptorBuilder().build());
        // As an application interceptor it runs once per call, while the certificate-transparency
        // check is a network interceptor and runs for each network request, redirects included.
        clientBuilder.interceptors().add(new ProgressInterceptor(progressCallback));
        OkHttpClient apiClient = new OkHttpClient(clientBuilder);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(d);
        // Runs the request synchronously on the worker thread. A transport error thrown here is
        // outside the try below and leaves invokeSuspend.
        Response b = new RealCall(apiClient, requestBuilder.build(), false).execute();
        boolean z = true;
        if (b.isSuccessful()) {
            try {
                String d3 = externalDownloadFileWorker.workerParams.getInputData().getString("mimeType");
                // A missing or empty mimeType becomes null and then "application/pdf". For
                // example, "" gives "application/pdf".
                if ((d3 == null || d3.length() == 0) ? true : false) {
                    d3 = null;
                }
                if (d3 == null) {
                    d3 = "application/pdf";
                }
                ResponseBody responseBody = b.body();
                // A null body leaves workResult null, which leads to the Failure after the try.
                if (responseBody != null) {
                    Uri uri = null;
                    // Both branches read the whole body into memory with bytes() before saving it.
                    if (Build.VERSION.SDK_INT >= 29) {
                        uri = MediaUtils.saveToDownloads(responseBody.bytes(), str, d3, context);
                    } else {
                        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        // A name that escapes Downloads, such as "../x.pdf", throws IOException
                        // here. The catch below turns it into Failure.
                        File file = fileInside(externalStoragePublicDirectory, str);
                        FilesKt.writeBytes(file, responseBody.bytes());
                        uri = FileProvider.d(context, file);
                    }
                    Pair[] progressPairs = new Pair[3];
                    progressPairs[0] = new Pair("SOURCE_URI", externalDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
                    progressPairs[1] = new Pair("DESTINATION_FILENAME", externalDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
                    progressPairs[2] = new Pair("DOWNLOAD_PROGRESS", new Integer(100));
                    DataBuilder progressBuilder = new DataBuilder(0);
                    for (int index = 0; index < 3; index++) {
                        Pair pair = progressPairs[index];
                        progressBuilder.put(pair.getSecond(), (String) pair.getFirst());
                    }
                    // Full progress is published before the completion notification and the
                    // Success result.
                    externalDownloadFileWorker.setProgressAsync(progressBuilder.build());
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // The viewer intent uses the same mimeType that was used to save the file.
                    intent.setDataAndType(uri, d3);
                    intent.addFlags(1);
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    appController.showNotification(NotificationInfo.update(notificationInfo, "Download completed", str, PendingIntent.getActivity(context, 0, intent, 201326592), 0, 65));
                    Pair[] resultPairs = new Pair[3];
                    resultPairs[0] = new Pair("SOURCE_URI", externalDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
                    resultPairs[1] = new Pair("DESTINATION_FILENAME", externalDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
                    resultPairs[2] = new Pair("FILE_URI", String.valueOf(uri));
                    DataBuilder resultBuilder = new DataBuilder(0);
                    for (int index = 0; index < 3; index++) {
                        Pair pair = resultPairs[index];
                        resultBuilder.put(pair.getSecond(), (String) pair.getFirst());
                    }
                    // FILE_URI is String.valueOf(uri), so a null uri is stored as the text "null".
                    workResult = new ListenableWorker.Result.Success(resultBuilder.build());
                }
            } catch (Throwable th) {
                ((NotificationManager) ((Lazy) appController.extra).getValue()).cancel(id);
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("SOURCE_URI", externalDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
                pairs[1] = new Pair("DESTINATION_FILENAME", externalDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
                DataBuilder dataBuilder = new DataBuilder(0);
                for (int index = 0; index < 2; index++) {
                    Pair pair = pairs[index];
                    dataBuilder.put(pair.getSecond(), (String) pair.getFirst());
                }
                return new ListenableWorker.Result.Failure(dataBuilder.build());
            }
            // workResult is still null only when the response had no body.
            if (workResult != null) {
                return workResult;
            }
            // The response had no body
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("SOURCE_URI", externalDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
            pairs[1] = new Pair("DESTINATION_FILENAME", externalDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
            DataBuilder dataBuilder = new DataBuilder(0);
            for (int index = 0; index < 2; index++) {
                Pair pair = pairs[index];
                dataBuilder.put(pair.getSecond(), (String) pair.getFirst());
            }
            return new ListenableWorker.Result.Failure(dataBuilder.build());
        }
        // Reached for any non-successful HTTP status. The notification is cancelled before the
        // status is classified.
        AppController appController2 = new AppController(context);
        ((NotificationManager) ((Lazy) appController2.extra).getValue()).cancel(id);
        // The status code is read before close so that the response can be released.
        int i = b.code();
        b.close();
        // Only 500 through 599 keep z true. For example, 503 leads to Retry, while 404 sets z
        // false and leads to Failure.
        if (500 > i || i >= 600) {
            z = false;
        }
        if (!z) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("SOURCE_URI", externalDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
            pairs[1] = new Pair("DESTINATION_FILENAME", externalDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
            DataBuilder dataBuilder = new DataBuilder(0);
            for (int index = 0; index < 2; index++) {
                Pair pair = pairs[index];
                dataBuilder.put(pair.getSecond(), (String) pair.getFirst());
            }
            return new ListenableWorker.Result.Failure(dataBuilder.build());
        }
        // Retry lets WorkManager run the work again under its backoff policy.
        return new ListenableWorker.Result.Retry();
    }
}

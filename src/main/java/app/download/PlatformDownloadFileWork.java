/*
 * Runs one WorkManager download of SOURCE_URI into the app cache's "documents" folder through an
 * authenticated Retrofit client, and returns a Result that echoes the input keys. USE_PROXY,
 * default true, picks the route. The proxy route calls the article service at the configured base
 * URL, with the o4c_art query parameter split out. The other route calls the image API against the
 * URL's own host, passing its path and query map. Both routes post a "Downloading" notification
 * keyed by the hash of the work id, and cancel it before rethrowing if the call throws. A missing
 * or unsuccessful response returns Failure with ERROR_CODE. A saved body gives progress 100, a
 * "Download completed" notification and a Success with FILE_URI.
 */
package app.download;

import retrofit2.Call;
import retrofit2.Response;

import kotlinx.coroutines.CoroutineScope;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.webview.FileProvider;
import androidx.work.WorkerParameters;

import com.bumptech.glide.RuntimeHelpers;
import com.renmetix.androidcore.engine.workers.PlatformDownloadFileWorker;

import app.article3.ArticleService;
import app.config.ImageApi;
import app.config.RetrofitServiceFactory;
import app.core.AppController;
import app.core2.AppServices;
import app.core2.ContextExtensionsKt;
import app.messaging3.MessengerHelper;
import app.ui.binding.StringBuilderHelper;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import collections.MapsKt;

import conditions.ConditionKeys;
import conditions.ConditionTracker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import notifications.NotificationInfo;

import progress.ProgressCallback;

import kotlin.ranges.IntRange;

import work.DataBuilder;
import androidx.work.ListenableWorker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument SuspendLambda bound to one worker. invokeSuspend never suspends: both requests run
 * synchronously and every path returns a Result or throws.
 */
public final class PlatformDownloadFileWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlatformDownloadFileWorker worker;

    public PlatformDownloadFileWork(PlatformDownloadFileWorker platformDownloadFileWorker, Continuation continuation) {
        super(2, continuation);
        this.worker = platformDownloadFileWorker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores obj and creates a new instance for the same worker with the given continuation.
        return new PlatformDownloadFileWork(this.worker, continuation);
    }

    /**
     * Keeps name inside base by comparing canonical paths. For example, with base
     * <cache>/documents, "a.pdf" passes, and "../x" resolves into <cache> itself and throws
     * IOException.
     */
    private static File fileInside(File base, String name) throws IOException {
        File file = new File(base, name);
        String basePath = base.getCanonicalPath();
        // The trailing separator keeps a sibling such as <cache>/documents2 from passing as a
        // prefix match.
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("File name resolves outside of its folder: " + name);
        }
        return file;
    }

    /**
     * call.execute() without the checked IOException, which the Kotlin body let pass: a failed
     * request ends the work as a failure (WorkManager marks a worker that throws as failed).
     */
    private static Response execute(Call call) {
        // Retrofit's execute runs the request on this thread and returns a Response even for HTTP
        // error codes. Only transport or conversion failures throw.
        try {
            return call.execute();
        } catch (IOException e) {
            // sneakyThrow always throws, so this throw statement never completes. It only
            // satisfies the compiler's need for a throw on this path.
            throw PlatformDownloadFileWork.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original IOException is thrown unchanged. The
        // caller infers T as RuntimeException and needs no throws clause.
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance and runs it immediately with Unit as the initial result.
        return ((PlatformDownloadFileWork) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Response serviceResponse;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(obj);
        PlatformDownloadFileWorker platformDownloadFileWorker = this.worker;
        // The app's service container provides the cache store, download queue, device info and
        // app scope used below.
        AppServices appServices = ContextExtensionsKt.getComponents(platformDownloadFileWorker.appContext);
        WorkerParameters workerParameters = platformDownloadFileWorker.workerParams;
        String d = workerParameters.getInputData().getString("SOURCE_URI");
        // Missing source: fails with the three input keys before any notification. SOURCE_URI is
        // echoed as null and USE_PROXY as its value or true.
        if (d == null) {
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("SOURCE_URI", platformDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
            pairs[1] = new Pair("DESTINATION_FILENAME", platformDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
            pairs[2] = new Pair("USE_PROXY", Boolean.valueOf(platformDownloadFileWorker.workerParams.getInputData().getBoolean("USE_PROXY", true)));
            DataBuilder dataBuilder = new DataBuilder(0);
            for (int index = 0; index < 3; index++) {
                Pair pair = pairs[index];
                dataBuilder.put(pair.getSecond(), (String) pair.getFirst());
            }
            return new ListenableWorker.Result.Failure(dataBuilder.build());
        }
        Context context = platformDownloadFileWorker.appContext;
        String d2 = workerParameters.getInputData().getString("DESTINATION_FILENAME");
        // An absent USE_PROXY counts as true, so the article-service route is the default.
        boolean b = platformDownloadFileWorker.workerParams.getInputData().getBoolean("USE_PROXY", true);
        int hashCode = platformDownloadFileWorker.workerParams.getId().hashCode();
        AppController appController = new AppController(context);
        // String.valueOf turns a missing destination name into the text "null" in the
        // notification.
        NotificationInfo notificationInfo = new NotificationInfo(new Integer(hashCode), "Downloading", String.valueOf(d2), null, 0, true);
        appController.showNotification(notificationInfo);
        ProgressCallback progressCallback = new ProgressCallback(d2, platformDownloadFileWorker, notificationInfo, appController, 2);
        // Both routes create their service from this one factory, which is built with
        // progressCallback.
        RetrofitServiceFactory retrofitServiceFactoryCreateAuthenticatedClient = MessengerHelper.createAuthenticatedClient(context, appServices.cacheStore, appServices.downloadQueue, appServices.deviceInfo, progressCallback, false);
        if (b) {
            String endpoint = appServices.appScope.getConfig().endpoints.baseUrl; // GUESS: the session's configured endpoint (the first commit's getSession().config.endpoint); the stored magazine configuration holds none
            // A null base URL throws here, before any request is made.
            Intrinsics.checkNotNull(endpoint);
            ArticleService articleService = (ArticleService) retrofitServiceFactoryCreateAuthenticatedClient.createService(ArticleService.class, endpoint);
            Uri uri = null;
            // A URL that fails to parse leaves uri null. The o4c_art lookup is then skipped and
            // the request path becomes "null".
            try {
                uri = Uri.parse(d);
            } catch (Throwable unused) {
            }
            // Takes the first value of o4c_art, or null when it is absent.
            String queryParameter = uri == null ? null : uri.getQueryParameter("o4c_art");
            if (queryParameter != null) {
                // The article id goes as its own argument, so it is dropped from the URL
                if (uri != null) {
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    ArrayList arrayList = new ArrayList();
                    for (String str : queryParameterNames) {
                        // getQueryParameter returns only the first decoded value, so a repeated
                        // name collapses. For example, a=1&a=2 is rebuilt as a=1.
                        Pair pair2 = !Intrinsics.areEqual(str, "o4c_art") ? new Pair(str, uri.getQueryParameter(str)) : null;
                        if (pair2 != null) {
                            arrayList.add(pair2);
                        }
                    }
                    Map map = MapsKt.toMap(arrayList);
                    // The cleared query is rebuilt with appendQueryParameter, which encodes the
                    // decoded values again.
                    Uri.Builder builderClearQuery = uri.buildUpon().clearQuery();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        builderClearQuery.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }
                    uri = builderClearQuery.build();
                } else {
                    uri = null;
                }
            }
            try {
                // The document is requested with the fixed type "application/pdf". The URI is
                // passed as a string, and o4c_art is null when it was absent.
                serviceResponse = execute(articleService.getArticle(String.valueOf(uri), "application/pdf", queryParameter));
            } catch (Throwable th) {
                ((NotificationManager) ((Lazy) appController.extra).getValue()).cancel(hashCode);
                throw th;
            }
        } else {
            // An unparsable URL gives null. No request is made, and the null response leads to the
            // Failure below.
            HttpUrl adSettingsB = RuntimeHelpers.parseUrl(d);
            if (adSettingsB != null) {
                String path = adSettingsB.encodedPath();
                Map linkedHashMap = new LinkedHashMap();
                for (String str2 : (Set<String>) adSettingsB.queryParameterNames()) {
                    // Names without a value, such as "?flag", give null and are dropped. Repeated
                    // names keep their first value.
                    String value = adSettingsB.queryParameter(str2);
                    if (value != null) {
                        linkedHashMap.put(str2, value);
                    }
                }
                // The base URL is the scheme, host and any non-default port; the path goes to
                // getImageCall, with the collected query map.
                String strM = adSettingsB.scheme() + "://" + adSettingsB.host() + (adSettingsB.port() != HttpUrl.defaultPort(adSettingsB.scheme()) ? ":" + adSettingsB.port() : "");
                ImageApi imageApi = (ImageApi) retrofitServiceFactoryCreateAuthenticatedClient.createService(ImageApi.class, strM);
                // Recorded for each request on this route, before the call and whatever its
                // outcome.
                ConditionTracker.getInstance().record(ConditionKeys.DEFAULT);
                try {
                    serviceResponse = execute(imageApi.getImageCall(path, linkedHashMap));
                } catch (Throwable th) {
                    ((NotificationManager) ((Lazy) appController.extra).getValue()).cancel(hashCode);
                    throw th;
                }
            } else {
                serviceResponse = null;
            }
        }
        // Covers both a missing response and any non-2xx status. This route never returns Retry.
        if (serviceResponse == null || !serviceResponse.isSuccessful()) {
            String strValueOf = String.valueOf(serviceResponse == null ? null : serviceResponse.message());
            IntRange serverErrorRange = new IntRange(500, 599);
            Integer code = serviceResponse != null ? new Integer(serviceResponse.code()) : null;
            // The error notification is shown unless the code is 500–599 or 498, which cancel it
            // silently instead. For example, 404 or a missing response shows "Download Error",
            // while 503 or 498 clears the notification.
            if ((code == null || !serverErrorRange.contains(code.intValue())) && (serviceResponse == null || serviceResponse.code() != 498)) {
                appController.showNotification(NotificationInfo.update(notificationInfo, "Download Error", StringBuilderHelper.concat("There was an error downloading ", d2), null, 0, 89));
            } else {
                ((NotificationManager) ((Lazy) appController.extra).getValue()).cancel(hashCode);
            }
            Pair sourcePair = new Pair("SOURCE_URI", platformDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
            Pair destinationPair = new Pair("DESTINATION_FILENAME", platformDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
            Pair proxyPair = new Pair("USE_PROXY", Boolean.valueOf(platformDownloadFileWorker.workerParams.getInputData().getBoolean("USE_PROXY", true)));
            // ERROR_CODE is null when there was no response at all.
            Integer errorCode = serviceResponse != null ? new Integer(serviceResponse.code()) : null;
            Pair[] pairs = {sourcePair, destinationPair, proxyPair, new Pair("ERROR_CODE", errorCode)};
            DataBuilder dataBuilder = new DataBuilder(0);
            // Copies all four pairs into the Failure output Data.
            for (int index = 0; index < 4; index++) {
                Pair pair = pairs[index];
                dataBuilder.put(pair.getSecond(), (String) pair.getFirst());
            }
            return new ListenableWorker.Result.Failure(dataBuilder.build());
        }
        try {
            // A null body skips the save and falls through to the Failure at the end.
            ResponseBody responseBody = (ResponseBody) serviceResponse.body();
            if (responseBody != null) {
                // Files are kept in the app's cache under "documents", which is created on first
                // use.
                File file = new File(context.getCacheDir(), "documents");
                if (!file.exists()) {
                    file.mkdir();
                }
                // A null destination name makes new File(parent, null) throw NullPointerException,
                // and an escaping name throws IOException. The catch below turns both into
                // Failure.
                File file2 = fileInside(file, d2);
                // writeBytes replaces any earlier file with the same name.
                FilesKt.writeBytes(file2, responseBody.bytes());
                Pair[] progressPairs = new Pair[3];
                progressPairs[0] = new Pair("SOURCE_URI", platformDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
                progressPairs[1] = new Pair("DESTINATION_FILENAME", platformDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
                progressPairs[2] = new Pair("DOWNLOAD_PROGRESS", new Integer(100));
                DataBuilder progressBuilder = new DataBuilder(0);
                for (int index = 0; index < 3; index++) {
                    Pair pair = progressPairs[index];
                    progressBuilder.put(pair.getSecond(), (String) pair.getFirst());
                }
                platformDownloadFileWorker.setProgressAsync(progressBuilder.build());
                Uri uriD = FileProvider.d(context, file2);
                Intent intent = new Intent("android.intent.action.VIEW");
                // The viewer's MIME type is the content resolver's answer for the URI, not the
                // requested type.
                intent.setDataAndType(uriD, context.getContentResolver().getType(uriD));
                intent.addFlags(1);
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                appController.showNotification(NotificationInfo.update(notificationInfo, "Download completed", String.valueOf(d2), PendingIntent.getActivity(context, 0, intent, 201326592), 0, 65));
                Pair[] resultPairs = new Pair[3];
                resultPairs[0] = new Pair("SOURCE_URI", platformDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
                resultPairs[1] = new Pair("DESTINATION_FILENAME", platformDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
                // The stored URI string is the one the completion notification opens.
                resultPairs[2] = new Pair("FILE_URI", uriD.toString());
                DataBuilder resultBuilder = new DataBuilder(0);
                for (int index = 0; index < 3; index++) {
                    Pair pair = resultPairs[index];
                    resultBuilder.put(pair.getSecond(), (String) pair.getFirst());
                }
                return new ListenableWorker.Result.Success(resultBuilder.build());
            }
        } catch (Throwable th) {
            // A new controller with the recomputed work-id hash cancels the same "Downloading"
            // notification that was posted earlier.
            AppController appController2 = new AppController(context);
            int hashCode2 = platformDownloadFileWorker.workerParams.getId().hashCode();
            ((NotificationManager) ((Lazy) appController2.extra).getValue()).cancel(hashCode2);
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("SOURCE_URI", platformDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
            pairs[1] = new Pair("DESTINATION_FILENAME", platformDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
            pairs[2] = new Pair("USE_PROXY", Boolean.valueOf(platformDownloadFileWorker.workerParams.getInputData().getBoolean("USE_PROXY", true)));
            DataBuilder dataBuilder = new DataBuilder(0);
            for (int index = 0; index < 3; index++) {
                Pair pair = pairs[index];
                dataBuilder.put(pair.getSecond(), (String) pair.getFirst());
            }
            return new ListenableWorker.Result.Failure(dataBuilder.build());
        }
        // The response had no body
        Pair[] pairs = new Pair[3];
        // Reached only when a successful response had a null body. It returns the same three keys
        // as the input-check failure.
        pairs[0] = new Pair("SOURCE_URI", platformDownloadFileWorker.workerParams.getInputData().getString("SOURCE_URI"));
        pairs[1] = new Pair("DESTINATION_FILENAME", platformDownloadFileWorker.workerParams.getInputData().getString("DESTINATION_FILENAME"));
        pairs[2] = new Pair("USE_PROXY", Boolean.valueOf(platformDownloadFileWorker.workerParams.getInputData().getBoolean("USE_PROXY", true)));
        DataBuilder dataBuilder = new DataBuilder(0);
        for (int index = 0; index < 3; index++) {
            Pair pair = pairs[index];
            dataBuilder.put(pair.getSecond(), (String) pair.getFirst());
        }
        return new ListenableWorker.Result.Failure(dataBuilder.build());
    }
}

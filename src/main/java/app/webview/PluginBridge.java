/*
 * Connects one plugin web view to app state and to script in the page. With no plugin the
 * constructor publishes fixed InlinePluginParams from urlParams; with a plugin it feeds the
 * mediator from the cached access token, the view model's webViewUrls and its pushEvents through
 * UrlChangeHandler and PageEventListener, which share this object's observables and its mutable
 * pendingUrl, pendingParams and pluginToken. The @JavascriptInterface methods carry blob
 * downloads: getBase64FromBlobData builds script that reports progress through
 * downloadProgressListenerInterface and ends in storeFileFromBase64, which hands the data to
 * Base64FileSaver.
 */
package app.webview;

import coroutines.CoroutineRunner;

import android.provider.Settings;

import android.webkit.JavascriptInterface;

import com.renmetix.androidcore.engine.plugin.Plugin;

import app.ui.binding.StringBuilderHelper;

import androidx.lifecycle.MediatorLiveData;

import app.observable.BooleanObservable;

import java.util.Locale;
import java.util.Map;

import app.channels.ContextNode;

import app.core2.AppServices;

import app.conditions.ConditionKeys;

import app.index.FunctionObserver;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.util.FlowUtils;

import scheduling.CoroutineDispatchers;

public final class PluginBridge {

    public final ContextNode context;
    public final Plugin plugin;
    public final FontSize container;
    /**
     * mediator carries the InlinePluginParams to load: it is set once in the no-plugin case, or on
     * each access-token change through UrlChangeHandler.
     */
    public final MediatorLiveData mediator;
    public final BooleanObservable loading;
    /**
     * Whether the plugin's error view shows (WebPluginBinding's container): true once the page failed to load or
     * answered 498, false again when a page finished; the same value as loading, under the name the binding observes.
     */
    public final BooleanObservable visible;
    /**
     * urlLiveData and urlChanges are one observable; PluginWebViewUpdater writes null back to it
     * after applying a URL.
     */
    public final BooleanObservable urlLiveData;
    public final BooleanObservable urlChanges;
    public final Map urlParams;
    public String pluginToken;
    /**
     * downloadProgress and progressChanges are one observable, starting at 0 and reset to 0 by
     * Base64FileSaver after each save attempt.
     */
    public final BooleanObservable downloadProgress;
    public final BooleanObservable progressChanges;
    /**
     * These hold the PluginWebChromeClient and the PluginWebViewClient that WebErrorListener kinds
     * 0 and 1 build.
     */
    public final Lazy sessionLazy;
    public final Lazy stateLazy;
    /**
     * Set by PageEventListener for a push event and cleared when a different page finishes; while
     * pendingParams is set, UrlChangeHandler builds the URL from it instead of urlParams.
     */
    public String pendingUrl;
    public Map pendingParams;

    public PluginBridge(ContextNode context, Map urlParams, Plugin plugin, FontSize container) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.plugin = plugin;
        this.container = container;
        this.mediator = new MediatorLiveData();
        this.loading = new BooleanObservable(Boolean.FALSE);
        this.visible = this.loading;
        BooleanObservable urlData = new BooleanObservable();
        this.urlLiveData = urlData;
        this.urlChanges = urlData;
        // urlParams is decoded as a Map from the pluginUrlParams entry of the given map, and stays
        // null when no map is given.
        this.urlParams = urlParams != null ? (Map) ConditionKeys.lookup("pluginUrlParams", urlParams, true).decode(Map.class, false) : null;
        BooleanObservable progressData = new BooleanObservable(0);
        this.downloadProgress = progressData;
        this.progressChanges = progressData;
        this.sessionLazy = com.bumptech.glide.d_2.F(new WebErrorListener(this, 0));
        this.stateLazy = com.bumptech.glide.d_2.F(new WebErrorListener(this, 1));
        boolean refreshOnFocus = false;
        if (urlParams != null) {
            Boolean bool = (Boolean) ConditionKeys.lookup("refreshOnFocus", urlParams, true).decode(Boolean.class, true);
            refreshOnFocus = bool != null ? bool.booleanValue() : false;
        }
        // Without a plugin the params are published once with mode 142, so only url, sendUdid,
        // udid and refreshOnFocus carry over and no sources are added; a missing map or url
        // publishes nothing.
        if (plugin == null) {
            if (urlParams != null) {
                String url = (String) ConditionKeys.lookup("url", urlParams, true).decode(String.class, true);
                if (url != null) {
                    Boolean sendUdidValue = (Boolean) ConditionKeys.lookup("sendUdid", urlParams, true).decode(Boolean.class, true);
                    boolean sendUdid = sendUdidValue != null ? sendUdidValue.booleanValue() : false;
                    // The device's android_id is read only when sendUdid is true; otherwise udid
                    // stays null.
                    FlowUtils.update(this.mediator, new InlinePluginParams(url, null, false, null, sendUdid, sendUdid ? Settings.Secure.getString(((AppServices) context.getComponent().holder.value).context.getContentResolver(), "android_id") : null, refreshOnFocus, 142));
                    return;
                }
                return;
            }
            return;
        }
        BooleanObservable accessToken = (BooleanObservable) ((AppServices) context.getComponent().holder.value).cacheStore.accessToken;
        UrlChangeHandler urlChangeHandler = new UrlChangeHandler(this, refreshOnFocus);
        // Each access-token value rebuilds the params through UrlChangeHandler; the other two
        // sources only push URLs to urlLiveData and never set the mediator themselves.
        this.mediator.addSource(accessToken, new FunctionObserver(urlChangeHandler, 16));
        BooleanObservable webViewUrls = context.viewModel().webViewUrls;
        PageEventListener webViewUrlsListener = new PageEventListener(this, 0);
        this.mediator.addSource(webViewUrls, new FunctionObserver(webViewUrlsListener, 16));
        BooleanObservable pushEvents = context.viewModel().pushEvents;
        PageEventListener pushEventsListener = new PageEventListener(this, 1);
        this.mediator.addSource(pushEvents, new FunctionObserver(pushEventsListener, 16));
    }

    @JavascriptInterface
    public final void downloadProgressListenerInterface(int progress) {
        FlowUtils.update(this.downloadProgress, Integer.valueOf(progress));
    }

    @JavascriptInterface
    public final String getBase64FromBlobData(String blobUrl, String fileName, String mimeType) {
        Intrinsics.checkNotNullParameter(blobUrl, "blobUrl");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // A null mimeType defaults to application/pdf, and every value spliced into the script
        // passes through jsStringContent first.
        String contentType = jsStringContent(mimeType == null ? "application/pdf" : mimeType);
        // The script expects this object to be reachable in the page as pluginBridge: it fetches
        // the blob with XMLHttpRequest, and on status 200 reads it as a data URL and passes it,
        // with the file name and content type, to storeFileFromBase64.
        return StringBuilderHelper.newBuilder5("javascript: var xhr = new XMLHttpRequest();xhr.open('GET', '", jsStringContent(blobUrl),
                "', true);xhr.setRequestHeader('Content-type', '", contentType,
                "');xhr.responseType = 'blob';xhr.onprogress = function(e) { if (e.lengthComputable) {  var percentComplete = (e.loaded / e.total) * 100;   pluginBridge.downloadProgressListenerInterface(percentComplete) }};xhr.onload = function(e) {    if (this.status == 200) {        var blob = this.response;        var reader = new FileReader();        reader.readAsDataURL(blob);        reader.onloadend = function() {            base64data = reader.result;            pluginBridge.storeFileFromBase64(base64data, '")
                .append(jsStringContent(fileName)).append("', '").append(contentType).append("');        }    }};xhr.send();").toString();
    }

    private static String jsStringContent(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-' || c == '_' || c == ':' || c == '/') {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    @JavascriptInterface
    public final void storeFileFromBase64(String data, String fileName, String mimeType) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Decoding and saving run in Base64FileSaver on a scope of the background dispatcher, not
        // inside this call.
        CoroutineRunner.launch(CoroutineRunner.scopeOf(CoroutineDispatchers.background), null, null, new Base64FileSaver(data, mimeType, fileName, this, null), 3);
    }
}

/*
 * Watches page loads in a WebView and reports page starts, load errors, HTTP errors and SSL errors
 * to listeners given at construction. Some navigations are sent to coroutines on the IO dispatcher
 * instead of being loaded by the WebView. A redirect link whose scheme prefixes the first primary
 * host is unwrapped and forwarded with a fresh webview_id. A URL that UrlPolicy selects is passed
 * to an interception coroutine. Every resource load overwrites the last-URL fields, which other
 * classes read.
 */
package app.webview;

import coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.CompletableJob;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Base64;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core2.AppServices;
import app.core2.ContextExtensionsKt;
import app.core2.UiEventSender;

import app.ui.binding.StringBuilderHelper;

import java.util.UUID;

import zb.ContextScopes;

import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.CoroutineDispatchers;

import app.actions.HashUtil;

import app.db.query.CharsetHolder;
import kotlin.text.StringsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.i18n.Localizer;
import app.i18n.StringKey;

import app.alerts.AlertParams;
import app.alerts.AlertParamsFactory;

import app.config2.ConfigResolver;

import collections.CollectionHelpers;

import app.config.UrlPolicy;

import okhttp3.HttpUrl;


public final class PluginWebViewClient extends WebViewClient {
    public final AppServices appServices;
    /**
     * Regenerated for each proxied redirect and appended as its webview_id query parameter.
     */
    public String webViewId;
    public final PageEventListener pageListener;
    public final WebErrorListener errorListener;
    public final PageEventListener httpErrorListener;
    /**
     * Overwritten on every resource load, not only page loads, so it holds the most recently
     * requested resource.
     */
    public String lastLoadedUrl;
    /** The same most recent URL under the name PluginDownloadListener reads (a blob's source page). */
    public String pageUrl;

    public PluginWebViewClient(AppServices appServices, PageEventListener pageEventListener, WebErrorListener webErrorListener, PageEventListener pageEventListener2) {
        this.appServices = appServices;
        this.pageListener = pageEventListener;
        this.errorListener = webErrorListener;
        this.httpErrorListener = pageEventListener2;
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        this.lastLoadedUrl = url;
        this.pageUrl = url;
        super.onLoadResource(webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        PageEventListener pageEventListener = this.pageListener;
        if (pageEventListener != null) {
            pageEventListener.onEvent(url);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        if (webResourceError != null) {
            // For example, code -2 with description "net::ERR_NAME_NOT_RESOLVED" gives "-2 -
            // net::ERR_NAME_NOT_RESOLVED".
            String errorText = webResourceError.getErrorCode() + " - " + webResourceError.getDescription();
            Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
            String frame = webResourceRequest != null && webResourceRequest.isForMainFrame() ? "in the main frame" : "";
            String strConcat = "Error loading " + url + ": Error " + frame + ": " + errorText;
            // Each error is sent to Crashlytics twice: once as a non-fatal exception and once as a
            // log line.
            FirebaseCrashlytics.getInstance().recordException(new Exception(StringBuilderHelper.concat("PluginWebViewClient, ", strConcat)));
            FirebaseCrashlytics.getInstance().log("PluginWebViewClient, " + strConcat);
            // Subframe and subresource failures are only logged. Only a main-frame failure
            // replaces the page and notifies errorListener.
            if (webResourceRequest != null && webResourceRequest.isForMainFrame()) {
                // Replaces the failed main page with a plain error page
                if (webView != null) {
                    byte[] bytes = HashUtil.concat("<html><body>Error ", errorText, " </body></html>").getBytes(CharsetHolder.charset);
                    // Base64 is used because loadData treats non-base64 data as URL-encoded, so a
                    // '%' or '#' in the description could break the page.
                    String base64Encoded = Base64.encodeToString(bytes, 1);
                    webView.loadData(base64Encoded, "text/html", "base64");
                }
                this.errorListener.onError();
            }
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        if (webResourceResponse != null) {
            webResourceResponse.getStatusCode();
            // The full response is forwarded for any status code. Deciding which codes matter is
            // left to the listener.
            this.httpErrorListener.onEvent(webResourceResponse);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        if (sslErrorHandler != null) {
            // Cancelling stops the load, so a page with a bad certificate never loads.
            sslErrorHandler.cancel();
        }
        // The listener is notified even when there is no handler to cancel.
        this.errorListener.onError();
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        AppServices services = this.appServices;
        // The dialog is shown only when a config is present. Without one, the crash is absorbed
        // silently.
        ConfigResolver configResolver = (ConfigResolver) services.sessionHolder.getConfig();
        if (configResolver != null) {
            Localizer localizerCreateSettings = configResolver.createSettings();
            UiEventSender uiEventSender = services.getUiEvents();
            StringKey titleKey = StringKey.UNKNOWN_ERROR_TITLE;
            StringKey messageKey = StringKey.UNKNOWN_ERROR_MESSAGE;
            UiEventSender.showDialog$default(uiEventSender, AlertParamsFactory.create(AlertParams.FACTORY, localizerCreateSettings, titleKey, messageKey), null, 6);
        }
        // Returning true tells the WebView the app handled the renderer loss, so the app process
        // is not killed.
        return true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        if (scheme != null) {
            String primaryHost = (String) CollectionHelpers.firstOrNull(ContextExtensionsKt.PRIMARY_HOSTS);
            // This is a case-sensitive prefix test of the first host entry against the scheme. An
            // entry beginning "https" therefore matches both "http" and "https" requests.
            if (primaryHost != null && StringsKt.startsWith(primaryHost, scheme, false)) {
                // The real target comes from the "url" query parameter. If it is missing or not a
                // valid http(s) URL, the request falls through to the policy check below.
                String finalRedirectUrl = request.getUrl().getQueryParameter("url");
                if (finalRedirectUrl != null) {
                    HttpUrl adSettingsK2 = HttpUrl.parse(finalRedirectUrl);
                    if (adSettingsK2 != null) {
                        this.webViewId = UUID.randomUUID().toString();
                        HttpUrl.Builder builder = adSettingsK2.newBuilder();
                        builder.addQueryParameter("webview_id", this.webViewId);
                        HttpUrl adSettingsAdd = builder.build();
                        CoroutineDispatcher defaultContext = DispatcherHolder.DEFAULT;
                        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
                        CompletableJob job = CoroutineRunner.supervisorJob();
                        CoroutineRunner.launch(CoroutineRunner.scopeOf(ContextScopes.plus(dispatcher, job)), null, null, new ProxyRequestCoroutine(this, adSettingsAdd, null), 3);
                        // Returning true stops the WebView from loading the wrapper URL. The
                        // proxied request runs in the coroutine instead.
                        return true;
                    }
                }
            }
        }
        String uri = request.getUrl().toString();
        HttpUrl adSettingsK = HttpUrl.parse(uri);
        // URLs that do not parse as HttpUrl, such as custom schemes, are never intercepted and
        // load normally.
        if (adSettingsK != null && UrlPolicy.shouldIntercept(adSettingsK)) {
            CoroutineDispatcher defaultContext = DispatcherHolder.DEFAULT;
            CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
            CompletableJob job = CoroutineRunner.supervisorJob();
            CoroutineRunner.launch(CoroutineRunner.scopeOf(ContextScopes.plus(dispatcher, job)), null, null, new InterceptCoroutine(this, adSettingsK, null), 3);
            return true;
        }
        // Returning false lets the WebView load the URL itself.
        return false;
    }
}

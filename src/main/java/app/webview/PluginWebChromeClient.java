/*
 * Bridges a WebView's page requests for new windows, geolocation, camera capture and file picking
 * to the rest of the app. Most requests that need the user or a runtime permission are not
 * resolved here: the client posts a result handler to the permissionResult or activityResult live
 * data, then posts an action to activityAction. The handler and the action both go through the
 * components returned by getComponents(context).remoteClient. Requests for a new window are
 * handed, as a parsed HttpUrl, to a coroutine on the IO dispatcher. cameraImageUri is the only
 * mutable state, and it is shared between chooser sessions.
 */
package app.webview;

import coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.CompletableJob;

import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import zb.ContextScopes;

import kotlinx.coroutines.CoroutineDispatcher;
import scheduling.CoroutineDispatchers;

import app.egl.AppComponents;

import app.core2.ContextExtensionsKt;

import app.util.FlowUtils;

import app.article3.ActivityResultHandler;
import app.article3.ActivityLauncher;
import app.article3.PermissionResultHandler;

import app.conversations.ActivityActionHandler;

import androidx.core.content.ContextCompat;

import collections.CollectionHelpers;

import requests.PermissionRequestProvider;

import okhttp3.HttpUrl;


public final class PluginWebChromeClient extends WebChromeClient {
    /**
     * Only read and cleared in this class: onShowFileChooser deletes the content this URI points
     * to before each new chooser session.
     */
    public Uri cameraImageUri;
    public final Context appContext;

    public PluginWebChromeClient(Context context) {
        this.appContext = context;
    }

    /**
     * The result handler, which carries the page's callback, is posted before the launch action.
     * Nothing here answers the callback directly.
     */
    public final void launchFileChooser(ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        Context context = this.appContext;
        AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
        ActivityResultHandler activityResultHandler = new ActivityResultHandler(2, this, valueCallback);
        FlowUtils.post((MutableLiveData) components.activityResult, activityResultHandler);
        // A checkSelfPermission value of 0 is PackageManager.PERMISSION_GRANTED. When the camera
        // is granted, the launcher gets this client, so it can reach cameraImageUri. Otherwise it
        // gets the page's callback instead.
        if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
            AppComponents components2 = ContextExtensionsKt.getComponents(context).remoteClient;
            ActivityLauncher activityLauncher = new ActivityLauncher(5, this, fileChooserParams);
            FlowUtils.post((MutableLiveData) components2.activityAction, activityLauncher);
        } else {
            AppComponents components2 = ContextExtensionsKt.getComponents(context).remoteClient;
            ActivityLauncher activityLauncher = new ActivityLauncher(6, fileChooserParams, valueCallback);
            FlowUtils.post((MutableLiveData) components2.activityAction, activityLauncher);
        }
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message message) {
        // Stays null when there is no WebView or the WebView has no handler. In that case no URL
        // is read and no coroutine is launched.
        Message hrefMessage;
        Handler handler;
        if (webView != null && (handler = webView.getHandler()) != null) {
            hrefMessage = handler.obtainMessage();
        } else {
            hrefMessage = null;
        }
        // Asks the WebView for the href of the link that requested the new window
        if (webView != null) {
            webView.requestFocusNodeHref(hrefMessage);
        }
        if (hrefMessage != null) {
            // requestFocusNodeHref stores the link under the "url" key of the message data, which
            // is read right away.
            BaseBundle data = hrefMessage.getData();
            if (data != null) {
                String url = data.getString("url");
                if (url != null) {
                    // HttpUrl.parse returns null for text that is not a well-formed http or https
                    // URL. Such links are ignored.
                    HttpUrl adSettings = HttpUrl.parse(url);
                    if (adSettings != null) {
                        CoroutineDispatcher defaultContext = DispatcherHolder.DEFAULT;
                        CoroutineDispatcher dispatcher = CoroutineDispatchers.IO;
                        CompletableJob job = CoroutineRunner.supervisorJob();
                        // The coroutine runs on the IO dispatcher under its own supervisor job, so
                        // it does not block the UI thread.
                        CoroutineRunner.launch(CoroutineRunner.scopeOf(ContextScopes.plus(dispatcher, job)), null, null, new OpenWindowCoroutine(this, adSettings, null), 3);
                    }
                }
            }
        }
        // The base WebChromeClient returns false, so the WebView itself never opens a window. The
        // link is handled only by the coroutine launched above.
        return super.onCreateWindow(webView, isDialog, isUserGesture, message);
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        Context context = this.appContext;
        // The prompt is deferred only when both fine and coarse location are denied. Holding
        // either one grants the origin at once.
        if (ContextCompat.checkSelfPermission(ContextExtensionsKt.getComponents(context).context, "android.permission.ACCESS_FINE_LOCATION") != 0
                && ContextCompat.checkSelfPermission(ContextExtensionsKt.getComponents(context).context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
            // The callback and origin are parked in the handler and the method returns without
            // invoking the callback, so the answer comes later.
            PermissionResultHandler permissionResultHandler = new PermissionResultHandler(2, callback, origin);
            FlowUtils.post((MutableLiveData) components.permissionResult, permissionResultHandler);
            AppComponents components2 = ContextExtensionsKt.getComponents(context).remoteClient;
            ActivityActionHandler activityActionHandler = new ActivityActionHandler(9);
            FlowUtils.post((MutableLiveData) components2.activityAction, activityActionHandler);
            return;
        }
        if (callback != null) {
            // Arguments are origin, allow = true, retain = false. The grant lasts only for this
            // session, so the page will ask again later.
            callback.invoke(origin, true, false);
        }
    }

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        if (permissionRequest != null) {
            String[] resources = permissionRequest.getResources();
            // Only requests that include video capture can be granted. Any other request,
            // audio-only for example, reaches the deny below.
            CollectionHelpers.normalize(resources, null, null, null, 63);
            if (CollectionHelpers.contains("android.webkit.resource.VIDEO_CAPTURE", resources)) {
                Context applicationContext = appContext.getApplicationContext();
                // Wrapping the request lets it be granted now, or later by the permission result
                // handler.
                PermissionRequestProvider permissionRequestProvider = new PermissionRequestProvider(permissionRequest, 17);
                if (ContextCompat.checkSelfPermission(applicationContext, "android.permission.CAMERA") == 0) {
                    permissionRequestProvider.grant();
                    return;
                }
                AppComponents components = ContextExtensionsKt.getComponents(applicationContext).remoteClient;
                PermissionResultHandler permissionResultHandler = new PermissionResultHandler(0, permissionRequestProvider, applicationContext);
                FlowUtils.post((MutableLiveData) components.permissionResult, permissionResultHandler);
                AppComponents components2 = ContextExtensionsKt.getComponents(applicationContext).remoteClient;
                ActivityActionHandler activityActionHandler = new ActivityActionHandler(2);
                FlowUtils.post((MutableLiveData) components2.activityAction, activityActionHandler);
                return;
            }
            permissionRequest.deny();
            return;
        }
        // Only reached for a null request.
        super.onPermissionRequest(permissionRequest);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        if (fileChooserParams != null) {
            // The earlier capture is no longer wanted once a new chooser opens.
            Uri previousUri = this.cameraImageUri;
            Context context = this.appContext;
            // Drops the image left over from an earlier camera capture
            if (previousUri != null) {
                // The field is cleared whether or not the delete succeeds, so a failing URI is
                // never retried.
                try {
                    context.getContentResolver().delete(previousUri, null, null);
                    this.cameraImageUri = null;
                } catch (Throwable e) {
                    this.cameraImageUri = null;
                }
            }
            if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
                AppComponents components = ContextExtensionsKt.getComponents(context).remoteClient;
                FileChooserCoroutine fileChooserCoroutine = new FileChooserCoroutine(this, valueCallback, fileChooserParams);
                // The coroutine is posted as the permission result handler. The chooser is
                // launched later, once the camera permission request resolves.
                FlowUtils.post((MutableLiveData) components.permissionResult, fileChooserCoroutine);
                AppComponents components2 = ContextExtensionsKt.getComponents(context).remoteClient;
                ActivityActionHandler activityActionHandler = new ActivityActionHandler(10);
                FlowUtils.post((MutableLiveData) components2.activityAction, activityActionHandler);
            } else {
                launchFileChooser(valueCallback, fileChooserParams);
            }
            // Returning true means the client takes charge of valueCallback for this request.
            return true;
        }
        // The base implementation returns false when fileChooserParams is null.
        return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
    }
}

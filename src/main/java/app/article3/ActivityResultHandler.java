/*
 * Routes an activity result to one of three consumers chosen by kind. Kind 0 delivers a document
 * picked under request code 2. Kind 1 clears a pending LiveData slot on AppComponents and forwards
 * the result to another listener. Every other kind answers a WebView file chooser started under
 * request code 1. These request codes are the ones ActivityLauncher and ChooserLauncher start
 * activities with. The file-chooser case also reads the camera URI that ActivityLauncher kind 5
 * stores on the PluginWebChromeClient.
 */
package app.article3;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import app.conversation.ConversationStateMapper;
import app.events.ActivityResultListener;
import androidx.lifecycle.MutableLiveData;
import app.egl.AppComponents;
import app.webview.PluginWebChromeClient;

public final class ActivityResultHandler implements ActivityResultListener {
    public final int kind;
    /**
     * target and extra are cast differently per kind, as read in onActivityResult.
     */
    public final Object target;
    public final Object extra;

    public ActivityResultHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (kind) {
            case 0:
                ConversationStateMapper setResult = (ConversationStateMapper) target;
                // A wrong request code or any result other than -1 reports null. A result of -1
                // with no URI in the data reports nothing at all.
                if (requestCode != 2 || resultCode != -1) {
                    setResult.invoke(null);
                } else {
                    Uri selectedUri = data != null ? data.getData() : null;
                    if (selectedUri != null) {
                        Context context = (Context) extra;
                        ContentResolver resolver = context.getContentResolver();
                        // Persisting the read permission lets the document URI be opened later,
                        // not only while the current grant lasts.
                        resolver.takePersistableUriPermission(selectedUri, 1);
                        setResult.invoke(selectedUri);
                    }
                }
                break;
            case 1:
                AppComponents remoteClientManager = (AppComponents) target;
                ((MutableLiveData) remoteClientManager.activityResult).setValue(null);
                ActivityResultListener forwardedListener = (ActivityResultListener) extra;
                forwardedListener.onActivityResult(requestCode, resultCode, data);
                break;
            default:
                ValueCallback filePathCallback = (ValueCallback) extra;
                // A wrong request code or a cancelled result sends null, which ends the WebView's
                // pending file request.
                if (requestCode != 1 || resultCode != -1) {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                    }
                    break;
                } else {
                    Uri resultUri = null;
                    if (data != null) {
                        resultUri = data.getData();
                    }
                    // With no data URI, the camera output URI stored when the chooser was built is
                    // sent as a one-element array, if such a URI is present.
                    if (resultUri == null) {
                        PluginWebChromeClient webChromePlugin = (PluginWebChromeClient) target;
                        Uri cameraUri = webChromePlugin.cameraImageUri;
                        if (cameraUri != null) {
                            if (filePathCallback != null) {
                                Uri resultUri2 = cameraUri;
                                Uri[] singleUriArray = new Uri[1];
                                singleUriArray[0] = resultUri2;
                                filePathCallback.onReceiveValue(singleUriArray);
                            }
                            break;
                        }
                    }
                    if (filePathCallback != null) {
                        // Otherwise parseResult turns the result code and intent into the URI
                        // array handed to the WebView.
                        Uri[] parsedResult = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                        filePathCallback.onReceiveValue(parsedResult);
                    }
                }
        }
    }
}

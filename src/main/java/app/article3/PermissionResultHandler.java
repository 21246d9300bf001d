/*
 * Handles runtime permission results, with kind choosing the case. Kind 0 runs a callback when
 * request 4's first permission is granted, and otherwise shows a localized denied-camera dialog
 * backed by DialogClickHandler kind 0. Kind 1 clears a pending LiveData slot on AppComponents and
 * forwards the result to another listener. Any other kind answers a WebView geolocation prompt for
 * request 6. Kinds 0 and default ignore other request codes.
 */
package app.article3;

import android.content.Context;
import android.webkit.GeolocationPermissions;

import app.alerts.AlertParams;
import app.core2.AppServices;
import app.core2.ContextExtensionsKt;
import app.core2.UiEventSender;
import app.egl.AppComponents;
import app.events.PermissionResultListener;
import app.i18n.Localizer;
import app.i18n.StringKey;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

public final class PermissionResultHandler implements PermissionResultListener {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public PermissionResultHandler(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (kind) {
            case 0:
                Context context = (Context) extra;
                if (requestCode == 4) {
                    // An empty grantResults array, as delivered for an interrupted request, counts
                    // as denied. Only the first entry is checked.
                    if (grantResults.length != 0 && grantResults[0] == 0) {
                        Function0 onGranted = (Function0) owner;
                        onGranted.invoke();
                    } else {
                        AppServices components = ContextExtensionsKt.getComponents(context);
                        UiEventSender authStore = components.authStore;
                        AppServices components2 = ContextExtensionsKt.getComponents(context);
                        Localizer localize = components2.getComponent();
                        StringKey stringKey = StringKey.DENIED_CAMERA_ACCESS_TITLE;
                        StringKey stringKey2 = StringKey.DENIED_CAMERA_ACCESS_MESSAGE;
                        StringKey stringKey3 = StringKey.OPEN_APP_SETTINGS;
                        StringKey stringKey4 = StringKey.CANCEL;
                        String title = localize.translate(stringKey);
                        String str = localize.translate(stringKey2);
                        String str2 = localize.translate(stringKey3);
                        String str3 = localize.translate(stringKey4);
                        // The third and fourth arguments are the two button labels, here the
                        // settings and cancel texts, as with "OK" and null in ActivityLauncher.
                        AlertParams params = new AlertParams(title, str, str2, str3, 16);
                        // DialogClickHandler kind 0 reuses this same context to find the
                        // components whose activityAction it posts to.
                        UiEventSender.showDialog(authStore, params, new DialogClickHandler(context, 0), 2);
                    }
                    break;
                }
                break;
            case 1:
                AppComponents remoteClientManager = (AppComponents) owner;
                ((MutableLiveData) remoteClientManager.permissionResult).setValue(null);
                PermissionResultListener forwardedListener = (PermissionResultListener) extra;
                forwardedListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            default:
                String origin = (String) extra;
                GeolocationPermissions.Callback callback = (GeolocationPermissions.Callback) owner;
                if (requestCode == 6) {
                    boolean granted = false;
                    // Any single 0 result grants access: [-1, 0] gives true, while an empty array
                    // gives false.
                    for (int result : grantResults) {
                        if (result == 0) {
                            granted = true;
                            break;
                        }
                    }
                    if (callback != null) {
                        Boolean grantedObj = Boolean.valueOf(granted);
                        // The false third argument tells WebView not to retain the decision for
                        // this origin, so a later request asks again.
                        callback.invoke(origin, grantedObj.booleanValue(), false);
                    }
                }
                break;
        }
    }
}

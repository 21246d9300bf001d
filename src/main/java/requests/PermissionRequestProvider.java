package requests;

import android.webkit.PermissionRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A web page's camera request as PluginWebChromeClient holds it while the app's own camera permission is
 * settled: granted at once when the app holds the permission (grant()), or run as the granted callback
 * (invoke()) that PermissionResultHandler kind 0 calls once the user allows the camera.
 */
public final class PermissionRequestProvider implements Function0<Unit> {
    public final PermissionRequest request;
    /** R8's merged-class kind; PluginWebChromeClient builds only kind 17, this one. */
    public final int kind;

    public PermissionRequestProvider(PermissionRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    /**
     * Grants the page's video capture. GUESS: only that resource, the one PluginWebChromeClient checked the
     * request for (it denies every request without it), so a bundled audio request is not granted with it.
     */
    public final void grant() {
        this.request.grant(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE});
    }

    @Override
    public final Unit invoke() {
        grant();
        return Unit.INSTANCE;
    }
}

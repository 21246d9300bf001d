/*
 * One of three Function1 callbacks, chosen by variant, that takes a resolver object and installs
 * it on the given CoreActivity: variant 0 takes a UriSelectionListener, 1 an
 * ActivityResultListener and anything else a PermissionResultListener. Every branch returns Unit
 * and rejects a null resolver.
 */
package app.core2;

import android.content.Intent;

import com.renmetix.androidcore.CoreActivity;
import app.events.ActivityResultListener;
import app.events.PermissionResultListener;
import app.events.UriSelectionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResolverCallback implements Function1 {
    public final int variant;
    public final CoreActivity activity;

    public ActivityResolverCallback(CoreActivity coreActivity, int i) {
        this.variant = i;
        this.activity = coreActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CoreActivity coreActivity = this.activity;
        switch (i) {
            case 0:
                UriSelectionListener uriSelectionListener = (UriSelectionListener) obj;
                int uriMode = CoreActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(uriSelectionListener, "resolver");
                Intent intent = coreActivity.getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                // The URI resolver is first tried against the intent the activity was launched
                // with; only when handleIntent returns false is it kept in uriSelectionListener
                // for later.
                if (!CoreActivity.handleIntent(intent, uriSelectionListener)) {
                    coreActivity.uriSelectionListener = uriSelectionListener;
                }
                return unit;
            case 1:
                ActivityResultListener activityResultListener = (ActivityResultListener) obj;
                int resultMode = CoreActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activityResultListener, "resolver");
                // The assignment replaces any listener set by an earlier call, so only the latest
                // resolver is held.
                coreActivity.activityResultListener = activityResultListener;
                return unit;
            // Any variant besides 0 and 1 lands here, for example 2 or -1.
            default:
                PermissionResultListener permissionResultListener = (PermissionResultListener) obj;
                int permissionMode = CoreActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(permissionResultListener, "resolver");
                coreActivity.permissionResultListener = permissionResultListener;
                return unit;
        }
    }
}

/*
 * Registered as the application's activity lifecycle callbacks, it counts started activities.
 * After every start and stop it rewrites CoreApplication.inBackground from that count. The other
 * callbacks only reject null arguments and change nothing.
 */
package app.core2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renmetix.androidcore.CoreApplication;

import kotlin.jvm.internal.Intrinsics;

// Counts started activities and flags the application as in the background when none are left.
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Only the inBackground flag of this object is written here; the tracker reads nothing from
     * it.
     */
    public final CoreApplication application;
    /**
     * Rises on each start and falls on each stop, so it is the number of started activities.
     */
    public int foregroundCount;

    public ActivityLifecycleTracker(CoreApplication coreApplication) {
        this.application = coreApplication;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // When one activity opens another, Android starts the new one before stopping the old one,
        // so the count runs 1, 2, 1 and the flag stays false throughout.
        int i = this.foregroundCount - 1;
        this.foregroundCount = i;
        // Zero or less means background; a stop without a matching start would drive the count
        // negative and keep the flag set.
        this.application.inBackground = i <= 0;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int i = this.foregroundCount + 1;
        this.foregroundCount = i;
        this.application.inBackground = i <= 0;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}

/*
 * One class serving several roles picked by kind. Kind 4 builds the default query parameters added
 * to app request URLs, kind 3 keeps a queue of completion listeners drained one at a time, and
 * kind 2 reports a request count and paused flag in toString. The fields primary, secondary and
 * flag are reused per role, so each method casts them to the types its kind's constructor stored,
 * and calling a method meant for another kind fails the cast.
 */
package app.runtime2;

import android.net.Uri;

import eb.C_2;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Pair;

import app.core.AppController;

import app.tasks.CompletionNotifier;
import app.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentRegistry {

    // Selects the role of this instance; 'primary', 'secondary' and 'flag'
    // hold different kinds of values depending on it.
    public final int kind;
    public Object primary;
    public Object secondary;
    public boolean flag;

    /**
     * Builds the kind-4 form: primary and controller both hold the controller, secondary holds the
     * device id, and flag holds the tablet choice.
     */
    public ComponentRegistry(AppController appController, String deviceId, boolean isTablet) {
        kind = 4;
        this.primary = appController;
        this.secondary = deviceId;
        this.flag = isTablet;
        this.controller = appController;
    }

    /** Kind 4: the app controller the query parameters are read from (the same object as primary). */
    public AppController controller;

    /** Kind 4: whether the device is a tablet (sent as os_name android-tablet). */
    public boolean getRuntimeFlag() {
        return flag;
    }

    /** Kind 4: the device id sent as the idi parameter. */
    public String getAppId() {
        return (String) secondary;
    }

    /**
     * Adds each default parameter only when the incoming URL has no value for that name, so the
     * caller's values win; for example, a URL already carrying lang=fr keeps it and gets no second
     * lang.
     */
    public Uri appendDefaultQueryParams(Uri url) {
        Uri parsed = url;
        Uri.Builder builder = parsed.buildUpon();

        for (Map.Entry<String, String> param : (Set<Map.Entry<String, String>>) defaultParams().entrySet()) {
            String name = param.getKey();
            String value = param.getValue();
            if (parsed.getQueryParameter(name) == null) {
                builder.appendQueryParameter(name, value);
            }
        }

        Uri result = builder.build();
        Intrinsics.checkNotNullExpressionValue(result, "let(...)");
        return result;
    }

    /**
     * Same rule as appendDefaultQueryParams, for OkHttp URLs.
     */
    public okhttp3.HttpUrl addDefaultQueryParams(okhttp3.HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        okhttp3.HttpUrl.Builder builder = url.newBuilder();

        for (Map.Entry<String, String> param : (Set<Map.Entry<String, String>>) defaultParams().entrySet()) {
            String name = param.getKey();
            String value = param.getValue();
            if (url.queryParameter(name) == null) {
                builder.addQueryParameter(name, value);
            }
        }

        return builder.build();
    }

    /**
     * Rebuilt on every call from the current preferences, so a language or magazine change shows
     * up in the next URL; magazine and iz are added only when the configuration supplies non-null
     * values.
     */
    public LinkedHashMap defaultParams() {
        Pair pair1 = new Pair("cv", "3.8.2");
        String idi = (String) secondary;
        Pair pair2 = new Pair("idi", idi);
        Pair pair3 = new Pair("app_version", "4.3.0");
        AppController controller = (AppController) primary;
        // Guess: h() is the controller's stored preferences or their defaults (AppPreferences: f is
        // field 5, language; i is field 8, magazineConfiguration, whose a and b are identifier and title).
        String language = controller.getPreferencesOrDefault().language;
        Pair pair4 = new Pair("lang", language);
        String osName = flag ? "android-tablet" : "android-phone";
        Pair pair5 = new Pair("os_name", osName);
        Pair pair6 = new Pair("deploy_type", "production");
        LinkedHashMap params = C_2.f0(pair1, pair2, pair3, pair4, pair5, pair6);

        String magazine = controller.getPreferencesOrDefault().magazineConfiguration.identifier;
        if (magazine != null) {
            params.put("magazine", magazine);
        }

        String ageLabel = controller.getPreferencesOrDefault().magazineConfiguration.title;
        if (ageLabel != null) {
            params.put("iz", ageLabel);
        }

        return params;
    }

    /**
     * Kind 3 only: primary is the lock and the queue is created on first use, so a dispatchResult
     * before any listener is added does nothing.
     */
    public void addListener(CompletionNotifier listener) {
        synchronized (primary) {
            if ((ArrayDeque<CompletionNotifier>) secondary == null) secondary = new ArrayDeque<>();
            ((ArrayDeque<CompletionNotifier>) secondary).add(listener);
        }
    }

    public void dispatchResult(Task task) {
        synchronized (primary) {
            // Returns when nothing is queued or another call is already draining; flag marks a
            // drain in progress, so a nested or concurrent call leaves its listeners to the
            // running loop.
            if ((ArrayDeque<CompletionNotifier>) secondary == null || flag) return;
            flag = true;
        }

        while (true) {
            CompletionNotifier notifier;
            synchronized (primary) {
                notifier = (CompletionNotifier) ((ArrayDeque<CompletionNotifier>) secondary).poll();
                if (notifier == null) {
                    flag = false;
                    return;
                }
            }
            // Runs outside the lock so other threads can queue listeners meanwhile; each listener
            // is polled off the queue, so it is notified at most once.
            notifier.notifyComplete(task);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
        case 2:
            return super.toString() + "{numRequests=" + ((Set) primary).size() + ", isPaused=" + flag + "}";
        default:
            return super.toString();
        }
    }

/**
 * Kind 3 gets only a lock object; every other kind gets a weakly held set in primary and a strong
 * HashSet in secondary, and kind 2's toString counts the set in primary.
 */
public ComponentRegistry(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.primary = new Object();
                return;
            default:
                this.primary = Collections.newSetFromMap(new WeakHashMap<>());
                this.secondary = new HashSet<>();
                return;
        }
    }
}

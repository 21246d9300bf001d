package app.runtime2;

import app.actions.MultiCaseLambda2;

import app.messaging.SurveyInsert;

import Hb.P_2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;

import eb.C_2;

import app.ui.binding.ChangeListener;

import g2.A_2;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;

import u2.Z_2;

import xc.J_2;

import zb.v_2;

import kotlin.Pair;

import app.core.AppController;

import app.tasks.CompletionNotifier;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import tb.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.messaging3.Preconditions;

public final class ComponentRegistry {

    /**
     * Lazily created by getInstance with double-checked locking; volatile makes the fully
     * constructed object visible to other threads.
     */
    public static volatile ComponentRegistry instance;

    // Selects the role of this instance; 'primary', 'secondary' and 'flag'
    // hold different kinds of values depending on it.
    public final int kind;
    public Object primary;
    public Object secondary;
    public boolean flag;

    /**
     * Connectivity role (kind 0): primary is the monitor, secondary the set of registered
     * listeners, flag whether the network callback is registered.
     */
    public ComponentRegistry(Context context) {
        kind = 0;
        secondary = new HashSet<>();
        C4.b_2 contextSupplier = new C4.b_2(context, false);
        D3.l_2 connectivityManagerProvider = new D3.l_2(contextSupplier);
        ConnectivityChangeHandler listener = new ConnectivityChangeHandler(this);
        SurveyInsert monitor = new SurveyInsert();
        monitor.d = new ColorLevel(monitor, 0);
        monitor.c = connectivityManagerProvider;
        monitor.b = listener;
        primary = monitor;
    }

    public static ComponentRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (ComponentRegistry.class) {
                if (instance == null) {
                    // Stores the application context so the singleton does not keep an activity
                    // alive.
                    instance = new ComponentRegistry(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Kind 5 role: primary and secondary are the two Hb.b_2 values and flag is passed through to
     * the comparison.
     */
    @Override
    public boolean a(J_2 c1, J_2 c2) {
        boolean flag = this.flag;
        Hb.b_2 a = (Hb.b_2) primary;
        Hb.b_2 b = (Hb.b_2) secondary;
        Intrinsics.g(a, "$a");
        Intrinsics.g(b, "$b");
        Intrinsics.g(c1, "c1");
        Intrinsics.g(c2, "c2");
        // Equal inputs match immediately; otherwise only two P_2 values are compared further, and
        // any other pair is unequal.
        if (c1.equals(c2)) return true;
        Hb.g_2 b1 = c1.b();
        Hb.g_2 b2 = c2.b();
        if (b1 instanceof P_2 && b2 instanceof P_2) {
            return jc.b_2.l.d((P_2) b1, (P_2) b2,
                    flag,
                    new MultiCaseLambda2(21, a, b));
        }
        return false;
    }

    /**
     * Kind 8 role: one logger per name, cached in the map and created on first request;
     * synchronized so two threads asking for a new name get the same instance.
     */
    @Override
    public synchronized org.slf4j.Logger b(String name) {
        HashMap<String, xd.b_2> map = (HashMap<String, xd.b_2>) primary;
        xd.b_2 slf4jLog = map.get(name);
        if (slf4jLog == null) {
            slf4jLog = new xd.b_2(name,
                    (LinkedBlockingQueue) secondary,
                    flag);
            map.put(name, slf4jLog);
        }
        return slf4jLog;
    }


    /**
     * Kind 4 role: builds default query parameters from the controller, device id and tablet flag.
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

    public Uri appendDefaultQueryParams(Uri url) {
        Uri parsed = url;
        Uri.Builder builder = parsed.buildUpon();

        for (Map.Entry<String, String> param : (Set<Map.Entry<String, String>>) defaultParams().entrySet()) {
            String name = param.getKey();
            String value = param.getValue();
            // Parameters already present on the URL keep their value; defaults only fill gaps, so
            // a caller's "lang=de" survives.
            if (parsed.getQueryParameter(name) == null) {
                builder.appendQueryParameter(name, value);
            }
        }

        Uri result = builder.build();
        Intrinsics.f(result, "let(...)");
        return result;
    }

    /**
     * Same rule as appendDefaultQueryParams, for OkHttp URLs.
     */
    public okhttp3.HttpUrl addDefaultQueryParams(okhttp3.HttpUrl url) {
        Intrinsics.g(url, "url");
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
     * Null counts as already removed and returns true; clear() runs only when the object was in
     * one of the two sets.
     */
    public boolean unregister(T3.c_2 viewModel) {
        if (viewModel == null) {
            return true;
        }
        boolean removed1 = ((Set) primary).remove(viewModel);
        boolean removed2 = ((HashSet) secondary).remove(viewModel);
        boolean removed = removed1 || removed2;
        if (removed) {
            viewModel.clear();
        }
        return removed;
    }

    /**
     * Writes a parcel with the interface token, then 0 for null data or 1 followed by the data,
     * and sends transaction code 1 with flag 1 and no reply parcel.
     */
    public void sendTelemetry(u4.a_2 proxy, TaskCompletionSource taskCompletionSource) {
        try {
            Z_2 q = (Z_2) ((ChangeListener) secondary).m;

            BaseGmsClient c = (y4.d_2) proxy;
            IInterface j;
            synchronized (c.f) {
                // State 5 is treated as a dead connection and reported as DeadObjectException
                // rather than "not connected".
                if (c.m == 5) {
                    throw new DeadObjectException();
                }
                if (!c.g()) {
                    throw new IllegalStateException(
                            "Not connected. Call connect() and wait for onConnected() to be called.");
                }
                j = c.j;
                Preconditions.f(j, "Client is connected but service is null");
            }
            y4.a_2 b = (y4.a_2) j;

            Parcelable data = (TelemetryData) q.m;
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(b.f);
            int i = F4.a_2.a;
            if (data == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                data.writeToParcel(obtain, 0);
            }

            try {
                b.e.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }

            // The result is set only after the call returned; any failure propagates instead.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Insertion order is kept, so query parameters are appended as cv, idi, app_version, lang,
     * os_name, deploy_type, then the optional ones.
     */
    public LinkedHashMap defaultParams() {
        Pair pair1 = new Pair("cv", "3.8.2");
        String idi = (String) secondary;
        Pair pair2 = new Pair("idi", idi);
        Pair pair3 = new Pair("app_version", "4.3.0");
        AppController controller = (AppController) primary;
        String language = controller.h().f;
        Pair pair4 = new Pair("lang", language);
        String osName = flag ? "android-tablet" : "android-phone";
        Pair pair5 = new Pair("os_name", osName);
        Pair pair6 = new Pair("deploy_type", "production");
        LinkedHashMap params = C_2.f0(pair1, pair2, pair3, pair4, pair5, pair6);

        String magazine = controller.h().i.a;
        // Optional parameters are left out entirely when null rather than sent empty.
        if (magazine != null) {
            params.put("magazine", magazine);
        }

        String ageLabel = controller.h().i.b;
        if (ageLabel != null) {
            params.put("iz", ageLabel);
        }

        return params;
    }

    /**
     * Delegate role: flag marks whether a value was set; reading before setValue throws.
     */
    public Object getValue(Object thisRef, v_2 property) {
        Intrinsics.h(property, "property");
        if (!flag) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        return primary;
    }

    public void registerConnectivityMonitor() {
        // Registers at most once, and only when some listener is present.
        if (flag) return;
        if (!((HashSet) secondary).isEmpty()) {
            SurveyInsert monitor = (SurveyInsert) primary;
            D3.l_2 connectivityManagerProvider = (D3.l_2) monitor.c;
            Network activeNetwork = ((ConnectivityManager) connectivityManagerProvider.get()).getActiveNetwork();
            // Seeds the connected state from the current active network before callbacks arrive.
            monitor.a_3 = activeNetwork != null;
            boolean registered;
            try {
                ((ConnectivityManager) connectivityManagerProvider.get()).registerDefaultNetworkCallback((ColorLevel) monitor.d);
                registered = true;
            } catch (RuntimeException e) {
                Log.isLoggable("ConnectivityMonitor", 5);
                registered = false;
            }
            flag = registered;
        }
    }

    /**
     * Must run while the owner is still INITIALIZED and only once per registry; both cases throw
     * otherwise.
     */
    public void performAttach() {
        LifecycleOwner owner = (D2.g_2) primary;
        g2.J_2 lifecycle = owner.g();
        if (lifecycle.d != A_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.a(new D2.b_2(owner, 0));

        D2.f_2 registry = (D2.f_2) secondary;
        if (registry.b) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        lifecycle.a(new D2.c_2(registry, 0));
        registry.b = true;
        flag = true;
    }

    public void performRestore(Bundle savedState) {
        // Attaches on demand, so restore works without an explicit performAttach.
        if (!flag) {
            performAttach();
        }

        g2.J_2 lifecycle = ((D2.g_2) primary).g();
        // Restore is allowed only before the owner reaches STARTED.
        if (lifecycle.d.compareTo(A_2.STARTED) >= 0) {
            String message = "performRestore cannot be called when owner is " + lifecycle.d;
            throw new IllegalStateException(message.toString());
        }

        D2.f_2 registry = (D2.f_2) secondary;
        if (!registry.b) {
            throw new IllegalStateException("You must call performAttach() before calling performRestore(Bundle).");
        }
        if (registry.c) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }

        // A missing bundle or key leaves the restored state null.
        registry.f = savedState != null ? savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        registry.c = true;
    }

    /**
     * Merges previously restored but unconsumed state with fresh provider output; provider keys
     * overwrite restored ones.
     */
    public void performSave(Bundle out) {
        D2.f_2 registry = (D2.f_2) secondary;
        Bundle bundle = new Bundle();
        Bundle saved = (Bundle) registry.f;
        if (saved != null) {
            bundle.putAll(saved);
        }

        q.f_2 components = (q.f_2) registry.e;
        q.d_2 iterator = new q.d_2(components);
        // Registers the iterator with the map so it survives concurrent removals during the loop.
        components.n.put(iterator, Boolean.FALSE);

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            D2.e_2 provider = (D2.e_2) entry.getValue();
            bundle.putBundle(key, provider.a());
        }

        // Nothing is written when there is no state to save.
        if (!bundle.isEmpty()) {
            out.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle);
        }
    }

    /**
     * Change callback fires only on re-assignment, not on the first set.
     */
    public void setValue(Object value, v_2 property) {
        Intrinsics.h(property, "property");
        boolean initialized = flag;
        flag = true;
        primary = value;
        if (initialized) {
            ((Function1) (tb.m_2) secondary).m(value);
        }
    }

    /**
     * Kind 3 role: primary is the lock, secondary the lazily created queue, flag marks an active
     * dispatch.
     */
    public void addListener(CompletionNotifier listener) {
        synchronized (primary) {
            if ((ArrayDeque<CompletionNotifier>) secondary == null) secondary = new ArrayDeque<>();
            ((ArrayDeque<CompletionNotifier>) secondary).add(listener);
        }
    }

    /**
     * Only one thread drains at a time; a concurrent call returns and its task is served by the
     * running loop.
     */
    public void dispatchResult(Task task) {
        synchronized (primary) {
            if ((ArrayDeque<CompletionNotifier>) secondary == null || flag) return;
            flag = true;
        }

        while (true) {
            CompletionNotifier notifier;
            synchronized (primary) {
                notifier = (CompletionNotifier) ((ArrayDeque<CompletionNotifier>) secondary).poll();
                if (notifier == null) {
                    // Dispatch state is cleared under the same lock as the empty check, so a
                    // listener added afterwards starts a new drain.
                    flag = false;
                    return;
                }
            }
            // Listeners are called outside the lock so they may add listeners or complete other
            // tasks without deadlock.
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

public ComponentRegistry(Function1 function1) {
        this.kind = 6;
        this.secondary = (tb.m_2) function1;
    }

public ComponentRegistry(ChangeListener changeListener, Feature[] features, boolean autoResolve) {
        this.kind = 7;
        this.secondary = changeListener;
        this.primary = features;
        // Auto-resolve applies only when features are given.
        this.flag = features != null && autoResolve;
    }

public ComponentRegistry(Hb.b_2 a, Hb.b_2 b, boolean flag) {
        this.kind = 5;
        this.flag = flag;
        this.primary = a;
        this.secondary = b;
    }

public ComponentRegistry(D2.g_2 owner) {
        this.kind = 1;
        this.primary = owner;
        this.secondary = new D2.f_2();
    }

public ComponentRegistry(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                this.primary = new Object();
                return;
            case 8:
                this.flag = false;
                this.primary = new HashMap<>();
                this.secondary = new LinkedBlockingQueue<>();
                return;
            default:
                // Default role: primary holds weakly referenced entries that can vanish when
                // collected; secondary holds strong ones.
                this.primary = Collections.newSetFromMap(new WeakHashMap<>());
                this.secondary = new HashSet<>();
                return;
        }
    }

    // Lets checked exceptions such as DeadObjectException pass without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

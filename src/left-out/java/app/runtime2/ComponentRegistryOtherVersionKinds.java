package app.runtime2;

// Kinds/roles of ComponentRegistry that nothing in this version constructs -- another version's code or library
// internals -- kept out of the build; it is never compiled. Members are moved here line for line from
// ComponentRegistry.java; this version builds ComponentRegistry only as kind 3 (Task: new ComponentRegistry(3)) and
// kind 4 (CoreApplication: ComponentRegistry(appSettings, deviceId, isTablet)). Evidence: in src/ and stubs/ the only
// constructions are `new ComponentRegistry(3)` (app/tasks/Task.java) and `ComponentRegistry(appSettings, deviceId, ...)`
// (CoreApplication.kt); nothing calls getInstance, passes a kind through a variable, or uses the class as a delegate.

import app.messaging.SurveyInsert;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;
import android.os.Bundle;
import g2.A_2;
import androidx.lifecycle.LifecycleOwner;
import app.actions.MultiCaseLambda2;
import Hb.P_2;
import xc.J_2;
import zb.v_2;
import kotlin.jvm.functions.Function1;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.TelemetryData;
import app.ui.binding.ChangeListener;
import u2.Z_2;
import app.tasks.TaskCompletionSource;
import app.messaging3.Preconditions;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import org.slf4j.ILoggerFactory;

final class ComponentRegistryOtherVersionKinds { static final class ComponentRegistry { // the roles, under the class they were moved from, so the file parses

    /* Kind 0 (Glide's connectivity monitor registry): built only by getInstance(Context), which nothing calls; no
     * new ComponentRegistry(context). C4.b_2, D3.l_2, ConnectivityChangeHandler and ColorLevel exist nowhere, and
     * SurveyInsert has neither a no-argument constructor nor fields d/c/b/a_3. */
    /**
     * Lazily created by getInstance with double-checked locking; volatile makes the fully
     * constructed object visible to other threads.
     */
    public static volatile ComponentRegistry instance;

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

    /* Kind 1 (androidx SavedStateRegistryController internals): nothing builds new ComponentRegistry(owner); the
     * D2.* savedstate classes and q.f_2/q.d_2 (SafeIterableMap internals) exist nowhere. */
public ComponentRegistry(D2.g_2 owner) {
        this.kind = 1;
        this.primary = owner;
        this.secondary = new D2.f_2();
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

    /* Default role (Glide RequestTracker.clearAndRemove): only kinds 3 (Task) and 4 (CoreApplication) are built, so the
     * default branch of ComponentRegistry(int) never runs; T3.c_2 (Glide's Request) exists nowhere. */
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

    /* Kind 5 (kotlin-reflect type-checker callback): nothing calls new ComponentRegistry(Hb.b_2, Hb.b_2, boolean);
     * Hb.*, xc.J_2 and jc.b_2 (kotlin-reflect internals) exist nowhere. */
public ComponentRegistry(Hb.b_2 a, Hb.b_2 b, boolean flag) {
        this.kind = 5;
        this.flag = flag;
        this.primary = a;
        this.secondary = b;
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

    /* Kind 6 (Delegates.observable-style property delegate): nothing calls new ComponentRegistry(Function1) nor uses
     * it as a delegate; zb.v_2 (KProperty under an R8 name) exists nowhere and tb.m_2 has no m(Object). */
public ComponentRegistry(Function1 function1) {
        this.kind = 6;
        this.secondary = (tb.m_2) function1;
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

    /* Kind 7 (Play services TelemetryLoggingClient internals): nothing calls new ComponentRegistry(ChangeListener,
     * Feature[], boolean); y4.*, F4.a_2, u4.a_2 and u2.Z_2 exist nowhere, and BaseGmsClient has no
     * accessible f, m, j or g() (its internal state). */
public ComponentRegistry(ChangeListener changeListener, Feature[] features, boolean autoResolve) {
        this.kind = 7;
        this.secondary = changeListener;
        this.primary = features;
        // Auto-resolve applies only when features are given.
        this.flag = features != null && autoResolve;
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

    // Lets checked exceptions such as DeadObjectException pass without being declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /* Kind 8 (SLF4J SubstituteLoggerFactory.getLogger under its R8 name b): nothing calls new ComponentRegistry(8);
     * its @Override names ILoggerFactory, which this class no longer implements. */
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

    // Kind 8's branch of ComponentRegistry(int kind).
    private static void kind8Constructor(int kind) {
        switch (kind) {
            case 8:
                this.flag = false;
                this.primary = new HashMap<>();
                this.secondary = new LinkedBlockingQueue<>();
                return;
        }
    }

}}

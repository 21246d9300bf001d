/*
 * Chooses a browser package that offers a Custom Tabs service, binds to it, and runs callers'
 * actions with the resulting client and session. bindToBrowser picks and caches the package in
 * browserPackage and starts the bind; onCustomTabsServiceConnected creates the session, drains the
 * queued actions and stores the client-session pair; runWithSession either runs an action at once
 * on that pair or queues it and starts a bind. applicationContext must be set by bindToBrowser
 * before the connection callback arrives, and onServiceDisconnected clears the session so later
 * actions queue again.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import kotlin.collections.CollectionsKt;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import com.renmetix.androidcore.CoreApplication;

import kotlin.Pair;

import eb.o_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.browser.customtabs.CustomTabsSession;

public final class AuthSettings extends CustomTabsServiceConnection {

    public final CoreApplication application;

    public Context applicationContext;
    /**
     * Actions waiting for a session, each invoked with the client and the session once connected.
     */
    public final ArrayList pendingCallbacks = new ArrayList();
    /**
     * Set only after runWithSession binds without error and reset when it throws; the
     * constructor's bind does not set it, and disconnection does not clear it.
     */
    public boolean bound;
    /**
     * Cached choice; once non-null, bindToBrowser skips the whole selection.
     */
    public String browserPackage;
    /**
     * Pair of CustomTabsClient and CustomTabsSession, null until connected and again after
     * disconnection.
     */
    public Pair session;

    public AuthSettings(CoreApplication application) {
        this.application = application;
        // Any failure here, such as no suitable browser, is swallowed; runWithSession later
        // retries the bind.
        try {
            bindToBrowser(this.application);
        } catch (Throwable ignoring) {
        } 
    }

    public final void bindToBrowser(CoreApplication context) {
        // Packages listed here are never chosen, neither as candidates nor as the preferred
        // default.
        List<String> defaultBrowsers = CollectionsKt.listOf("com.sec.android.app.sbrowser");
        String browserName = browserPackage;
        if (browserName == null) {
            PackageManager pm = context.getPackageManager();
            Intent temp = new Intent("android.intent.action.VIEW", Uri.parse("https://www.example.com"));
            // The default handler of a web link, if any, is the preferred candidate when several
            // remain.
            ResolveInfo defaultBrowser = pm.resolveActivity(temp, 0);
            String defaultBrowserStr = null;
            if (defaultBrowser != null) {
                defaultBrowserStr = defaultBrowser.activityInfo.packageName;
            }
            List<ResolveInfo> potentialBrowsers = pm.queryIntentActivities(temp, 0);
            List serviceBrowsers = new ArrayList();
            for (ResolveInfo temp2 : potentialBrowsers) {
                final Intent browser = new Intent();
                browser.setAction("android.support.customtabs.action.CustomTabsService");
                browser.setPackage(temp2.activityInfo.packageName);
                // Only handlers whose package also resolves the Custom Tabs service action count
                // as candidates.
                if (pm.resolveService(browser, 0) != null) {
                    String browserName2 = temp2.activityInfo.packageName;
                    serviceBrowsers.add(browserName2);
                }
            }
            // An excluded default is dropped so it cannot be preferred below.
            if (defaultBrowserStr != null && defaultBrowserStr.length() != 0 && defaultBrowsers.contains(defaultBrowserStr)) {
                defaultBrowserStr = null;
            }
            if (!serviceBrowsers.isEmpty()) {
                final List browsers = new ArrayList();
                Iterator packageNames = serviceBrowsers.iterator();
                while (packageNames.hasNext()) {
                    Object ele = packageNames.next();
                    if (!defaultBrowsers.contains((String) ele)) {
                        browsers.add(ele);
                    }
                }
                // Candidates left after removing excluded packages, passed through o_2.W0.
                serviceBrowsers = o_2.W0(browsers);
            }
            List packageNames = serviceBrowsers;
            // No candidates leaves browserPackage null, which throws below; a single candidate is
            // used whatever the default is.
            if (packageNames.isEmpty()) {
                browserName = null;
                browserPackage = browserName;
            } else if (packageNames.size() == 1) {
                browserName = (String) packageNames.get(0);
                browserPackage = browserName;
            } else {
                // With several candidates the default wins only if it is a candidate and not a
                // specialized handler; otherwise four fixed packages are tried in order, and if
                // none is present browserPackage stays null and the bind fails.
                boolean useDefault = false;
                if (defaultBrowserStr != null && defaultBrowserStr.length() != 0) {
                    // A default handler with data authorities and paths is a specialized app, not a general browser.
                    boolean specialized = false;
                    // A RuntimeException from the package manager is ignored, leaving the default
                    // counted as not specialized.
                    try {
                        pm = context.getPackageManager();
                        List<ResolveInfo> handlers = pm.queryIntentActivities(temp, 64);
                        if (handlers.size() != 0) {
                            for (ResolveInfo handler : handlers) {
                                IntentFilter filter = handler.filter;
                                // A handler counts as specialized only if its filter has both data
                                // authorities and data paths and it has activity info; the first
                                // such handler ends the scan.
                                if (filter == null || filter.countDataAuthorities() == 0
                                        || filter.countDataPaths() == 0 || handler.activityInfo == null) {
                                    continue;
                                }
                                specialized = true;
                                break;
                            }
                        }
                    } catch (RuntimeException ignoring) {
                    } 
                    useDefault = !specialized && packageNames.contains(defaultBrowserStr);
                }
                if (useDefault) {
                    browserPackage = defaultBrowserStr;
                } else if (packageNames.contains("com.android.chrome")) {
                    browserPackage = "com.android.chrome";
                } else if (packageNames.contains("com.chrome.beta")) {
                    browserPackage = "com.chrome.beta";
                } else if (packageNames.contains("com.chrome.dev")) {
                    browserPackage = "com.chrome.dev";
                } else if (packageNames.contains("com.google.android.apps.chrome")) {
                    browserPackage = "com.google.android.apps.chrome";
                } 
            } 
            browserName = browserPackage;
        } 
        if (browserName == null) {
            throw new IllegalStateException("No browser supporting CustomTabs found");
        } 
        // Stored before binding because the connection callback throws if it is still null.
        applicationContext = context.getApplicationContext();
        // CustomTabsClient binds the browser's Custom Tabs service with BIND_AUTO_CREATE | BIND_WAIVE_PRIORITY.
        if (!CustomTabsClient.bindCustomTabsService(context, browserName, this)) {
            throw new IllegalStateException("Unable to connect to CustomTabs service");
        } 
    }

    public final void runWithSession(Function2 action) {
        try {
            // With a session, the action runs at once after warming up the client.
            Pair pair = session;
            if (pair != null) {
                Object o = pair.getFirst();
                CustomTabsClient token = (CustomTabsClient) o;
                token.warmup(0L);
                action.invoke(o, pair.getSecond());
            } else {
                // The action is queued before binding, so it stays queued even if the bind throws.
                // Example: with no candidate browser the call throws IllegalStateException, the
                // action remains in pendingCallbacks and bound is false, so the next call tries to
                // bind again.
                pendingCallbacks.add(action);
                if (!bound) {
                    bindToBrowser(application);
                    bound = true;
                }
            }
        } catch (Throwable e) {
            bound = false;
            throw e;
        }
    }

    /**
     * Registers a session callback with the connected browser. On success it runs the queued
     * actions, clears the queue and stores the session. If no session is created, the actions stay
     * queued.
     */
    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient componentToken) {
        // Queued actions run before the session is stored. If newSession returns null, session
        // stays null, so later runWithSession calls keep queuing and do not rebind while bound is
        // set.
        if (applicationContext != null) {
            componentToken.warmup(0L);
            CustomTabsSession connectedSession = componentToken.newSession(new O6.ReflectionCallback(14));
            if (connectedSession != null) {
                Iterator iterator = pendingCallbacks.iterator();
                while (iterator.hasNext()) {
                    ((Function2) iterator.next()).invoke(componentToken, connectedSession);
                }
                pendingCallbacks.clear();
                session = new Pair(componentToken, connectedSession);
            }
        } else {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // bound is left as it is, so runWithSession queues new actions but does not rebind on its
        // own.
        session = null;
    }
}

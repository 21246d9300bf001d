/*
 * Keeps a set of app components together and clears web state for them. clearWebCache wipes the
 * WebView cache and history through a throwaway WebView. It then launches
 * LogoutCleanupContinuation with this instance through Lc.B_2.z on Sc.d_2.n. The database field is
 * the one CleanupCoroutine kind 0 empties.
 */
package app.logout;

import app.core.AppController;

import app.session.AppState;

import messaging.ServiceMonitor;

import app.ui.binding.AppLockManager;
import binding.FileStore;

import Lc.L_2;
import Lc.Z_2;

import store.DataStore;

import android.content.Context;
import android.webkit.WebView;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import java.io.File;

public final class AppStartup {
  public final Context context;
  public final AppController appController;
  public final DataStore colorLevel;
  public final ServiceMonitor secondaryBinding;
  public final AppLockManager appLockManager;
  public final File cacheFile;
  public final AppState cornerRadius;
  public final FileStore secondaryListener;
  public final ServiceMonitor primaryBinding;
  public final CoreDatabase database;
  public final FileStore primaryListener;

  public AppStartup(
      Context context,
      CoreDatabase database,
      File cacheDir,
      ServiceMonitor primaryBinding,
      FileStore primaryListener,
      AppController appController,
      DataStore colorLevel,
      ServiceMonitor secondaryBinding,
      AppState cornerRadius,
      AppLockManager appLockManager,
      FileStore secondaryListener) {
    this.context = context;
    this.database = database;
    this.cacheFile = cacheDir;
    this.primaryBinding = primaryBinding;
    this.primaryListener = primaryListener;
    this.appController = appController;
    this.colorLevel = colorLevel;
    this.secondaryBinding = secondaryBinding;
    this.cornerRadius = cornerRadius;
    this.appLockManager = appLockManager;
    this.secondaryListener = secondaryListener;
  }

  /**
   * Must run on the main thread, since Android requires WebView to be created and used there.
   * clearCache(true) also deletes disk cache files, and destroy releases the temporary view once
   * both clears are done.
   */
  public final void clearWebCache() {
    WebView tempWebView = new WebView(this.context);
    tempWebView.clearCache(true);
    tempWebView.clearHistory();
    tempWebView.destroy();

    kotlinx.coroutines.CoroutineDispatcher scheduler = L_2.a;
    kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Sc.d_2.n;
    LogoutCleanupContinuation cleanupCoroutine = new LogoutCleanupContinuation(this, null);
    // The web clearing above has already finished before this launch, so the coroutine starts with
    // that data gone.
    Lc.B_2.z(Z_2.l, ioDispatcher, null, cleanupCoroutine, 2);
  }
}

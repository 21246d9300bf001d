package app.logout;

import app.core.AppController;

import app.egl.CornerRadius;

import app.messaging.BaseItemBinding;

import app.ui.binding.AppLockManager;
import app.ui.binding.ChangeListener;

import Lc.L_2;
import Lc.Z_2;

import O.p_2;

import android.content.Context;
import android.webkit.WebView;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import java.io.File;

/**
 * Holds the dependencies that logout cleanup needs; all are set once in the constructor.
 */
public final class AppStartup {
  public final Context context;
  public final AppController appController;
  public final p_2 colorLevel;
  public final BaseItemBinding secondaryBinding;
  public final AppLockManager appLockManager;
  public final File cacheFile;
  public final CornerRadius cornerRadius;
  public final ChangeListener secondaryListener;
  public final BaseItemBinding primaryBinding;
  public final CoreDatabase database;
  public final ChangeListener primaryListener;

  public AppStartup(
      Context context,
      CoreDatabase database,
      File cacheDir,
      BaseItemBinding primaryBinding,
      ChangeListener primaryListener,
      AppController appController,
      p_2 colorLevel,
      BaseItemBinding secondaryBinding,
      CornerRadius cornerRadius,
      AppLockManager appLockManager,
      ChangeListener secondaryListener) {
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
   * Must run on a thread that may create a WebView, since one is built here only to clear shared
   * cache and history.
   */
  public final void clearWebCache() {
    WebView tempWebView = new WebView(this.context);
    // true also removes disk cached files, not only the in-memory cache.
    tempWebView.clearCache(true);
    tempWebView.clearHistory();

    kotlinx.coroutines.CoroutineDispatcher scheduler = L_2.a;
    Sc.d_2 ioDispatcher = Sc.d_2.n;
    // Database clearing is launched separately on the IO dispatcher, so this method returns before
    // the tables are empty.
    LogoutCleanupContinuation cleanupCoroutine = new LogoutCleanupContinuation(this, null);
    // The final 2 is a flags argument that leaves the start parameter at its default.
    Lc.B_2.z(Z_2.l, ioDispatcher, null, cleanupCoroutine, 2);
  }
}

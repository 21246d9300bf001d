/*
 * View model that holds sign-in collaborators and four lazily computed values, each built by
 * ThemeValueProvider with kinds 0 to 3 in field order. settingsObject is computed first:
 * primaryColor and accentColor read from it, and themeConfig may read those two. setLoading hands
 * work to a ConversationSyncJob in the view model scope, so that work is cancelled when the view
 * model is cleared.
 */
package app.theme2;

import coroutines.CoroutineRunner;

import app.events.TrackedViewModel;
import messaging.LoginStyle;
import kotlin.jvm.functions.Function0;
import app.imageload.AuthRepository;
import app.imageload.LoginUrlBuilder;
import app.store.ConfigStore;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.AssetManager;

import androidx.databinding.ObservableBoolean;

import kotlin.Lazy;

public final class ThemeViewModel extends TrackedViewModel {
   public final LoginUrlBuilder repository;
   public final AuthRepository session;
   public final Function0 callback;
   public final ConfigStore connectionConfig;
   public final AssetManager assets;
   public final LoginStyle preferences;
   public boolean initialized;
   public final Lazy settingsObject;
   public final Lazy primaryColor;
   public final Lazy accentColor;
   public final Lazy themeConfig;
   /**
    * Observable, so data-bound views update on change; it starts false.
    */
   public final ObservableBoolean darkMode;

   public ThemeViewModel(LoginUrlBuilder repository, AuthRepository session, Function0 callback, ConfigStore connectionConfig, AssetManager assets, LoginStyle preferences) {
      super(null);
      // Checked before any field is set so a null callback fails at once.
      Intrinsics.checkNotNullParameter(callback, "callback");
      this.repository = repository;
      this.session = session;
      this.callback = callback;
      this.connectionConfig = connectionConfig;
      this.assets = assets;
      this.preferences = preferences;
      // Each provider keeps a reference to this. None runs during construction, because nothing
      // reads a Lazy here.
      this.settingsObject = com.bumptech.glide.d_2.F(new ThemeValueProvider(this, 0));
      this.primaryColor = com.bumptech.glide.d_2.F(new ThemeValueProvider(this, 1));
      this.accentColor = com.bumptech.glide.d_2.F(new ThemeValueProvider(this, 2));
      this.themeConfig = com.bumptech.glide.d_2.F(new ThemeValueProvider(this, 3));
      this.darkMode = new ObservableBoolean(false);
   }

   /**
    * The sign-in URL builder (repository) under the name AppServices gives it (tracker), as LoginFragment reads it.
    */
   public final LoginUrlBuilder getTracker() {
      return this.repository;
   }

   /**
    * Returns without waiting; each call starts a separate ConversationSyncJob, so rapid calls may
    * run side by side.
    */
   public final void setLoading(boolean loading) {
      CoroutineRunner.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ConversationSyncJob(this, loading), 3);
   }
}

package app.channels;

import app.core.AppController;
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable;

/**
 * Top of the context tree; it has no parent, and any two roots count as the same context.
 */
public final class RootNode extends ContextNode {
   public final AppController source;

   /** The controller the root was built with (source), under the name the Java readers use (servicesHolder.services/.m). */
   public final AppController servicesHolder;

   /** The same controller as the media pickers read it (appHolder().holder.services). */
   public final AppController holder;

   /** The same controller as ConversationListViewModel reads it (getRootContext().container.services). */
   public final AppController container;

   /** The same controller as UrlPolicy reads it (getHostScreen().scope.services). */
   public final AppController scope;

   /**
    * The root's services as the navigator reads them (component.value, cast to AppComponent = AppServices): built on
    * first read, since the controller's appServices is set after the root exists (AppController.appServices is lateinit).
    * A field, so Kotlin reads it before the getComponent() function ContextNode declares.
    */
   public final kotlin.Lazy<app.core2.AppServices> component = kotlin.LazyKt.lazy(this::getAppServices);

   public RootNode(AppController source) {
      super(null);
      this.source = source;
      this.servicesHolder = source;
      this.holder = source;
      this.container = source;
      this.scope = source;
   }

   /** The controller the root was built with (source), as the Kotlin readers call it (rootContext.services.app). */
   public final AppController getServices() {
      return this.source;
   }

   /** The services the root was built with (AppController kind 10's primary). */
   public final app.core2.AppServices getAppServices() {
      return this.source.appServices;
   }

   /** The app-wide view model (loading flag, refreshes) the navigator reads as the app state. */
   public final app.core2.AppViewModel appState() {
      return this.getAppServices().appViewModel;
   }

   /**
    * The activity request slots of the screen (the services' remoteClient): BookmarksFragment
    * resets their action slot (actionState) when it pauses.
    */
   public final app.egl.AppComponents getActionBar() {
      return this.getAppServices().remoteClient;
   }

   @Override
   public final boolean isSameContext(ContextNode other) {
      return other instanceof RootNode;
   }

   @Override
   public final ContextParcelable getShareData() {
      // The root shares no payload and no parent data, only its active flag.
      return new ContextParcelable(ContextType.ROOT, null, null, this.active);
   }

   /**
    * The signed-in user's profile store as PendingLaunchActivity fetches it (getStore().get()):
    * read anew on each get() from the profile state, null when nobody is signed in.
    */
   public final java.util.function.Supplier<app.profile.ProfileStore> getStore() {
      return this::getCurrentProfile;
   }

   /**
    * The screen above the host screen, as UrlPolicy.buildShareLink reads the session from it
    * (getHostScreen().getParentScreen().scope.services): the root has no parent, so it is its own.
    */
   public final RootNode getParentScreen() {
      return this;
   }

   /**
    * A fresh root over the same controller, as the profile step hands its loader one
    * (ProfileScreen: context.createChild()), so the loader's state (active flag) stays apart from
    * the step's context. GUESS: a root has no parent to hang a child under, so the child is a new root.
    */
   public final RootNode createChild() {
      return new RootNode(this.source);
   }
}

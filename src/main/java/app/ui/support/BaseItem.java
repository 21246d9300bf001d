/*
 * Shared base for list rows. Each item holds its context node, an optional raw style map and an
 * optional view renderer, and builds its card state (a CardStyleResolver) once, lazily. Span
 * counts, the enabled flag and the four has-text checks all read that state; the has-text checks
 * need both a show flag and non-empty text. Subclasses supply identity and content comparison, the
 * layout id and the text getters. Binding either hands the view to the renderer or starts Compose
 * content on the main dispatcher, and accessibility strings come from the localizer with bundled
 * resources as fallback.
 */
package app.ui.support;

import com.renmetix.androidcore.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.MainCoroutineDispatcher;

import app.conditions.ConditionKeys;

import androidx.compose.runtime.Composer;

import android.view.View;

import app.actions2.ComponentFactory;
import app.channels.ContextNode;
import app.i18n.Localizer;
import app.i18n.StringKey;
import navigation.AppNavigator;
import app.style.CardStyleResolver;

import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseItem {
   public boolean active;
   public final ContextNode context;
   public final Map style;
   public final Function2 renderer;
   /**
    * Computed on the first getState call and reused afterwards; getState and getContainerState
    * both return this one instance.
    */
   public final Lazy state;
   /**
    * Starts holding Boolean.FALSE rather than being empty.
    */
   public final MutableLiveData expandedState;

   /**
    * Keeps the style only when the bit with value 2 is clear in mask, and never sets a renderer;
    * e.g. mask 2 or 3 drops the style, mask 0 or 1 keeps it.
    */
   public BaseItem(ContextNode context, Map style, int mask) {
      this(context, (mask & 2) != 0 ? null : style, null);
   }

   public BaseItem(ContextNode context, Map style, Function2 renderer) {
      // A null context fails here, before any field is assigned.
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.style = style;
      this.renderer = renderer;
      this.state = LazyKt.lazy(new ComponentFactory(this, 6));
      this.expandedState = new MutableLiveData(Boolean.FALSE);
   }

   /**
    * Enabled is not a separate setting: it mirrors the card state's isPreferFullSpan, and reading
    * it forces the state to be built.
    */
   public boolean isEnabled() {
      return this.getState().isPreferFullSpan();
   }

   public boolean isSelectable() {
      return false;
   }

   public abstract boolean isSameAs(BaseItem other);

   public abstract boolean isContentSame(BaseItem other);

   /**
    * The default draws nothing but still opens and closes a replaceable group under a fixed key;
    * subclasses override it to emit their content.
    */
   public void renderContent(Composer composer) {
      composer.startReplaceableGroup(-2081169789);
      composer.endReplaceableGroup();
   }

   public int getPreferredSpanCount() {
      return this.getState().getPreferredColumnSpan();
   }

   /**
    * The width is ignored here, so the result is the state's preferred column span at any size
    * unless a subclass overrides this.
    */
   public int spanCountFor(Float width) {
      return this.getPreferredSpanCount();
   }

   public CardStyleResolver createState() {
      return new CardStyleResolver(this.getContext(), this.getStyleMap(), null);
   }

   public ContextNode getContext() {
      return this.context;
   }

   public final Map<String, Object> getStyleMap() {
      Map style = this.style;
      // Without a raw style map the result is null and no lookup runs; otherwise the value
      // ConditionKeys.lookup returns for the key "style" is converted to a Map.
      if (style != null) {
         return (Map) ConditionKeys.lookup("style", style, true).convert(Map.class, true);
      }
      return null;
   }

   public final String getAvatarDescription() {
      Localizer localizer = this.getContext().getLocalizer();
      StringKey key = StringKey.OK;
      // Only a null from the localizer falls back to the resource, so an empty localized string is
      // returned as it is.
      String text = localizer.lookup("contentDescriptions.userAvatar");
      if (text == null) {
         // Fall back to the bundled string resource when no localized text is available.
         text = this.getContext().getRootContext().getAppServices().context.getString(R.string.cd_user_avatar);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
      }
      return text;
   }

   public final String getOpenDetailDescription() {
      Localizer localizer = this.getContext().getLocalizer();
      StringKey key = StringKey.OK;
      String text = localizer.lookup("contentDescriptions.genericOpenDetail");
      if (text == null) {
         // Same fallback order as getAvatarDescription.
         text = this.getContext().getRootContext().getAppServices().context.getString(R.string.cd_generic_open_detail);
         Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
      }
      return text;
   }

   public abstract int getLayoutId();

   public final Localizer getStringResolver() {
      return this.getContext().getLocalizer();
   }

   public String getPrimaryText() {
      return null;
   }

   public String getSecondaryText() {
      return null;
   }

   public String getTertiaryText() {
      return null;
   }

   public String getQuaternaryText() {
      return null;
   }

   /*
    * The row texts under the names the comment row (ui.comments.CommentItem) overrides and compares them by: the
    * text is the body (primary, shown by isShowBody), the date text the date line (secondary, isShowDate), the
    * heading the title line (quaternary, isShowTitle).
    */
   public String getText() {
      return this.getPrimaryText();
   }

   public String getDateText() {
      return this.getSecondaryText();
   }

   public String getHeading() {
      return this.getQuaternaryText();
   }

   /**
    * True only when isShowBody is set and the text is non-null and non-empty; e.g. flag on with ""
    * gives false, and flag off with "Hi" also gives false.
    */
   public final boolean hasPrimaryText() {
      if (this.getState().isShowBody()) {
         String text = this.getPrimaryText();
         if (text != null && text.length() != 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Same rule, gated by isShowDate.
    */
   public final boolean hasSecondaryText() {
      if (this.getState().isShowDate()) {
         String text = this.getSecondaryText();
         if (text != null && text.length() != 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Same rule, gated by isShowMeta.
    */
   public final boolean hasTertiaryText() {
      if (this.getState().isShowMeta()) {
         String text = this.getTertiaryText();
         if (text != null && text.length() != 0) {
            return true;
         }
      }
      return false;
   }

   /**
    * Same rule, gated by isShowTitle.
    */
   public final boolean hasQuaternaryText() {
      if (this.getState().isShowTitle()) {
         String text = this.getQuaternaryText();
         if (text != null && text.length() != 0) {
            return true;
         }
      }
      return false;
   }

   public void onBind(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      Function2 renderer = this.renderer;
      // A renderer from the three-argument constructor replaces the Compose setup entirely;
      // binding returns right after calling it with the view and context.
      if (renderer != null) {
         renderer.invoke(view, this.getContext());
         return;
      }
      // Without a custom renderer, the compose content is set up on the main dispatcher.
      DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
      // MainDispatcherLoader.dispatcher is the main-thread dispatcher, so ComposeContentJob runs
      // on the UI thread even if onBind is called from another thread.
      MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;
      ComposeContentJob job = new ComposeContentJob(this, view, null);
      // Launched in GlobalScope with default start, so the job is scheduled at once and onBind
      // returns without waiting for it.
      BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.DEFAULT, job);
   }

   public final AppNavigator getNavigator() {
      return this.getContext().getNavigator();
   }

   /**
    * The state a Compose row draws its content with (ItemContainer provides it as LocalRowStyle): the item's card
    * state, built by createState on first use.
    */
   public final CardStyleResolver getContainerState() {
      return this.getState();
   }

   /**
    * Every state-dependent method above goes through here, so the state is created by whichever of
    * them runs first.
    */
   public final CardStyleResolver getState() {
      return (CardStyleResolver) this.state.getValue();
   }
}

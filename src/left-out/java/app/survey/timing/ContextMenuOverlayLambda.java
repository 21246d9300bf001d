/*
 * Replays one of several composables from three captured arguments and a changed mask, with the
 * target chosen by variant. The typed constructors fix variants 0, 1, 2 and 7. Variants 3 to 6 and
 * the fallback can only be created through the generic constructor, which takes the variant from
 * its caller. invoke casts first, second and third back to the types its branch expects and
 * returns Unit. Every branch except the fallback passes updateChangedFlags(changed | 1) as the
 * flags.
 */
package app.survey.timing;

import content.ContentHost;
import content.ContentState;

import selection.ClickHandler;
import selection.HandleSelectState;

import widgets.RegistryItem;

import compose.ComposeUpdater;
import androidx.compose.runtime.Composer;

import menus.DimensionConverter;

import android.view.View;

import app.registry.ProfileCollectionTypeConverters;

import kotlin.Unit;

import flow.InsetsProvider;

import androidx.compose.runtime.internal.ComposableLambda;
import geometry.ViewState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Modifier;
import ui.PredefinedActions;

import popup.PositionProvider;

import views.ViewBinder;

public final class ContextMenuOverlayLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Only 0 to 7 have their own branches. Any other value runs the fallback, which treats first as
    * a ComposableLambda.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   public final Object third;
   /**
    * This is the caller's changed mask captured at construction. How bit 0 is added depends on the
    * branch.
    */
   public final int changed;

   public ContextMenuOverlayLambda(
      ColorLevel state,
      kotlin.jvm.functions.Function0 onDismiss,
      kotlin.jvm.functions.Function1 content,
      int $changed
   ) {
      super(2);
      this.variant = 0;
      this.first = state;
      this.second = onDismiss;
      // The content is stored as a Lambda and cast back to Function1 in the variant 0 branch.
      this.third = (kotlin.jvm.internal.Lambda)content;
      this.changed = $changed;
   }

   public ContextMenuOverlayLambda(View view, ViewState viewState, kotlin.jvm.functions.Function0 callback, int $changed) {
      super(2);
      this.variant = 7;
      this.first = view;
      // Variant 7 puts viewState in third and the callback in second. The variant 7 branch reads
      // them from those slots in that arrangement.
      this.third = viewState;
      this.second = callback;
      this.changed = $changed;
   }

   /**
    * The caller picks variant and must supply objects whose types match that branch's casts. For
    * example, variant 4 needs a ContentState, a Modifier and a Function2; anything else fails with
    * ClassCastException when invoke runs.
    */
   public ContextMenuOverlayLambda(Object first, Object second, Object third, int $changed, int variant) {
      super(2);
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.changed = $changed;
   }

   public ContextMenuOverlayLambda(String title, ContextMenuColors colors, kotlin.jvm.functions.Function0 onClick, int $changed) {
      super(2);
      this.variant = 1;
      this.first = title;
      this.second = colors;
      // The click callback is stored as a Lambda and cast back to Function0 in the variant 1
      // branch.
      this.third = (kotlin.jvm.internal.Lambda)onClick;
      this.changed = $changed;
   }

   public ContextMenuOverlayLambda(PositionProvider positionProvider, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 content, int $changed) {
      super(2);
      this.variant = 2;
      this.first = positionProvider;
      this.second = onDismiss;
      this.third = (kotlin.jvm.internal.Lambda)content;
      this.changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The branches test variants from 7 down to 0, and anything left over reaches the fallback.
      int variant = this.variant;
      if (variant == 7) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         ViewBinder.bindView((View)this.first, (ViewState)this.third, (kotlin.jvm.functions.Function0)this.second, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else if(variant == 6) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         // Variant 6 expects a RegistryItem, then a Modifier, then a three-argument function.
         ProfileCollectionTypeConverters.bind((RegistryItem)this.first, (Modifier)this.second, (kotlin.jvm.functions.Function3)this.third, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else if(variant == 5) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         // Variant 5 and variant 3 both take an Arrangement and a ComposableLambda. Variant 5
         // leads with a HandleSelectState, while variant 3 leads with a Modifier.
         ClickHandler.handle((HandleSelectState)this.first, (Arrangement)this.second, (ComposableLambda)this.third, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else if(variant == 4) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         ContentHost.show((ContentState)this.first, (Modifier)this.second, (kotlin.jvm.functions.Function2)this.third, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else if(variant == 3) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         InsetsProvider.bind((Modifier)this.first, (Arrangement)this.second, (ComposableLambda)this.third, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else if(variant == 2) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         SurveyScreen.showFooter((PositionProvider)this.first, (kotlin.jvm.functions.Function0)this.second, (kotlin.jvm.functions.Function1)(kotlin.jvm.internal.Lambda)this.third, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else if(variant == 1) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         SurveyScreen.showTitle((String)this.first, (ContextMenuColors)this.second, (kotlin.jvm.functions.Function0)(kotlin.jvm.internal.Lambda)this.third, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else if(variant == 0) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         ColorLevel state = (ColorLevel)this.first;
         kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0)this.second;
         kotlin.jvm.internal.Lambda content = (kotlin.jvm.internal.Lambda)this.third;
         int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
         // Unlike ContextMenuLaunchLambda variant 0, this branch always passes
         // PredefinedActions.INSTANCE in the modifier position of convert. It does not pass a
         // caller-supplied modifier.
         DimensionConverter.convert(state, onDismiss, PredefinedActions.INSTANCE, (kotlin.jvm.functions.Function1)content, composer, flags);
         return Unit.INSTANCE;
      }

      else {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         ComposableLambda provider = (ComposableLambda)this.first;
         // Here bit 0 is ORed in after updateChangedFlags rather than before it, and the provider
         // receives second and third as its two leading arguments.
         int flags = ComposeUpdater.updateChangedFlags(this.changed) | 1;
         provider.invoke(this.second, this.third, composer, flags);
         return Unit.INSTANCE;
      }
   }
}

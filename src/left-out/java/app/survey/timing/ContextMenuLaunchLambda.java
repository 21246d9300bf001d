/*
 * Replays one of four composables from captured arguments. Each constructor fixes variant at 0 to
 * 3 and stores its parameters in the shared first, second, third and fourth slots. invoke casts
 * the slots back using the same mapping and calls the matching function. Every branch forwards the
 * captured changed mask with bit 0 set through ComposeUpdater.updateChangedFlags and returns Unit.
 * The argument types stored by a constructor must match the casts of its branch, or invoke throws
 * ClassCastException.
 */
package app.survey.timing;

import selection.ClickHandler;
import selection.OptionChoice;

import widgets.ArticleToolbarBinding;

import compose.ComposeUpdater;
import androidx.compose.runtime.Composer;

import menus.DimensionConverter;

import kotlin.Function;
import kotlin.Unit;

import flow.FlowState;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import popup.PositionProvider;

public final class ContextMenuLaunchLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Picks the call made in invoke: 0 goes to DimensionConverter.convert, 1 to
    * SurveyScreen.showOptions, 2 to ClickHandler.launch, and any other value to
    * ArticleToolbarBinding.render.
    */
   public final int variant;
   public final Object first;
   public final Function second;
   public final Object third;
   public final Function fourth;
   /**
    * This is the caller's changed mask as it was at construction. Bit 0 is ORed in on replay, so a
    * captured 6 is passed as 7.
    */
   public final int changed;

   public ContextMenuLaunchLambda(
      ColorLevel state,
      kotlin.jvm.functions.Function0 onDismiss,
      Modifier modifier,
      kotlin.jvm.functions.Function1 content,
      int $changed
   ) {
      super(2);
      this.variant = 0;
      this.first = state;
      this.second = onDismiss;
      this.third = modifier;
      // The content is stored as a Lambda and cast back to Function1 in the variant 0 branch.
      this.fourth = (kotlin.jvm.internal.Lambda)content;
      this.changed = $changed;
   }

   public ContextMenuLaunchLambda(PositionProvider positionProvider, kotlin.jvm.functions.Function0 onDismiss, ContextMenuColors colors, kotlin.jvm.functions.Function1 content, int $changed) {
      super(2);
      this.variant = 1;
      this.first = positionProvider;
      this.second = onDismiss;
      this.third = colors;
      this.fourth = (kotlin.jvm.internal.Lambda)content;
      this.changed = $changed;
   }

   public ContextMenuLaunchLambda(Modifier modifier, OptionChoice option, kotlin.jvm.functions.Function1 onSelect, ComposableLambda content, int $changed) {
      super(2);
      this.variant = 2;
      // Variant 2 keeps the modifier in third and the option in first. invoke reads them from
      // those same slots, so the assignments must stay paired with it.
      this.third = modifier;
      this.first = option;
      this.second = onSelect;
      this.fourth = content;
      this.changed = $changed;
   }

   public ContextMenuLaunchLambda(kotlin.jvm.functions.Function0 onClick, Modifier modifier, FlowState flowState, ComposableLambda content, int $changed) {
      super(2);
      this.variant = 3;
      // Variant 3 puts the flow state in first and the click callback in second, matching the
      // argument order used by ArticleToolbarBinding.render.
      this.second = onClick;
      this.third = modifier;
      this.first = flowState;
      this.fourth = content;
      this.changed = $changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.variant;
      if (variant == 2) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         ClickHandler.launch((Modifier)this.third, (OptionChoice)this.first, (kotlin.jvm.functions.Function1)this.second, (ComposableLambda)this.fourth, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else if(variant == 1) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         SurveyScreen.showOptions((PositionProvider)this.first, (kotlin.jvm.functions.Function0)this.second, (ContextMenuColors)this.third, (kotlin.jvm.functions.Function1)(kotlin.jvm.internal.Lambda)this.fourth, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else if(variant == 0) {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         DimensionConverter.convert((ColorLevel)this.first, (kotlin.jvm.functions.Function0)this.second, (Modifier)this.third, (kotlin.jvm.functions.Function1)(kotlin.jvm.internal.Lambda)this.fourth, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }

      else {
         Composer composer = (Composer)composerArg;
         ((Number)flagsArg).intValue();
         ArticleToolbarBinding.render((kotlin.jvm.functions.Function0)this.second, (Modifier)this.third, (FlowState)this.first, (ComposableLambda)this.fourth, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
         return Unit.INSTANCE;
      }
   }
}

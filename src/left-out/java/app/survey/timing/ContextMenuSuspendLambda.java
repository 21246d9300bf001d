/*
 * Captures every argument of DimensionConverter.measure so the call can be replayed with whatever
 * composer it later receives. invoke adds bit 0 to the captured changed mask, passes defaultsFlag
 * through unchanged and returns Unit.
 */
package app.survey.timing;

import compose.ComposeUpdater;
import androidx.compose.runtime.Composer;

import menus.DimensionConverter;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContextMenuSuspendLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final ColorLevel state;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final kotlin.jvm.internal.Lambda content;
   public final Modifier modifier;
   public final boolean focusable;
   public final kotlin.jvm.functions.Function0 onFocus;
   public final ComposableLambda lambdaSet;
   /**
    * This is the caller's changed mask. Before it is forwarded, updateChangedFlags runs on it with
    * bit 0 set, so a captured 4 is passed as 5.
    */
   public final int changed;
   /**
    * Forwarded as measure's last argument exactly as captured, with no bits added.
    */
   public final int defaultsFlag;

   public ContextMenuSuspendLambda(
      ColorLevel state,
      kotlin.jvm.functions.Function0 onDismiss,
      kotlin.jvm.functions.Function1 content,
      Modifier modifier,
      boolean focusable,
      kotlin.jvm.functions.Function0 onFocus,
      ComposableLambda lambdaSet,
      int $changed,
      int defaultsFlag
   ) {
      super(2);
      this.state = state;
      this.onDismiss = onDismiss;
      // The content is stored as a Lambda and cast back to Function1 when measure is called.
      this.content = (kotlin.jvm.internal.Lambda)content;
      this.modifier = modifier;
      this.focusable = focusable;
      this.onFocus = onFocus;
      this.lambdaSet = lambdaSet;
      this.changed = $changed;
      this.defaultsFlag = defaultsFlag;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      ((Number)flagsArg).intValue();
      int flags = ComposeUpdater.updateChangedFlags(this.changed | 1);
      DimensionConverter.measure(
         this.state, this.onDismiss, (kotlin.jvm.functions.Function1)this.content, this.modifier, this.focusable, this.onFocus, this.lambdaSet, composer, flags, this.defaultsFlag
      );
      return Unit.INSTANCE;
   }
}

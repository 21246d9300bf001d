// compose.runtime statics under an invented name (same class as a0.b_2): Updater.set, updateChangedFlags, DisposableEffect, CompositionLocalProvider.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdater {
  private ComposeUpdater() {}

  /** Updater.set: the body of the inline value-class method, which Java cannot name. */
  public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
    // During insertion the value is always stored and the block always run; afterwards both happen
    // only when the value is not equal to the remembered one, so recomposing with an unchanged
    // value skips the block, and the remembered slot is updated before apply so the next pass
    // compares against it.
    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
      composer.updateRememberedValue(value);
      composer.apply(value, block);
    }
  }

  /**
   * Passes the flags straight to the runtime's own updateChangedFlags, with no change on this
   * side.
   */
  public static int updateChangedFlags(int flags) {
    return RecomposeScopeImplKt.updateChangedFlags(flags);
  }

  public static void DisposableEffect(Object key,
      Function1<? super DisposableEffectScope, ? extends DisposableEffectResult> effect, Composer composer) {
    // Always passes 0 as the changed flags, so callers cannot hand their own flags through.
    EffectsKt.DisposableEffect(key, effect, composer, 0);
  }

  public static void CompositionLocalProvider(ProvidedValue<?> value,
      Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
    CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
  }

  /**
   * Does exactly what CompositionLocalProvider above does, under a second name.
   */
  public static void provide(ProvidedValue<?> value,
      Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
    CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
  }
}

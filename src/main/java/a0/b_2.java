// R8-merged compose.runtime statics: Updater.set, RecomposeScopeImplKt.updateChangedFlags, EffectsKt, CompositionLocalKt.
package a0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class b_2 {
  private b_2() {}

  /** Updater.set: the body of the inline value-class method, which Java cannot name. */
  public static <T, V> void o(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
    // While inserting it always writes; otherwise the block runs only when value differs by equals
    // from the remembered one, e.g. setting 5 twice in a row applies once.
    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
      // Stored before apply, so the next call compares against this value.
      composer.updateRememberedValue(value);
      composer.apply(value, block);
    }
  }

  public static int q(int flags) {
    return RecomposeScopeImplKt.updateChangedFlags(flags);
  }

  public static void e(Composer composer, Object key,
      Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block) {
    // Passes 0 as the changed mask; the effect restarts whenever key changes.
    EffectsKt.LaunchedEffect(key, block, composer, 0);
  }

  public static CoroutineScope j(Composer composer) {
    // Builds a coroutine scope from the composer, adding no extra context elements.
    return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
  }

  public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content,
      Composer composer, int changed) {
    // Makes the provided value visible to content through its composition local; changed is handed
    // on unchanged.
    CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
  }
}

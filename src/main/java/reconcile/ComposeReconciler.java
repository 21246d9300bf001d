// R8 outline (no library class): the Compose "set composite key hash" node step, as Updater.set inlines it.
package reconcile;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeReconciler {
  private ComposeReconciler() {}

  /** The composite-key-hash step of node creation, under the caller's insert-or-changed check: remember the hash, then set it on the node. */
  public static <T> void applyCompositeKey(int hash, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
    composer.updateRememberedValue(Integer.valueOf(hash));
    composer.apply(Integer.valueOf(value), block);
  }
}

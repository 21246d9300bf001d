// compose ui SemanticsModifierKt.semantics under an invented name (its callers pass the semantics block).
package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickableOps {
  private ClickableOps() {}

  /** Modifier.semantics(mergeDescendants, properties). */
  public static Modifier clickable(Modifier modifier, boolean mergeDescendants,
      Function1<? super SemanticsPropertyReceiver, Unit> properties) {
    return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
  }
}

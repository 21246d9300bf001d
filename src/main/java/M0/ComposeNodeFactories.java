// androidx.compose.ui.node.ComposeUiNode.Companion node operations under the invented name (the same fields as M0.i_2).
// b and g are typed as the names the callers give them; each hands on to the real operation.
package M0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeFactories {
  public static final ComposeNodeApplier b = new ComposeNodeApplier(i_2.b);
  public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = i_2.f;
  public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e = i_2.e;
  public static final ComposeNodeUpdate g = new ComposeNodeUpdate(i_2.g);
  public static final Function2<ComposeUiNode, Modifier, Unit> d = i_2.d;

  private ComposeNodeFactories() {}
}

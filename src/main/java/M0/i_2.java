// androidx.compose.ui.node.ComposeUiNode.Companion node operations under R8 names (static field holder).
package M0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the Compose UI node factory and four node property setters as static fields, each read
 * once from ComposeUiNode.Companion when the class initialises. Callers share these same function
 * instances: they create a node with the factory, then apply its measure policy, resolved
 * composition locals, composite key hash and modifier through the setters.
 */
public final class i_2 {
  public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
  public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
  public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
      ComposeUiNode.Companion.getSetResolvedCompositionLocals();
  public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
  public static final Function2<ComposeUiNode, Modifier, Unit> d = ComposeUiNode.Companion.getSetModifier();

  private i_2() {}
}

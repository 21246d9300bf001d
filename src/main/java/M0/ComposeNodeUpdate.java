// ComposeUiNode.SetCompositeKeyHash as the callers type it: a node setter that hands on to the real one.
package M0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeUpdate implements Function2<ComposeUiNode, Integer, Unit> {
  private final Function2<ComposeUiNode, Integer, Unit> setter;

  public ComposeNodeUpdate(Function2<ComposeUiNode, Integer, Unit> setter) {
    this.setter = setter;
  }

  @Override
  public Unit invoke(ComposeUiNode node, Integer value) {
    return setter.invoke(node, value);
  }
}

// ComposeUiNode.Constructor as the callers type it: a factory that hands on to the real constructor function.
package M0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class ComposeNodeApplier implements Function0<ComposeUiNode> {
  private final Function0<ComposeUiNode> constructor;

  public ComposeNodeApplier(Function0<ComposeUiNode> constructor) {
    this.constructor = constructor;
  }

  @Override
  public ComposeUiNode invoke() {
    return constructor.invoke();
  }
}

// androidx.compose.ui.node.ComposeUiNode under its R8 name: b is its Companion (the node factories'
// owner, read as M0.j.b before M0.i_2's factory fields).
package M0;

import androidx.compose.ui.node.ComposeUiNode;

public final class j {
  public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;

  private j() {}
}

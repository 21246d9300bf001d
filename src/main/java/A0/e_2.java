// androidx.compose.ui.graphics.vector ImageVector.Builder under the R8 name the inlined material icons of
// app.article2.ActionIcons (Outlined.Edit, Outlined.Delete) use: the same calls as A0.ImageVectorBuilder (the
// constructor as R8 calls its defaults variant, a(builder, nodes, fill) for addPath with only the fill set, b() for
// build()), to which they hand on.
package A0;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class e_2 {
  private final ImageVectorBuilder builder;

  public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
      long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
    builder = new ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor,
        tintBlendMode, autoMirror, mask);
  }

  public static void a(e_2 builder, List<PathNode> nodes, u0.I_2 fill) {
    ImageVectorBuilder.a(builder.builder, nodes, fill.solid);
  }

  public ImageVector b() {
    return builder.b();
  }
}

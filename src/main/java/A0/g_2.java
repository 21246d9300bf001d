// androidx.compose.ui.graphics.vector.PathBuilder under the R8 name and member names the inlined material icons of
// app.article2.ActionIcons call (as A0.PathBuilder for ScreenContentLambda's, plus e = curveToRelative): each hands
// on to the real builder.
package A0;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class g_2 {
  private final PathBuilder builder = new PathBuilder();
  /** The builder's own node list (PathBuilder keeps it as an ArrayList), so nodes added here join its path. */
  public final ArrayList<PathNode> a = (ArrayList<PathNode>) builder.getNodes();

  /** The int is R8's constructor marker; it carries nothing. */
  public g_2(int marker) {}

  public void c() { builder.close(); }
  public void l(float x, float y) { builder.moveTo(x, y); }
  public void j(float x, float y) { builder.lineTo(x, y); }
  public void k(float dx, float dy) { builder.lineToRelative(dx, dy); }
  public void h(float x) { builder.horizontalLineTo(x); }
  public void i(float dx) { builder.horizontalLineToRelative(dx); }
  public void n(float dy) { builder.verticalLineToRelative(dy); }
  public void e(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
  }
}

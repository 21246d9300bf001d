// androidx.compose.ui.graphics.vector.PathBuilder under the R8 member names the inlined material icons call
// (ScreenContentLambda's Outlined.AddCircle and Filled.ArrowForward): each hands on to the real builder.
package A0;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class PathBuilder {
  private final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
  /** The builder's own node list (PathBuilder keeps it as an ArrayList), so nodes added here join its path. */
  public final ArrayList<PathNode> a = (ArrayList<PathNode>) builder.getNodes();

  /** The int is R8's constructor marker; it carries nothing. */
  public PathBuilder(int marker) {}

  public void c() { builder.close(); }
  public void l(float x, float y) { builder.moveTo(x, y); }
  public void j(float x, float y) { builder.lineTo(x, y); }
  public void k(float dx, float dy) { builder.lineToRelative(dx, dy); }
  public void h(float x) { builder.horizontalLineTo(x); }
  public void i(float dx) { builder.horizontalLineToRelative(dx); }
  public void n(float dy) { builder.verticalLineToRelative(dy); }
  public void d(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); }
  public void m(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); }
}

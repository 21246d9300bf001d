// androidx.compose.ui.graphics.vector VectorKt.DefaultFillType under the R8 name the inlined material icons of
// app.article2.ActionIcons read (the PathFillType's int); the same value as A0.VectorDefaults.a, to which it hands on.
package A0;

public final class J_2 {
  public static final int a = VectorDefaults.a;

  private J_2() {}
}

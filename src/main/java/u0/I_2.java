// androidx.compose.ui.graphics.SolidColor under its R8 name, made from a raw colour long as the inlined material icons
// of app.article2.ActionIcons make it: the brush is A0.SolidColor's, which A0.e_2.a hands on to addPath.
package u0;

public final class I_2 {
  public final A0.SolidColor solid;

  public I_2(long color) {
    solid = new A0.SolidColor(color);
  }
}

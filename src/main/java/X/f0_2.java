// androidx.compose.material3 IconKt.Icon (the ImageVector overload) under its R8 name, as app.article2.ActionIcons
// draws the edit and delete icons; Java cannot name the mangled "Icon-ww6aTOc", so the call goes through a method
// handle. The tint is the raw colour long, the masks are handed on as they are.
package X;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class f0_2 {
  private static final MethodHandle ICON;

  static {
    try {
      ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
          ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private f0_2() {}

  public static void a(ImageVector image, String contentDescription, Modifier modifier, long tint, Composer composer,
      int changed, int defaults) {
    try {
      ICON.invokeExact(image, contentDescription, modifier, tint, composer, changed, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}

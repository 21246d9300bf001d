// androidx.compose.material IconKt.Icon under its R8 name; Java cannot name the mangled "Icon-ww6aTOc", so the call goes through a method handle per image type.
package R;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Calls the material Icon composable through one of three method handles, one per overload's image
 * type, all resolved when the class loads. a picks the handle from the runtime type of image and
 * forwards the remaining arguments unchanged.
 */
public final class u0_2 {
  private static final MethodHandle VECTOR = icon(ImageVector.class);
  private static final MethodHandle BITMAP = icon(ImageBitmap.class);
  private static final MethodHandle PAINTER = icon(Painter.class);

  private u0_2() {}

  private static MethodHandle icon(Class<?> imageType) {
    try {
      return MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
          imageType, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public static void a(Object image, String contentDescription, Modifier modifier, long tint, Composer composer,
      int changed, int defaults) {
    // Anything that is neither an ImageVector nor an ImageBitmap goes to the Painter overload, and
    // null also takes this path; a non-Painter object fails at the handle's cast.
    MethodHandle handle = image instanceof ImageVector ? VECTOR : image instanceof ImageBitmap ? BITMAP : PAINTER;
    try {
      // Uses invoke, not invokeExact, so the Object image is cast to the handle's parameter type
      // at call time.
      handle.invoke(image, contentDescription, modifier, tint, composer, changed, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}

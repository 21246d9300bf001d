// R8-merged statics under the name ScreenContentLambda uses. So far only r: androidx.compose.material
// FloatingActionButtonDefaults.elevation with the default elevation set (R8 dropped the pressed, hovered and focused
// elevations, which the callers' mask 14 always leaves at their defaults). Java cannot name the mangled
// "elevation-xZ9-QkE", so the call goes through a method handle.
package E4;

import androidx.compose.material.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class ContentNotificationTypeConverter {
  private static final MethodHandle FAB_ELEVATION;

  static {
    try {
      FAB_ELEVATION = MethodHandles.publicLookup().findVirtual(FloatingActionButtonDefaults.class, "elevation-xZ9-QkE",
          MethodType.methodType(FloatingActionButtonElevation.class, float.class, float.class, float.class, float.class,
              Composer.class, int.class, int.class)).bindTo(FloatingActionButtonDefaults.INSTANCE);
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private ContentNotificationTypeConverter() {}

  public static FloatingActionButtonElevation r(float defaultElevation, Composer composer, int changed, int defaults) {
    try {
      return (FloatingActionButtonElevation) FAB_ELEVATION.invokeExact(defaultElevation, 0f, 0f, 0f, composer, changed,
          defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}

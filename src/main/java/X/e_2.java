// androidx.compose.material3 DropdownMenu under its R8 name (AndroidMenu_androidKt, the overload with shape, container
// colour, elevations and border: DropdownMenu-IlH_yew). R8 dropped its always-null border argument (slot 10; the
// callers' defaults mask still sets bit 10) and the second changed mask (slots 10-11, always 0). Colours and the
// offset (DpOffset) are raw longs. Java cannot name the mangled method, so the call goes through a method handle.
package X;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class e_2 {
  private static final MethodHandle DROPDOWN_MENU;

  static {
    try {
      DROPDOWN_MENU = MethodHandles.publicLookup().findStatic(AndroidMenu_androidKt.class, "DropdownMenu-IlH_yew",
          MethodType.methodType(void.class, boolean.class, Function0.class, Modifier.class, long.class, ScrollState.class,
              PopupProperties.class, Shape.class, long.class, float.class, float.class, BorderStroke.class, Function3.class,
              Composer.class, int.class, int.class, int.class));
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private e_2() {}

  public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, ScrollState scrollState,
      PopupProperties properties, Shape shape, long containerColor, float tonalElevation, float shadowElevation,
      Function3 content, Composer composer, int changed, int defaults) {
    try {
      DROPDOWN_MENU.invokeExact(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor,
          tonalElevation, shadowElevation, (BorderStroke) null, content, composer, changed, 0, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}

// androidx.compose.material FloatingActionButtonKt.FloatingActionButton under its R8 member name a; R8 dropped the
// always-null interactionSource argument (slot 2; the defaults mask 46 leaves it, the shape and the content colour at
// their defaults). Java cannot name the mangled "FloatingActionButton-bogVsAg", so the call goes through a method handle.
package R;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatingActionButtonKt {
  private static final MethodHandle FAB;

  static {
    try {
      FAB = MethodHandles.publicLookup().findStatic(androidx.compose.material.FloatingActionButtonKt.class,
          "FloatingActionButton-bogVsAg", MethodType.methodType(void.class, Function0.class, Modifier.class,
              MutableInteractionSource.class, Shape.class, long.class, long.class, FloatingActionButtonElevation.class,
              Function2.class, Composer.class, int.class, int.class));
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private FloatingActionButtonKt() {}

  public static void a(Function0 onClick, Modifier modifier, Shape shape, long backgroundColor, long contentColor,
      FloatingActionButtonElevation elevation, Function2 content, Composer composer, int changed, int defaults) {
    try {
      FAB.invokeExact(onClick, modifier, (MutableInteractionSource) null, shape, backgroundColor, contentColor, elevation,
          content, composer, changed, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}

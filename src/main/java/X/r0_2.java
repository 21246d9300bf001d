// androidx.compose.material3 IconButtonKt.IconButton under its R8 name: the overload without a shape (the masks put
// content at slot 5); R8 dropped its always-null interactionSource argument (slot 4). That overload is kept for
// binary compatibility only (javac cannot see it), so the call goes through a method handle.
package X;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class r0_2 {
  private static final MethodHandle ICON_BUTTON;

  static {
    try {
      ICON_BUTTON = MethodHandles.publicLookup().findStatic(IconButtonKt.class, "IconButton", MethodType.methodType(void.class,
          Function0.class, Modifier.class, boolean.class, IconButtonColors.class, MutableInteractionSource.class,
          Function2.class, Composer.class, int.class, int.class));
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private r0_2() {}

  public static void a(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
      Composer composer, int changed, int defaults) {
    try {
      ICON_BUTTON.invokeExact(onClick, modifier, enabled, colors, (MutableInteractionSource) null, content, composer,
          changed, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}

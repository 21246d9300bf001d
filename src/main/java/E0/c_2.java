// R8-merged statics (part): material Divider, foundation isSystemInDarkTheme, and a MutableLiveData set-value helper.
// Java cannot name the mangled "Divider-oMI9zvI", so that call goes through a method handle.
package E0;

import android.os.Looper;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.MutableLiveData;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class c_2 {
  private static final MethodHandle DIVIDER;

  static {
    try {
      DIVIDER = MethodHandles.publicLookup().findStatic(DividerKt.class, "Divider-oMI9zvI", MethodType.methodType(
          void.class, Modifier.class, long.class, float.class, float.class, Composer.class, int.class, int.class));
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private c_2() {}

  public static void I(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed,
      int defaults) {
    try {
      DIVIDER.invokeExact(modifier, color, thickness, startIndent, composer, changed, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }

  public static boolean a0(Composer composer) {
    return DarkThemeKt.isSystemInDarkTheme(composer, 0);
  }

  /** Sets the value on the main thread, posts it from any other. */
  public static <T> void L(MutableLiveData<T> liveData, T value) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      liveData.setValue(value);
    } else {
      liveData.postValue(value);
    }
  }
}

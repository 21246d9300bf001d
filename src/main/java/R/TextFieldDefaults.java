// androidx.compose.material TextFieldDefaults.textFieldColors under its R8 member name d: R8 kept only the text colour
// (slot 0) and background colour (slot 2) arguments, the other 19 colours always take their defaults (the callers'
// masks, 2097147 and 2097146, set every other bit). Java cannot name the mangled "textFieldColors-dx8h9Zs", so the
// call goes through a method handle.
package R;

import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class TextFieldDefaults {
  private static final MethodHandle COLORS;

  static {
    try {
      Class<?>[] params = new Class<?>[26];
      for (int i = 0; i < 21; i++) {
        params[i] = long.class;
      }
      params[21] = Composer.class;
      for (int i = 22; i < 26; i++) {
        params[i] = int.class;
      }
      COLORS = MethodHandles.publicLookup().findVirtual(androidx.compose.material.TextFieldDefaults.class,
          "textFieldColors-dx8h9Zs", MethodType.methodType(TextFieldColors.class, params))
          .bindTo(androidx.compose.material.TextFieldDefaults.INSTANCE);
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private TextFieldDefaults() {}

  public static TextFieldColors d(long textColor, long backgroundColor, Composer composer, int defaults) {
    try {
      return (TextFieldColors) COLORS.invokeExact(textColor, 0L, backgroundColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
          0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 0, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}

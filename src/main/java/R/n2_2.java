// androidx.compose.material TextKt.Text(String, ...) under its R8 name; R8 dropped the always-null fontFamily argument.
// Java cannot name the mangled "Text--4IGK_g", so the call goes through a method handle.
package R;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Calls the material Text composable for a string through a method handle that is looked up once
 * when the class loads, inserting a null font family into the seventh slot, which the caller does
 * not supply. The handle's type must match the library signature exactly, because invokeExact
 * rejects any mismatch.
 */
public final class n2_2 {
  private static final MethodHandle TEXT;

  static {
    try {
      // publicLookup finds only public members; the method type lists 21 parameters, ending with
      // the composer and three int masks.
      TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
          String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
          long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
          Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
    } catch (ReflectiveOperationException e) {
      // A missing method surfaces as a class initialisation failure, so any later use of n2_2 gets
      // NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  private n2_2() {}

  public static void b(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
      long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap,
      int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1,
      int defaults) {
    try {
      // The FontFamily cast and the declared static types of each argument make the call site's
      // type equal the handle's type, as invokeExact requires.
      TEXT.invokeExact(text, modifier, color, fontSize, fontStyle, fontWeight, (FontFamily) null, letterSpacing,
          textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
          changed, changed1, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      // Checked throwables from the handle are wrapped in an unchecked exception, since b declares
      // none.
      throw new IllegalStateException(t);
    }
  }
}

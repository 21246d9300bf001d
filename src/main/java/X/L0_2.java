// androidx.compose.material3 TextKt under its R8 name: a is LocalTextStyle, b is Text(String, ...) with R8's always-null
// arguments dropped (fontStyle, fontWeight, fontFamily, textDecoration, textAlign, onTextLayout) and its second changed
// mask (slots 10-16) always 0. The defaults mask counts the 17 parameters of Text--4IGK_g, the overload without
// autoSize (65528 leaves only text, modifier, colour and style). Java cannot name the mangled "Text--4IGK_g", so the
// call goes through a method handle.
package X;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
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

public final class L0_2 {
  public static final ProvidableCompositionLocal<TextStyle> a = TextKt.getLocalTextStyle();

  private static final MethodHandle TEXT;

  static {
    try {
      TEXT = MethodHandles.publicLookup().findStatic(TextKt.class, "Text--4IGK_g", MethodType.methodType(void.class,
          String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
          long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
          Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
    } catch (ReflectiveOperationException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  private L0_2() {}

  public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
      int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed,
      int defaults) {
    try {
      TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) null, (FontWeight) null, (FontFamily) null,
          letterSpacing, (TextDecoration) null, (TextAlign) null, lineHeight, overflow, softWrap, maxLines, minLines,
          (Function1) null, style, composer, changed, 0, defaults);
    } catch (RuntimeException | Error e) {
      throw e;
    } catch (Throwable t) {
      throw new IllegalStateException(t);
    }
  }
}

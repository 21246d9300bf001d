// R8-merged statics (part): CoroutineContext.plus and kotlin.io TextStreamsKt.readText.
package zb;

import java.io.Reader;
import kotlin.coroutines.CoroutineContext;
import kotlin.io.TextStreamsKt;

public final class F_2 {
  private F_2() {}

  public static CoroutineContext u(CoroutineContext context, CoroutineContext other) {
    return context.plus(other);
  }

  public static String w(Reader reader) {
    return TextStreamsKt.readText(reader);
  }
}

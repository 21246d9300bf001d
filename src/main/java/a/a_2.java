// R8-merged statics (part): kotlin AutoCloseableKt.closeFinally, RangesKt.coerceIn, CollectionsKt.build.
package a;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.ranges.RangesKt;

public final class a_2 {
  private a_2() {}

  public static void m(AutoCloseable closeable, Throwable cause) {
    AutoCloseableKt.closeFinally(closeable, cause);
  }

  public static float o(float value, float minimumValue, float maximumValue) {
    return RangesKt.coerceIn(value, minimumValue, maximumValue);
  }

  public static int p(int value, int minimumValue, int maximumValue) {
    return RangesKt.coerceIn(value, minimumValue, maximumValue);
  }

  public static <E> List<E> k(List<E> builder) {
    return CollectionsKt.build(builder);
  }
}

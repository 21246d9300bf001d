// kotlin.jvm.internal.Intrinsics under its R8 name.
package tb;

import kotlin.jvm.internal.Intrinsics;

public final class k {
  private k() {}

  /**
   * Throws when value is null, naming paramName in the message.
   */
  public static void g(Object value, String paramName) {
    Intrinsics.checkNotNullParameter(value, paramName);
  }

  /**
   * Never returns normally: it always throws UninitializedPropertyAccessException for
   * propertyName.
   */
  public static void n(String propertyName) {
    Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  /**
   * Null-safe equals: two nulls give true, and one null gives false.
   */
  public static boolean b(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void d(Object value) {
    Intrinsics.checkNotNull(value);
  }

  public static void f(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  /**
   * A null first gives false. Otherwise the values are compared with ==, so NaN against NaN gives
   * false.
   */
  public static boolean a(Double first, double second) {
    return Intrinsics.areEqual(first, second);
  }
}

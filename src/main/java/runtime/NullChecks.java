// kotlin.jvm.internal.Intrinsics under an invented name (checkExpressionNotNull, checkParameterNotNull are invented names of its checks).
package runtime;

public final class NullChecks {
  private NullChecks() {}

  public static void checkParameterNotNull(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static boolean areEqual(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }

  public static void checkExpressionNotNull(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void checkNotNull(Object value) {
    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
  }
}

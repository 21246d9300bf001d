// kotlin.jvm.internal.Intrinsics under invented names: checkParameter = checkNotNullParameter, checkExpression = checkNotNullExpressionValue.
package app.runtime;

public final class NullChecks {
  private NullChecks() {}

  public static void checkParameter(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void checkExpression(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
  }
}

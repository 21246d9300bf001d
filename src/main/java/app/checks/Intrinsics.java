// kotlin.jvm.internal.Intrinsics under an invented name; throwUninitialized = throwUninitializedPropertyAccessException, checkNotNull(value, text) = checkNotNullExpressionValue.
package app.checks;

public final class Intrinsics {
  private Intrinsics() {}

  public static void throwUninitialized(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static void checkNotNull(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
  }
}

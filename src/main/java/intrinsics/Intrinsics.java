// kotlin.jvm.internal.Intrinsics under an invented name (throwNullPropertyAccess are invented names of its checks).
package intrinsics;

public final class Intrinsics {
  private Intrinsics() {}

  public static void checkNotNullParameter(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }

  public static void throwUninitializedPropertyAccessException(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static boolean areEqual(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }

  public static void checkNotNullExpressionValue(Object value, String expression) {
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void throwNullPropertyAccess(String propertyName) {
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
  }

  public static void checkNotNull(Object value) {
    kotlin.jvm.internal.Intrinsics.checkNotNull(value);
  }

  public static void throwNpe() {
    kotlin.jvm.internal.Intrinsics.throwNpe();
  }
}

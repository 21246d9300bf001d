// kotlin.jvm.internal.Intrinsics under an invented name.
package kotlininternal;

public final class Intrinsics {
  private Intrinsics() {}

  public static void checkNotNullParameter(Object value, String paramName) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
  }
}

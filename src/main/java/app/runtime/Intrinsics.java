// kotlin.jvm.internal.Intrinsics under an invented name.
package app.runtime;

public final class Intrinsics {
  private Intrinsics() {}

  public static boolean areEqual(Object first, Object second) {
    return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
  }
}

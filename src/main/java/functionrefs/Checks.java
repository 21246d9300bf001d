// kotlin.jvm.internal.Intrinsics checks under an invented name.
package functionrefs;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
  private Checks() {}

  public static boolean areEqual(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void checkNotNull(Object value) {
    Intrinsics.checkNotNull(value);
  }
}

// R8-merged statics under an invented name: compose's InlineClassHelper throwIllegalStateException, the
// failing branch of checkPrecondition.
package checks;

public final class Preconditions {
  private Preconditions() {}

  public static void fail(String message) {
    throw new IllegalStateException(message);
  }
}

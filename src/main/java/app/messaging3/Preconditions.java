// GMS common.internal.Preconditions under an invented package (checkState has its arguments permuted; f = checkNotNull with a message).
package app.messaging3;

public final class Preconditions {
  private Preconditions() {}

  public static <T> T checkNotNull(T reference) {
    return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
  }

  public static <T> T f(T reference, Object errorMessage) {
    return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, errorMessage);
  }

  public static void checkState(Object errorMessage, boolean expression) {
    com.google.android.gms.common.internal.Preconditions.checkState(expression, errorMessage);
  }
}

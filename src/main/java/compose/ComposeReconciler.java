// R8 outline (no library class): a data-class hashCode step.
package compose;

public final class ComposeReconciler {
  private ComposeReconciler() {}

  public static int combineHash(int value, int hash, int multiplier) {
    return (hash + Integer.hashCode(value)) * multiplier;
  }
}

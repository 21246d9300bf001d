// R8 outline (no library class): a data-class hashCode step.
package hashing;

public final class ComposeReconciler {
  private ComposeReconciler() {}

  public static int mixHash(int value, int hash, int multiplier) {
    return (hash + Integer.hashCode(value)) * multiplier;
  }
}

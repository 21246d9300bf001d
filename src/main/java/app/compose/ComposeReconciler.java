// R8 outlines (no library class): data-class hashCode steps and a linear interpolation.
package app.compose;

public final class ComposeReconciler {
  private ComposeReconciler() {}

  public static int addIntHash(int value, int hash, int multiplier) {
    return (hash + Integer.hashCode(value)) * multiplier;
  }

  public static int combineInt(int value, int hash, int multiplier) {
    return (hash + Integer.hashCode(value)) * multiplier;
  }

  public static int hashCombine(int hash, float value, int multiplier) {
    return (hash + Float.hashCode(value)) * multiplier;
  }

  /** start + (end - start) * fraction, with the start passed twice as the outline takes it. */
  public static float lerp(float end, float start, float fraction, float base) {
    return (end - start) * fraction + base;
  }
}

// R8 outlines under an invented name: string-building outlines.
package common;

public final class BackgroundAdapters {
  private BackgroundAdapters() {}

  public static String wrap(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}

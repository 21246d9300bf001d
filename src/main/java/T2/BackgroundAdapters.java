// R8 outlines under an invented name: string-building outlines.
package T2;

public final class BackgroundAdapters {
  private BackgroundAdapters() {}

  public static String h(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  public static String concat(StringBuilder builder, Object value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}

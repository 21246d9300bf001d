// R8 outlines under an invented name: string-building outlines.
package support;

public final class BackgroundAdapters {
  private BackgroundAdapters() {}

  public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}

// R8 outlines under an invented name: string-building outlines.
package app.text;

public final class BackgroundAdapters {
  private BackgroundAdapters() {}

  public static String finish(StringBuilder builder, Object value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}

// R8 outlines under an invented name: string-building outlines.
package app.work;

public final class BackgroundAdapters {
  private BackgroundAdapters() {}

  public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }
}

// okhttp3.internal.Util statics under an invented name (arguments permuted; delimiterOffsetDefault keeps R8's default mask).
package util;

import java.io.Closeable;
import okhttp3.internal.Util;

public final class HttpUtil {
  public static final String userAgent = Util.userAgent;

  private HttpUtil() {}

  public static int delimiterOffset(char delimiter, int startIndex, int endIndex, String text) {
    return Util.delimiterOffset(text, delimiter, startIndex, endIndex);
  }

  /** delimiterOffset with R8's default mask: bit 2 = endIndex left at the text length. */
  public static int delimiterOffsetDefault(char delimiter, int startIndex, int endIndex, int defaults, String text) {
    return Util.delimiterOffset(text, delimiter, startIndex, (defaults & 4) != 0 ? text.length() : endIndex);
  }

  public static String trimSubstring(int startIndex, String text, int endIndex) {
    return Util.trimSubstring(text, startIndex, endIndex);
  }

  public static void closeQuietly(Closeable closeable) {
    Util.closeQuietly(closeable);
  }
}

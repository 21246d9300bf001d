// com.squareup.moshi.internal.Util under an invented package, and Glide Util's hex digit table.
package util;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

public final class Util {
  public static final Class<?> DEFAULT_CONSTRUCTOR_MARKER = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER;

  private Util() {}

  public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
    return com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader);
  }

  public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
    return com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader);
  }

  /** Glide Util's lower-case hex digits (private there). */
  public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
}

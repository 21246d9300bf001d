/*
 * Holds the per-class encoder tables and the null setting for JSON output, starting with value
 * encoders for String, Boolean and Date. Object encoders and value encoders live in two separate
 * maps. Each registration path adds a class to one map and removes it from the other, so a class
 * ends up with at most one kind of encoder.
 */
package app.json2;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderBuilder implements n6.a_2 {
    public final HashMap<Class<?>, m6.c_2> objectEncoders;
    public final HashMap<Class<?>, m6.e_2> valueEncoders;
    /**
     * This is MapEntryEncoder kind 0, whose encode throws EncodingException naming the type of the
     * object it receives.
     */
    public final MapEntryEncoder fallbackEncoder = DEFAULT_ENCODER;
    public boolean ignoreNullValues = false;
    public static final MapEntryEncoder DEFAULT_ENCODER = new MapEntryEncoder(0);

    public static final PrimitiveEncoder STRING_ENCODER =
            new PrimitiveEncoder(0);

    public static final PrimitiveEncoder BOOLEAN_ENCODER =
            new PrimitiveEncoder(1);

    public static final DateEncoder DATE_ENCODER =
            new DateEncoder();

    public JsonEncoderBuilder() {
      objectEncoders = new HashMap<>();
      valueEncoders = new HashMap<>();

      valueEncoders.put(String.class, STRING_ENCODER);
      objectEncoders.remove(String.class);

      valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
      objectEncoders.remove(Boolean.class);

      valueEncoders.put(Date.class, DATE_ENCODER);
      objectEncoders.remove(Date.class);
    }

      /**
       * Returns this builder so that calls can be chained. A later registration for the same class
       * replaces the earlier entry.
       */
      public final n6.a_2 registerEncoder(Class<?> aClass, m6.c_2 objectEncoder) {
          this.objectEncoders.put(aClass, objectEncoder);
          this.valueEncoders.remove(aClass);
          return this;
      }
}

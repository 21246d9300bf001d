/*
 * Turns objects into JSON text through Android's JsonWriter, choosing a form from each value's
 * runtime type and from the encoder tables passed in. The field methods write a name and then a
 * value, while the bare-value methods write only a value. Registered encoders receive this writer
 * and call back into its field and value methods. Nested objects therefore recurse through
 * encodeValue and encodeField.
 */
package app.json2;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter
      implements m6.d_2, m6.f_2 {

    public final JsonWriter writer;
    public final Map<Class<?>, m6.c_2> objectEncoders;
    public final Map<Class<?>, m6.e_2> valueEncoders;
    public final m6.c_2 fallbackEncoder;
    public final boolean ignoreNullValues;

    public final boolean open;

    public JsonValueWriter(
        Writer writer,
        HashMap<Class<?>, m6.c_2> objectEncoders,
        HashMap<Class<?>, m6.e_2> valueEncoders,
        MapEntryEncoder fallbackEncoder,
        boolean ignoreNullValues) {
      this.open = true;
      // All output goes through this single JsonWriter, so callers must keep JsonWriter's order of
      // names and values.
      this.writer = new JsonWriter(writer);
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Methods a to d each write the field's name, taken from field.a, then the primitive value.
     * They return this writer so that encoders can chain field calls.
     */
    @Override
    public m6.d_2 a(m6.b_2 field, long long1)
        throws IOException {
      String name = field.a;
      ensureOpen();
      writer.name(name);
      ensureOpen();
      writer.value(long1);
      return this;
    }

      @Override
      public m6.d_2 b(m6.b_2 field, int int1)
              throws IOException {
          String name = field.a;
          ensureOpen();
          writer.name(name);
          ensureOpen();
          writer.value(int1);
          return this;
      }

      @Override
      public m6.d_2 c(m6.b_2 field,
                                       double double1)
          throws IOException {
        String name = field.a;
        ensureOpen();
        writer.name(name);
        ensureOpen();
        writer.value(double1);
        return this;
      }

      @Override
      public m6.d_2 d(m6.b_2 field, boolean boolean1)
          throws IOException {
        String name = field.a;
        ensureOpen();
        writer.name(name);
        ensureOpen();
        writer.value(boolean1);
        return this;
      }

      /**
       * Methods e and f write a bare value with no name before it. The writer must already be at a
       * point where a value is allowed, such as just after a name or inside an array.
       */
      @Override
      public m6.f_2 e(String string1) throws IOException {
        ensureOpen();
        writer.value(string1);
        return this;
      }

      @Override
      public m6.f_2 f(boolean boolean1) throws IOException {
        ensureOpen();
        writer.value(boolean1);
        return this;
      }

      /**
       * Unlike a to d, this method goes through encodeField, so null handling follows
       * ignoreNullValues and the value is dispatched by encodeValue.
       */
      @Override
      public m6.d_2 g(m6.b_2 field,
                                       Object object)
          throws IOException {
        encodeField(object, field.a);
        return this;
      }

    /**
     * Checks run in a fixed order and the first match wins: null, Number, arrays, Collection, Map,
     * registered object encoder, registered value encoder, enum, then the fallback. Collections
     * and maps are tested first, so an encoder registered for such a class is never reached.
     * Encoders are looked up by exact class, so a subclass does not match its parent's entry.
     */
    public final JsonValueWriter encodeValue(Object object)
        throws IOException {
      if (object == null) {
        writer.nullValue();
        return this;
      }
      if (object instanceof Number) {
        writer.value((Number) object);
        return this;
      }
      if (object.getClass().isArray()) {
        if (object instanceof byte[]) {
          final byte[] bytes = (byte[]) object;
          ensureOpen();
          // NO_WRAP keeps the Base64 text on one line; for example, the bytes 1, 2, 3 become
          // "AQID".
          writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
          return this;
        }
        // Every other array becomes a JSON array. Primitive elements are written directly, while
        // object elements recurse, so they may be nested structures or null.
        writer.beginArray();
        if (object instanceof int[]) {
          for (int aInt : (int[]) object) {
            writer.value(aInt);
          }
        } else if (object instanceof long[]) {
          for (long aLong : (long[]) object) {
              ensureOpen();
            writer.value(aLong);
          }
        } else if (object instanceof double[]) {
          for (double aDouble : (double[]) object) {
            writer.value(aDouble);
          }
        } else if (object instanceof boolean[]) {
          for (boolean aBoolean : (boolean[]) object) {
            writer.value(aBoolean);
          }
        } else if (object instanceof Number[]) {
          // Number arrays get their own branch, but each element still goes through encodeValue,
          // so a null element becomes JSON null.
          for (Number number : (Number[]) object) {
            encodeValue(number);
          }
        } else {
          for (Object o : (Object[]) object) {
            encodeValue(o);
          }
        }
        writer.endArray();
        return this;
      }
      // Any Collection, including a set, becomes a JSON array in its iteration order.
      if (object instanceof Collection) {
        final Collection<?> collection = (Collection<?>) object;
        writer.beginArray();
        for (Object element : collection) {
          encodeValue(element);
        }
        writer.endArray();
        return this;
      }
      // Maps become JSON objects. Each value goes through encodeField, so when ignoreNullValues is
      // set, a null value also drops its key.
      if (object instanceof Map) {
        final Map<?, ?> map = (Map<?, ?>) object;
        writer.beginObject();
        for (Object entryObj : map.entrySet()) {
          final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) entryObj;
          Object key = entry.getKey();
          try {
            // A key that is not a String fails this cast and is reported as an EncodingException
            // naming the key and its class.
            encodeField(entry.getValue(), (String) key);
          } catch (ClassCastException ex) {
            throw new EncodingException(
                String.format("Only String keys are currently supported in maps, "
                    + "got %s of type %s instead.", key, key.getClass()
                ), ex);
          }
        }
        writer.endObject();
        return this;
      }
      // The JSON object is opened here and closed after the object encoder returns, so the encoder
      // only writes fields into it.
      m6.c_2 objectEncoder = objectEncoders.get(object.getClass());
      if (objectEncoder != null) {
        writer.beginObject();
        objectEncoder.a(object, this);
        writer.endObject();
        return this;
      }
      // A value encoder writes a single value itself, with no object around it.
      m6.e_2 valueEncoder = valueEncoders.get(object.getClass());
      if (valueEncoder != null) {
        valueEncoder
            .a(object, this);
        return this;
      }
      if (object instanceof Enum) {
        // ProtoEnum constants are written as their number; other enums are written as their
        // constant name.
        if (object instanceof ProtoEnum) {
          ensureOpen();
          writer.value(
              ((ProtoEnum) object).getNumber());
        } else {
          ensureOpen();
          writer.value(
              ((Enum<?>) object).name());
        }
        return this;
      }
      // Anything unmatched is wrapped in an object and handed to the fallback. With
      // MapEntryEncoder kind 0 as the fallback, this throws EncodingException naming the type.
      writer.beginObject();
      fallbackEncoder.a(object, this);
      writer.endObject();
      return this;
    }

    /**
     * When ignoreNullValues is set, a null field writes nothing at all, not even its name.
     * Otherwise the name is written followed by JSON null; for example, key "x" with a null value
     * gives "x":null only when ignoreNullValues is false.
     */
    public final JsonValueWriter encodeField(Object object, String key)
        throws IOException {
      if (ignoreNullValues) {
        if (object == null) {
          return this;
        }
        ensureOpen();
        writer.name(key);
        encodeValue(object);
        return this;
      }
        ensureOpen();
      writer.name(key);

        if (object == null) {
            writer.nullValue();
            return this;
        }
        encodeValue(object);
      return this;
    }

      public final void ensureOpen() {
          if (!open) {
              throw new IllegalStateException(
                      "Parent context used since this context was created. Cannot use this context"
                              + " anymore.");
          }
      }
  }

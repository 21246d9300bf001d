/*
 * Contract for writing named fields. Each method takes a FieldDescriptor and a value of one type,
 * may throw IOException, and returns a FieldEncoder, which lets calls be chained.
 */
package encoding;

import java.io.IOException;

public interface FieldEncoder {
    FieldEncoder encodeLong(FieldDescriptor field, long value) throws IOException;

    FieldEncoder encodeInt(FieldDescriptor field, int value) throws IOException;

    FieldEncoder encodeDouble(FieldDescriptor field, double value) throws IOException;

    FieldEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException;

    FieldEncoder encodeObject(FieldDescriptor field, Object value) throws IOException;
}

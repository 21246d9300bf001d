/*
 * Contract for writing bare values, a string or a boolean, each returning a ValueEncoder for
 * chaining and able to throw IOException.
 */
package encoding;

import java.io.IOException;

public interface ValueEncoder {
    ValueEncoder encodeString(String value) throws IOException;

    ValueEncoder encodeBooleanValue(boolean value) throws IOException;
}

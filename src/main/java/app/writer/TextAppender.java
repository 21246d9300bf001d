/*
 * Appends values of various types to the StringBuffer behind a StringWriter, so the appended text
 * appears in that writer's output.
 */
package app.writer;

import java.io.StringWriter;
import java.math.BigDecimal;

public final class TextAppender {
    public final StringBuffer buffer;

    public TextAppender(StringWriter writer) {
        this.buffer = writer.getBuffer();
    }

    /**
     * A null value matches no branch and reaches value.toString(), which throws a
     * NullPointerException.
     */
    public final void append(Object value) {

        if (value instanceof String) {
            buffer.append((String) value);
        } else if (value instanceof Integer) {
            buffer.append(((Integer) value).intValue());
        } else if (value instanceof Long) {
            buffer.append(((Long) value).longValue());
        } else if (value instanceof Double) {
            buffer.append(((Double) value).doubleValue());
        } else if (value instanceof Float) {
            buffer.append(((Float) value).floatValue());
        } else if (value instanceof Short) {
            // Short and Byte widen to int, so they are appended as decimal digits. For example, a
            // Byte of 65 appends "65", while a Character appends the character itself.
            buffer.append(((Short) value).shortValue());
        } else if (value instanceof Byte) {
            buffer.append(((Byte) value).byteValue());
        } else if (value instanceof Character) {
            buffer.append(((Character) value).charValue());
        } else if (value instanceof BigDecimal) {
            // toPlainString avoids exponent notation; for example, a BigDecimal of 1E+3 appends
            // "1000".
            buffer.append(((BigDecimal) value).toPlainString());
        } else {
            buffer.append(value.toString());
        }
    }
}

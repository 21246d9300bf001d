// kotlin.text.SystemProperties.LINE_SEPARATOR (the system's line separator, what appendln appends) under the
// name EncryptedFileCache reads it by.
package app.db.query;

public final class LineSeparators {
    private LineSeparators() {}

    public static final String lineSeparator = System.getProperty("line.separator");
}

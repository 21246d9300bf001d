// kotlin.io's closeFinally (CloseableKt, what `use { }` compiles to) under the name EncryptedFileCache calls it by.
package streams;

import java.io.Closeable;

public final class CloseUtils {
    private CloseUtils() {}

    /** Closes the stream after a failure, the close's own failure added as suppressed to the cause. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

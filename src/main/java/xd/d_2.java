package xd;

import java.io.File;

/**
 * kotlin.io.FilesKt statics under R8's merged holder name: only the member the app calls
 * (ContentRenderer's save into Downloads).
 */
public final class d_2 {
    private d_2() {
    }

    /** FilesKt.writeBytes: writes the bytes to the file, replacing its contents. */
    public static void P(File file, byte[] bytes) {
        kotlin.io.FilesKt.writeBytes(file, bytes);
    }
}

/*
 * Receives each expected native library file and whether it passed validation.
 */
package app.nativelib;

import java.io.File;
import java.io.IOException;

public interface LibFileCallback {
    void onLibFile(NativeLibEntry entry, File file, boolean valid) throws IOException;
}

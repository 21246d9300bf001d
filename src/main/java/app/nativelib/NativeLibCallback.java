/*
 * Receives an open APK zip together with its selected native library entries.
 */
package app.nativelib;

import java.io.IOException;
import java.util.HashSet;
import java.util.zip.ZipFile;

public interface NativeLibCallback {
    void onZipLibs(ZipFile zipFile, HashSet entries) throws IOException;
}

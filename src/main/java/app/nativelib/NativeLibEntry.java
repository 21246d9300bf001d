/*
 * Pairs a native library's zip entry with the path string forEachNativeLib captures after its ABI
 * folder.
 */
package app.nativelib;

import java.util.zip.ZipEntry;

public final class NativeLibEntry {
    public final ZipEntry entry;
    public final String abi;

    public NativeLibEntry(ZipEntry entry, String abi) {
        this.entry = entry;
        this.abi = abi;
    }
}

// kotlin.io FilesKt (File.writeBytes) under an invented holder name, as the download workers call it.
package files;

import java.io.File;
import kotlin.io.FilesKt;

public final class FileUtils {
  private FileUtils() {}

  /** Writes bytes to file, replacing what it held. */
  public static void writeBytes(File file, byte[] bytes) {
    FilesKt.writeBytes(file, bytes);
  }
}

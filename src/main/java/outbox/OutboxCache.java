package outbox;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The in-app alert outbox kept as one JSON file (ApplicationCacheFactory opens it on the cache dir's outbox.json):
 * InAppAlertManager reads the messages from it, OutboxSync is handed it with the platform services.
 */
public final class OutboxCache {
    public final Context context;
    public final File file;

    public OutboxCache(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    /** The stored JSON, or null when the file is missing or can't be read. */
    public String read() {
        if (!this.file.exists()) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The stored answer under the name DeviceInfoUploader compares a new one with (read), null before the first. */
    public String getStoredHash() {
        return read();
    }

    /** Writes the answer over the file (DeviceInfoUploader stores it when its md5 changed). */
    public void storeHash(String value) {
        try {
            Files.write(this.file.toPath(), value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An answer that can't be written is dropped; the next upload compares against the old one.
        }
    }
}

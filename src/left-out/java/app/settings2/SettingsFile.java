package app.settings2;

import Z5.f_2;

import android.util.Log;

import f6.c_2;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

/**
 * Locates and reads the cached settings JSON; a missing, unreadable or malformed file yields null
 * rather than an exception.
 */
public final class SettingsFile {

    public final File settingsFile;

    public SettingsFile(File file) {
        this.settingsFile = file;
    }

    public SettingsFile(c_2 dataDirectory) {
        this.settingsFile = new File((File) dataDirectory.o, "com.crashlytics.settings.json");
    }

    public JSONObject readSettings() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        try {
            // A missing file returns null without opening a stream, so the finally block closes a
            // null reference.
            if (this.settingsFile.exists()) {
                fileInputStream = new FileInputStream(this.settingsFile);
                return new JSONObject(f_2.i(fileInputStream));
            }
            Log.isLoggable("FirebaseCrashlytics", 2);
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early return inside the try.
            f_2.b(fileInputStream);
        }
    }
}

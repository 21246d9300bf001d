/*
 * Reads the Crashlytics settings JSON stored as com.crashlytics.settings.json in a given data
 * directory. It returns the parsed object, or null when the file is absent or cannot be read or
 * parsed.
 */
package app.settings2;

import kotlin.io.ByteStreamsKt;

import android.util.Log;

import java.nio.charset.StandardCharsets;

import java.io.File;
import java.io.FileInputStream;

import org.json.JSONObject;

public final class SettingsFile {

    public final File settingsFile;

    public SettingsFile(File file) {
        this.settingsFile = file;
    }

    public static SettingsFile inDataDirectory(File dataDirectory) {
        return new SettingsFile(new File(dataDirectory, "com.crashlytics.settings.json"));
    }

    public JSONObject readSettings() {
        // The results of isLoggable here and below are discarded, so these calls produce no log
        // output.
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        try {
            if (this.settingsFile.exists()) {
                fileInputStream = new FileInputStream(this.settingsFile);
                return new JSONObject(new String(ByteStreamsKt.readBytes(fileInputStream), StandardCharsets.UTF_8));
            }
            Log.isLoggable("FirebaseCrashlytics", 2);
            return null;
        } catch (Exception e) {
            // Any read or JSON parse failure returns null, the same as a missing file.
            return null;
        } finally {
            // The stream is closed on every path once opened, and any error from closing it is
            // ignored.
            if (fileInputStream != null) try { fileInputStream.close(); } catch (java.io.IOException ignored) { }
        }
    }
}

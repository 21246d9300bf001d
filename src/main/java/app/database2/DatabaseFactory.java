/*
 * Opens the app's Room database through SQLCipher, using a passphrase kept as hex text in shared
 * preferences under db_key. Before Room opens it, any existing file is checked against the stored
 * key. With no key or a blank one, the file is deleted. If the stored key fails to open the file,
 * a new key is generated and saved and the file is deleted, so its data is dropped and Room starts
 * empty. createDbKey makes and stores the key.
 */
package app.database2;

import android.content.SharedPreferences;

import app.config.UrlPolicy;

import app.db.query.CharsetHolder;
import app.db.query.StringsKt;

import android.content.Context;

import androidx.room.Room;

import com.renmetix.androidcore.engine.database.CoreDatabase;

import kotlin.Lazy;

import storage.PreferencesHolder;

import java.io.File;
import java.security.SecureRandom;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

public abstract class DatabaseFactory {

    public static CoreDatabase openDatabase(final Context context, PreferencesHolder holder) {
        // The native library must be loaded before the trial open below and before the helper
        // factory uses SQLCipher.
        System.loadLibrary("sqlcipher");
        String dbKey = holder.preferences.getString("db_key", null);
        // With no stored key, one is created and saved first. The key's text bytes, not the
        // decoded hex, are the passphrase.
        byte[] keyBytes = (dbKey == null ? createDbKey(holder) : dbKey).getBytes(CharsetHolder.CHARSET);
        Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
        File oldDbFile = context.getApplicationContext().getDatabasePath("app.db");
        if (oldDbFile.exists()) {
            // without a stored key the existing file can't be opened
            if (dbKey == null || StringsKt.isBlank(dbKey)) {
                oldDbFile.delete();
            } else {
                SQLiteDatabase existing;
                try {
                    // Any failure here, whether a wrong key or an unreadable file, is caught and
                    // treated the same way.
                    existing = SQLiteDatabase.openDatabase(oldDbFile.getPath(), keyBytes, null, 1, null, null);
                } catch (Throwable th) {
                    existing = null;
                }
                if (existing != null) {
                    // The trial handle is closed at once so that Room holds the only open
                    // connection.
                    existing.close();
                }
                if (existing == null) {
                    // the stored key doesn't open the file: start over with a new key
                    keyBytes = createDbKey(holder).getBytes(CharsetHolder.CHARSET);
                    Intrinsics.checkNotNullExpressionValue(keyBytes, "getBytes(...)");
                    oldDbFile.delete();
                }
            }
        }
        SupportOpenHelperFactory factory = new SupportOpenHelperFactory(keyBytes);
        RoomDatabase.Builder<CoreDatabase> databaseBuilder = Room.databaseBuilder(context, CoreDatabase.class, "app.db");
        databaseBuilder.openHelperFactory(factory);
        databaseBuilder.fallbackToDestructiveMigration(false);
        CoreDatabase database = databaseBuilder.build();
        return database;
    }

    public static String createDbKey(PreferencesHolder holder) {
        try {
            Lazy lazyValue = UrlPolicy.lazyValue;
            byte[] bytes = new byte[32];
            SecureRandom.getInstanceStrong().nextBytes(bytes);
            StringBuilder sb2 = new StringBuilder();
            for (int index = 0; index < 32; ++index) {
                int position2 = bytes[index];
                char[] chars = UrlPolicy.HEX_DIGITS;
                // Each byte gives two digits, high half first. Byte 0xA7 is the int -89, and
                // masking before the shift still yields indexes 10 and 7 into HEX_DIGITS, so 32
                // bytes make 64 characters.
                sb2.append(chars[(position2 & 240) >>> 4]);
                sb2.append(chars[position2 & 15]);
            }
            String key = sb2.toString();
            Intrinsics.checkNotNullExpressionValue(key, "toString(...)");

            SharedPreferences.Editor editor = holder.preferences.edit();
            editor.putString("db_key", key);
            editor.apply();
            return key;
        } catch (Throwable thrown) {
            // Checked exceptions, such as the one getInstanceStrong can throw, pass through
            // unwrapped. Nothing is saved when this happens, since the preference write comes
            // after.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

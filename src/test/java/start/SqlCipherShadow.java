package start;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * JVM-host stand-in for SQLCipher: its native library is built for Android devices only, so under Robolectric the
 * app's database opens through the framework SQLite that Robolectric runs, unencrypted (the key is still made and kept).
 */
@Implements(value = SupportOpenHelperFactory.class, isInAndroidSdk = false)
public class SqlCipherShadow {

    @Implementation
    protected SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}

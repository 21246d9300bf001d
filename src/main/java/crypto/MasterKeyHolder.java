package crypto;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

/**
 * The name EncryptedFileCache gives security-crypto's MasterKeys: the app-wide AES-256 GCM master key in the Android
 * keystore. The library's checked failures pass unchecked, as the cache's Kotlin-made callers declare none.
 */
public final class MasterKeyHolder {
    public static final KeyGenParameterSpec AES256_GCM_SPEC = MasterKeys.AES256_GCM_SPEC;

    private MasterKeyHolder() {
    }

    public static String getOrCreate(KeyGenParameterSpec spec) {
        try {
            return MasterKeys.getOrCreate(spec);
        } catch (Exception e) {
            throw KeyEncryptionProvider.<RuntimeException>sneakyThrow(e);
        }
    }
}

package crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/**
 * A stand-in for androidx.security.crypto.MasterKeys (androidx.security:security-crypto, which the registry
 * doesn't serve), under the name the app gives it (EncryptedFileCache): the app-wide AES-256 GCM master key
 * in the Android keystore, made on first use.
 */
public final class MasterKeyHolder {
    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    /** The library's one master key spec: AES-256, GCM, no padding, for encrypt and decrypt. */
    public static final KeyGenParameterSpec AES256_GCM_SPEC = new KeyGenParameterSpec.Builder(MASTER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private MasterKeyHolder() {
    }

    /**
     * The spec's key alias; the key is made in the Android keystore when it isn't there yet. The library's
     * checked GeneralSecurityException and IOException pass unchecked, as the app's (Kotlin-made) callers
     * declare none.
     */
    public static String getOrCreate(KeyGenParameterSpec spec) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
            keyStore.load(null);
            if (!keyStore.containsAlias(spec.getKeystoreAlias())) {
                KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
                generator.init(spec);
                generator.generateKey();
            }
            return spec.getKeystoreAlias();
        } catch (Exception e) {
            throw MasterKeyHolder.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

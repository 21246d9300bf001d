package encryption;

import app.config2.EncryptedFileCache;

import crypto.KeyEncryptionProvider;

import kotlin.jvm.functions.Function0;

/**
 * The lazy EncryptedFileCache builds its encrypted file with (encryptionProvider, R8's merged lambda, kind 5,
 * the only kind the tree builds): the cache's file encrypted under its master key alias (androidx
 * security-crypto's EncryptedFile with the AES256_GCM_HKDF_4KB scheme, KeyEncryptionProvider here).
 */
public final class EncryptedFileProvider implements Function0<Object> {
    public final EncryptedFileCache cache;
    public final int kind;

    public EncryptedFileProvider(EncryptedFileCache cache, int kind) {
        this.cache = cache;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            return new KeyEncryptionProvider(this.cache.file, this.cache.context, this.cache.masterKeyAlias);
        } catch (Exception e) {
            // The library's checked failures pass unchecked, as Kotlin lets them; the cache's reads and writes
            // catch them.
            throw EncryptedFileProvider.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

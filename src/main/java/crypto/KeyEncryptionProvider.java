/*
 * Opens one file as encrypted storage. The constructor builds the EncryptedFile once, and each
 * openInput or openOutput call wraps a new library stream in EncryptedInput or EncryptedOutput.
 */
package crypto;

import android.content.Context;

import androidx.security.crypto.EncryptedFile;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The name EncryptedFileCache gives security-crypto's EncryptedFile: the cache's file under the master key alias, with
 * the AES256_GCM_HKDF_4KB scheme; openInput/openOutput are the library's openFileInput/openFileOutput.
 */
public final class KeyEncryptionProvider {
    private final EncryptedFile encryptedFile;

    public KeyEncryptionProvider(File file, Context context, String masterKeyAlias) throws GeneralSecurityException, IOException {
        // Building can fail with a checked keystore or IO error, which the constructor passes on
        // to its caller.
        this.encryptedFile = new EncryptedFile.Builder(file, context, masterKeyAlias,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
    }

    public EncryptedInput openInput() throws GeneralSecurityException, IOException {
        return new EncryptedInput(encryptedFile.openFileInput());
    }

    public EncryptedOutput openOutput() throws GeneralSecurityException, IOException {
        return new EncryptedOutput(encryptedFile.openFileOutput());
    }

    /**
     * Rethrows the throwable unwrapped, and the unchecked cast lets MasterKeyHolder throw checked
     * exceptions it never declares.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

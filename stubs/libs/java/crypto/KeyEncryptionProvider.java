package crypto;

import android.content.Context;

import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.StreamingAead;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.streamingaead.StreamingAeadConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * A stand-in for androidx.security.crypto.EncryptedFile (security-crypto, which the registry doesn't serve),
 * under the name the app gives it (EncryptedFileCache): one file encrypted with Tink's streaming AEAD
 * (AES256_GCM_HKDF_4KB), its keyset kept in the library's shared preferences and wrapped by the keystore
 * master key, the file's name as associated data, as the library does. openInput/openOutput are the
 * library's openFileInput/openFileOutput.
 */
public final class KeyEncryptionProvider {
    private static final String KEYSET_PREF_NAME = "__androidx_security_crypto_encrypted_file_pref__";
    private static final String KEYSET_ALIAS = "__androidx_security_crypto_encrypted_file_keyset__";

    public final File file;
    private final StreamingAead streamingAead;

    /** EncryptedFile.Builder(file, context, masterKeyAlias, AES256_GCM_HKDF_4KB).build(). */
    public KeyEncryptionProvider(File file, Context context, String masterKeyAlias) throws GeneralSecurityException, IOException {
        this.file = file;
        StreamingAeadConfig.register();
        KeysetHandle handle = new AndroidKeysetManager.Builder()
                .withKeyTemplate(KeyTemplates.get("AES256_GCM_HKDF_4KB"))
                .withSharedPref(context, KEYSET_ALIAS, KEYSET_PREF_NAME)
                .withMasterKeyUri("android-keystore://" + masterKeyAlias)
                .build()
                .getKeysetHandle();
        this.streamingAead = handle.getPrimitive(StreamingAead.class);
    }

    /** The decrypted content of the file; the file must exist. */
    public EncryptedInput openInput() throws GeneralSecurityException, IOException {
        if (!file.exists()) {
            throw new FileNotFoundException("file doesn't exist: " + file.getName());
        }
        FileInputStream in = new FileInputStream(file);
        return new EncryptedInput(streamingAead.newDecryptingStream(in, file.getName().getBytes(StandardCharsets.UTF_8)));
    }

    /** A stream that writes the file encrypted; as in the library, the file must not exist yet. */
    public EncryptedOutput openOutput() throws GeneralSecurityException, IOException {
        if (file.exists()) {
            throw new IOException("output file already exists, please use a new file: " + file.getName());
        }
        FileOutputStream out = new FileOutputStream(file);
        return new EncryptedOutput(streamingAead.newEncryptingStream(out, file.getName().getBytes(StandardCharsets.UTF_8)));
    }
}

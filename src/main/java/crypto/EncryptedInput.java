package crypto;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The name EncryptedFileCache gives EncryptedFile's decrypting input stream (KeyEncryptionProvider.openInput). */
public final class EncryptedInput extends FilterInputStream {
    public EncryptedInput(InputStream decrypting) {
        super(decrypting);
    }
}

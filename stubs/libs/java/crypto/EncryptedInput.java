package crypto;

import java.io.FilterInputStream;
import java.io.InputStream;

/** A stand-in for EncryptedFile's decrypting input stream (KeyEncryptionProvider.openInput), under the app's name. */
public final class EncryptedInput extends FilterInputStream {
    public EncryptedInput(InputStream decrypting) {
        super(decrypting);
    }
}

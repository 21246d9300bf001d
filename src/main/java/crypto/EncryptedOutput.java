/*
 * Wraps the encrypting stream from EncryptedFile, so that EncryptedFileCache writes through it.
 */
package crypto;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The name EncryptedFileCache gives EncryptedFile's encrypting output stream (KeyEncryptionProvider.openOutput). */
public final class EncryptedOutput extends FilterOutputStream {
    public EncryptedOutput(OutputStream encrypting) {
        super(encrypting);
    }

    /**
     * FilterOutputStream's own array write sends the bytes one at a time, but this override hands
     * the whole range to the encrypting stream in one call.
     */
    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }
}

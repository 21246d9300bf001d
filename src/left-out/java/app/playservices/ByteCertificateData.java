/*
 * Wraps a full byte array but passes only its first 25 bytes to the parent's length check and
 * hash, zero-padded by copyOfRange if the array is shorter.
 */
package app.playservices;

import java.util.Arrays;

public final class ByteCertificateData
        extends CertificateData {

    public final byte[] bytes;

    public ByteCertificateData(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }

}

/*
 * Certificate record exposed over a binder interface. Subclasses supply the bytes through
 * getBytes, while the constructor fixes a hash from the 25 bytes it is given. dispatchTransaction
 * answers remote code 1 with the bytes wrapped in an ObjectWrapper and code 2 with that hash.
 * equals checks the stored hash before comparing full byte arrays, so equal objects always share a
 * hashCode.
 */
package app.playservices;

import android.os.Parcel;

import app.channel.binder.ObjectWrapper;

import app.messaging3.CertificateDataLike;

import ipc.RemoteBase;

import parcels.ParcelHelper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData
        extends RemoteBase
        implements CertificateDataLike
{

    public final int hash;

    public CertificateData( byte[] bytes) {
        super("com.google.android.gms.common.internal.ICertData");
        // Exactly 25 bytes are required; any other length throws before a hash is stored.
        if (bytes.length != 25) {
            throw new IllegalArgumentException();
        }
        this.hash = Arrays.hashCode(bytes);
    }

    @Override
    public final boolean dispatchTransaction( int code,  Parcel from,  Parcel to) {
        // Any code other than 1 or 2 returns false and writes nothing to the reply parcel.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            to.writeNoException();
            to.writeInt(this.hash);
            return true;
        }
        final byte[] bytes = this.getBytes();
        ObjectWrapper wrapper = new ObjectWrapper(bytes);
        to.writeNoException();
        int marker = ParcelHelper.marker;
        to.writeStrongBinder(wrapper);
        return true;
    }

    public abstract byte[] getBytes();

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o instanceof CertificateData) {
            CertificateDataLike other = (CertificateDataLike) o;
            // The cheap hash comparison runs first; only on a match are the full arrays compared,
            // with the other side's bytes passed through an ObjectWrapper and unwrapped.
            if (((CertificateData) other).hash == this.hash) {
                byte[] bytes = ((CertificateData) other).getBytes();
                final byte[] unwrapped = (byte[]) ObjectWrapper.unwrap(new ObjectWrapper(bytes));
                return Arrays.equals(this.getBytes(), unwrapped);
            }
        }
        return false;
    }

    /**
     * ISO-8859-1 is a charset every Java platform must support, so the AssertionError covers a
     * case that cannot occur.
     */
    public static final byte[] toIso88591Bytes(String value) {
        try {
            return value.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException err) {
            throw new AssertionError(err);
        }
    }

}

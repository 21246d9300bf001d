package app.crypto;

import com.google.crypto.tink.shaded.protobuf.MessageLite;

import java.security.GeneralSecurityException;

/**
 * Makes one primitive class from a key (FeatureBase's registry kind keys its factories by
 * primitiveClass and asks the matching one to create the primitive for a key).
 */
public abstract class PrimitiveProvider {
    public final Class<?> primitiveClass;

    public PrimitiveProvider(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    /** The primitive for key, of type primitiveClass. */
    public abstract Object create(MessageLite key) throws GeneralSecurityException;
}

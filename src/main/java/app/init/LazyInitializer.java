package app.init;

import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKeyFactory;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged initializer lambdas for lazy values, one per kind.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 12:
                // The PIN key factory of applock.PinKeyDerivation (PBKDF2, 10000 iterations, 256 bits).
                try {
                    return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalArgumentException("Unknown initializer kind " + this.kind);
        }
    }
}

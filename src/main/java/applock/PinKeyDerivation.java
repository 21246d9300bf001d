/*
 * Turns a password char array and a salt into a SecretKey by PBE key derivation, using a
 * SecretKeyFactory held in one shared kotlin Lazy.
 */
package applock;

import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.init.LazyInitializer;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PinKeyDerivation {
    /**
     * The factory is reached only through getValue, so every deriveKey call goes through this one
     * static Lazy holder.
     */
    public static final Lazy keyFactory = com.bumptech.glide.d_2.F(new LazyInitializer(12));

    // Derives a 256-bit key from the password and salt with 10000 iterations.
    public static SecretKey deriveKey(char[] password, byte[] salt) throws InvalidKeySpecException {
        PBEKeySpec pBEKeySpec = new PBEKeySpec(password, salt, 10000, 256);
        SecretKey generateSecret = ((SecretKeyFactory) keyFactory.getValue()).generateSecret(pBEKeySpec);
        Intrinsics.checkNotNullExpressionValue(generateSecret, "generateSecret(...)");
        return generateSecret;
    }
}

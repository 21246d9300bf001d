/*
 * Builds the 16-word input block of XChaCha20 for the ChaCha20Base machinery, which takes 24-byte
 * nonces. createBlockState runs the base's shuffleState over a state made of the constants, the
 * key and the first four nonce words. It keeps words 0–3 and 12–15 of the result as a subkey. It
 * then lays out the constants, that subkey, the counter, a zero word and the last two nonce words.
 */
package app.crypto2;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaCha20Base {
    @Override
    public final int getNonceSize() {
        return 24;
    }

    public XChaCha20Cipher(int version, byte[] key) throws InvalidKeyException {
        super(version, key);
    }

    @Override
    public final int[] createBlockState(int[] nonce, int counter) {
        if (nonce.length != 6) {
            // The bit count is words times 32, so a 3-word nonce is reported as 96-bit.
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(nonce.length * 32)}));
        }
        int[] state = new int[16];
        int[] subKeyState = new int[16];
        int[] sigma = ChaCha20Base.SIGMA;
        // derive the subkey from the key and the first 16 nonce bytes
        System.arraycopy(sigma, 0, subKeyState, 0, sigma.length);
        int length = sigma.length;
        System.arraycopy(this.key, 0, subKeyState, length, 8);
        subKeyState[12] = nonce[0];
        subKeyState[13] = nonce[1];
        subKeyState[14] = nonce[2];
        subKeyState[15] = nonce[3];
        ChaCha20Base.shuffleState(subKeyState);
        // Moving words 12–15 up next to words 0–3 lets copyOf take those eight words as the subkey
        // in one call.
        subKeyState[4] = subKeyState[12];
        subKeyState[5] = subKeyState[13];
        subKeyState[6] = subKeyState[14];
        subKeyState[7] = subKeyState[15];
        int[] subKey = Arrays.copyOf(subKeyState, 8);
        System.arraycopy(sigma, 0, state, 0, sigma.length);
        System.arraycopy(subKey, 0, state, sigma.length, 8);
        state[12] = counter;
        state[13] = 0;
        state[14] = nonce[4];
        state[15] = nonce[5];
        return state;
    }
}

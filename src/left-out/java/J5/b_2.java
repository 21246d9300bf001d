/*
 * Wraps the set of G5.c_2 entries held in field a so it acts as one G5.c_2. Encryption uses the
 * entry exposed as a.n. Decryption first looks up candidates by the ciphertext's first five bytes,
 * then falls back to the entries returned for G5.b_2.a, and returns the first result that
 * succeeds.
 */
package J5;

import A5.f_2;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class b_2 implements G5.c_2 {
    public f_2 a;

    @Override
    public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // The result is Q5.b_2.w applied to the bytes from the a.n entry's a(), followed by that
        // entry's own ciphertext for the input.
        return Q5.b_2.w(new byte[][] { ((G5.f_2) this.a.n).a(),
                ((G5.c_2) ((G5.f_2) this.a.n).a).a(plaintext, associatedData) });
    }

    @Override
    public final byte[] b(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Only ciphertexts longer than five bytes are split. For 20 bytes, bytes 0–4 select the
        // candidates and the other 15 are decrypted; shorter input goes straight to the fallback
        // pass.
        if (ciphertext.length > 5) {
            byte[] ciphertextPrefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] ciphertextNoPrefix = Arrays.copyOfRange(ciphertext, 5,
                    ciphertext.length);
            for (G5.f_2 entry : (List<G5.f_2>) this.a.w(ciphertextPrefix)) {
                try {
                    return ((G5.c_2) entry.a).b(ciphertextNoPrefix, associatedData);
                } catch (GeneralSecurityException e) {
                    // A failing candidate is logged and the next one is tried, so one bad match
                    // does not end the search.
                    c_2.a.info(
                            "ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    continue;
                }
            }
        }
        // Fall back to keys without an output prefix.
        for (G5.f_2 entry : (List<G5.f_2>) this.a.w(G5.b_2.a)) {
            try {
                return ((G5.c_2) entry.a).b(ciphertext, associatedData);
            } catch (GeneralSecurityException ignored) {
            }
        }
        // Reached only when every candidate in both passes failed or when there were no
        // candidates.
        throw new GeneralSecurityException("decryption failed");
    }
}

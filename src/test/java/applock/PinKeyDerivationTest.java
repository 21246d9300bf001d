/*
 * Checks that PinKeyDerivation.deriveKey gives a 32-byte key that depends on the PIN and salt
 * alone. The same inputs, with the salt passed as a separate copy, give the same bytes. One
 * changed PIN digit or one changed salt byte gives different bytes.
 */
package applock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class PinKeyDerivationTest {

    private static final byte[] SALT = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};

    @Test
    public void thePinAndSaltAloneGiveTheKey() throws Exception {
        byte[] key = PinKeyDerivation.deriveKey("1234".toCharArray(), SALT).getEncoded();

        assertEquals(32, key.length);
        assertArrayEquals(key, PinKeyDerivation.deriveKey("1234".toCharArray(), SALT.clone()).getEncoded());
        assertFalse(Arrays.equals(key, PinKeyDerivation.deriveKey("1235".toCharArray(), SALT).getEncoded()));
        byte[] otherSalt = SALT.clone();
        otherSalt[0] = 0;
        assertFalse(Arrays.equals(key, PinKeyDerivation.deriveKey("1234".toCharArray(), otherSalt).getEncoded()));
    }
}

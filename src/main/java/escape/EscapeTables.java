package escape;

import java.util.Arrays;

/**
 * Static lookup tables used when escaping characters; all are filled once in the static block.
 */
public abstract class EscapeTables {

    public static final int ESCAPE_TABLE_SIZE = 93;
    public static final char ESCAPE_FILL = '*';
    // Short escape letter for each character below 93; '*' marks characters without one.
    public static final char[] ESCAPE_TABLE = new char[ESCAPE_TABLE_SIZE];
    // Class flags for each character below 161; 4 marks ASCII letters and digits.
    public static final byte[] SAFE_CHAR_FLAGS = new byte[161];

    public static final char[] hexX = "\\x".toCharArray();
    public static final char[] hexU = "\\u".toCharArray();
    public static final char[] alphaUppercase = "0123456789ABCDEF".toCharArray();

    static {
        "0123456789abcdef".toCharArray();

        // Everything starts as '*' so later code can test for "no short escape" with one
        // comparison.
        Arrays.fill(ESCAPE_TABLE, ESCAPE_FILL);
        ESCAPE_TABLE[0] = '0';
        ESCAPE_TABLE['\b'] = 'b';
        ESCAPE_TABLE['\t'] = 't';
        ESCAPE_TABLE['\n'] = 'n';
        ESCAPE_TABLE['\f'] = 'f';
        ESCAPE_TABLE['\r'] = 'r';
        ESCAPE_TABLE['"'] = '"';
        ESCAPE_TABLE['\''] = '\'';
        ESCAPE_TABLE['\\'] = '\\';
        ESCAPE_TABLE['/'] = '/';

        // Default flag 3 covers every character not reassigned below; 128..160 become 2, letters
        // and digits 4.
        Arrays.fill(SAFE_CHAR_FLAGS, (byte) 3);
        for (char c = 128; c < 161; c++) {
            SAFE_CHAR_FLAGS[c] = 2;
        }
        for (char c = 'A'; c <= 'Z'; c++) {
            SAFE_CHAR_FLAGS[c] = 4;
        }
        for (char c = 'a'; c <= 'z'; c++) {
            SAFE_CHAR_FLAGS[c] = 4;
        }

        // number
        for (char c = '0'; c <= '9'; c++) {
            SAFE_CHAR_FLAGS[c] = 4;
        }

        // 0: NUL (null)
        SAFE_CHAR_FLAGS[0] = 1;
        // 8: BS (backspace)
        SAFE_CHAR_FLAGS[8] = 1;
        // 9: HT (horizontal tab)
        SAFE_CHAR_FLAGS[9] = 1;
        // 10: NL (newline)
        SAFE_CHAR_FLAGS[10] = 1;
        // 12: FF (formfeed)
        SAFE_CHAR_FLAGS[12] = 1;
        // 13: CR (carriage return)
        SAFE_CHAR_FLAGS[13] = 1;
        // 34: " (double quote)
        SAFE_CHAR_FLAGS[34] = 1;
        // 39: ' (single quote)
        SAFE_CHAR_FLAGS[39] = 1;
        // 92: \ (backslash)
        SAFE_CHAR_FLAGS[92] = 1;
        // Slash and ampersand are flagged 1 like the characters that get escaped, although '&' has
        // no short escape letter.
        SAFE_CHAR_FLAGS['/'] = 1;
        SAFE_CHAR_FLAGS['&'] = 1;
        // 1 -- 31	control characters
        for (char c = 1; c <= 31; c++) {
            // Runs after the table of named characters above, so all controls 1..31 end up as 1,
            // including ones with no short letter.
            SAFE_CHAR_FLAGS[c] = 1;
        }
        // 127 -- 159	control characters
        for (char c = 127; c <= 159; c++) {
            // Index 160 stays 2, since this loop stops at 159.
            SAFE_CHAR_FLAGS[c] = 1;
        }
    }

    // Four uppercase hex digits of the low 16 bits of value.
    public static char[] toHex4(int value) {
        // A negative value gives a negative remainder and an out-of-range index; callers must pass
        // 0..65535.
        char[] result = new char[4];
        // Example: 0x1F4A gives "1F4A", least significant digit last.
        result[3] = alphaUppercase[value % 16];
        result[2] = alphaUppercase[(value >>> 4) % 16];
        result[1] = alphaUppercase[(value >>> 8) % 16];
        result[0] = alphaUppercase[(value >>> 12) % 16];
        return result;
    }


}

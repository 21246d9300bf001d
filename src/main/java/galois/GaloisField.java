/*
 * Builds power and logarithm tables for a binary extension field of size elements, reduced by the
 * primitive polynomial, and multiplies through those tables. Of the fields built in the static
 * block, only the one from 285 and 256 is stored, as QR_CODE_FIELD. Its tables are filled before
 * the zero polynomial is made.
 */
package galois;

public final class GaloisField {

    public static final GaloisField QR_CODE_FIELD;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        QR_CODE_FIELD = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPoly zero;

    public final int primitive;
    public final int size;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int i = 0;
        int x = 1;
        while (i < size) {
            this.expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                // When doubling overflows the field, XOR with the primitive polynomial reduces it.
                // For 285 and 256, 128 doubles to 256, and 256 XOR 285 gives 29, so expTable[8] is
                // 29.
                x = (x ^ primitive) & (size - 1);
            }
            i++;
        }
        i = 0;
        while (i < size - 1) {
            this.logTable[this.expTable[i]] = i;
            i++;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        if (a != 0 && b != 0) {
            // Exponents add modulo size - 1, which is the number of nonzero elements. In the 256
            // field, logs 200 and 100 give expTable[45].
            return expTable[(logTable[a] + logTable[b]) % (size - 1)];
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + ',' + this.size + ')';
    }
}

package textmodel;

/**
 * A boxed TextRange as ActionDispatcher's mention checks hold it: the packed selection (start in the
 * high 32 bits, end in the low ones) or no box at all. NONE stands for R8's leftover read of
 * TextRange's companion, whose value the code never uses.
 */
public final class TextSpan {
    public static final int NONE = 0;

    public final long packed;

    public TextSpan(long packed) {
        this.packed = packed;
    }
}

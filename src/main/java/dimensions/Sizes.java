package dimensions;

/** Equality of packed compose IntSize values. */
public final class Sizes {
    private Sizes() {}

    public static boolean equal(long first, long second) {
        return first == second;
    }
}

package A0;

/**
 * R8-merged holder: an object and the kind it was made for. MemoryConfig keeps the screen's
 * DisplayMetrics in it (kind 11), in the place of Glide's package-private
 * MemorySizeCalculator.DisplayMetricsScreenDimensions; MemorySizeCalculator reads them from {@link #m}.
 */
public final class D_2 {
    public final Object m;
    public final int kind;

    public D_2(Object m, int kind) {
        this.m = m;
        this.kind = kind;
    }
}

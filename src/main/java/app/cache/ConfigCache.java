package app.cache;

/**
 * The object ConfigResolver keeps as its static CACHE and ResolveContinuation keeps across a
 * suspension: an R8-merged companion holder, built with the number of the companion it stands for
 * (ConfigResolver's is 0x10). No caller reads a member of it.
 */
public final class ConfigCache {
    public final int kind;

    public ConfigCache(int kind) {
        this.kind = kind;
    }
}

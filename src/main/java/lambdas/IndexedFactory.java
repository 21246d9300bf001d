package lambdas;

/**
 * The default-value factory of a static composition local (ResourceHolder.cache, kind 8: the
 * conversation style the conversation screen provides to what it draws).
 */
public final class IndexedFactory implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Guess: the shrunk build kept no body for kind 8; read here as Compose's idiom for a local with no default
     * (staticCompositionLocalOf { error(...) }), since every reader sits below the screen's provider.
     */
    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal " + kind + " not present: the conversation style is provided by the conversation screen");
    }
}

package app.startup;

import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

/**
 * R8's merged initializer of lazy values, chosen by kind. Kind 10 makes the shared executor
 * (UrlPolicy.SHARED_EXECUTOR$delegate). GUESS: a single-thread executor, as the app's other
 * shared executors are; nothing in the first commit runs work on it.
 */
public final class LazyInitializers implements Function0<Object> {
    public final int kind;

    public LazyInitializers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return Executors.newSingleThreadExecutor();
            default:
                throw new IllegalStateException("LazyInitializers kind " + this.kind + " has no known value");
        }
    }
}

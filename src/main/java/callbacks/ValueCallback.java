package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * A one-value callback (a Kotlin lambda) that DelegatingWrapper kind 2 adapts to a LiveData
 * Observer: each observed value is handed to invoke.
 */
public interface ValueCallback extends Function1 {
}

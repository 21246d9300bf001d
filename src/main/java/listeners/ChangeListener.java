package listeners;

import kotlin.jvm.functions.Function1;

/**
 * A change callback (a Kotlin lambda) that DelegatingWrapper kind 9 adapts to a LiveData Observer:
 * each changed value is handed to invoke.
 */
public interface ChangeListener extends Function1 {
}

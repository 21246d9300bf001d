package app.cache.channel;

import kotlin.Unit;

/*
 * SwitchLambda's kinds that nothing in this version constructs (a grep of every SwitchLambda
 * constructor call in src/ and stubs/ builds kinds 2-4, 6-10, 12-17, 19, 20 through
 * app.mapping.MappingFunction in TaskRunner, 23-26, 28 and the default), moved out verbatim
 * because they name library internals the tree has no class for. Kept out of the build, never
 * compiled; SwitchLambda's default covers these kinds.
 */
final class SwitchLambdaOtherVersionKinds {
    private SwitchLambdaOtherVersionKinds() {}

    /**
     * Kind 18: kotlinx.coroutines' HandlerContext (Mc.d_2) timeout disposer, removing the pending
     * runnable (A1.k) from the handler.
     */
    private static Object kind18(Object first, Object second, Object input) {
        Unit unit = Unit.INSTANCE;
            Mc.d_2 handlerContext = (Mc.d_2) first;
            A1.k runnable = (A1.k) second;
            // Cancels the pending runnable on the handler; returning Unit lets it be used as a
            // cancellation callback.
            handlerContext.n.removeCallbacks(runnable);
            return unit;
    }
}

package ib;

/**
 * kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name, as its callers read it: the
 * COROUTINE_SUSPENDED marker (IntrinsicsKt.getCOROUTINE_SUSPENDED()).
 */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}

/*
 * Continuation for ProfileRepository.runLocked: on resume it stores the value, sets label's sign
 * bit, keeping its lower bits, and calls runLocked again with null and this object. The owner and
 * scope fields are not set in this class.
 */
package app.profiles;

public final class ProfileRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ProfileRepository owner;
    public kotlin.coroutines.jvm.internal.SuspendLambda scope;
    public Object value;
    public int label;
    public final ProfileRepository repository;

    public ProfileRefreshContinuation(final ProfileRepository repository, final kotlin.coroutines.jvm.internal.ContinuationImpl lambda) {
        super(lambda);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return repository.runLocked(null, this);
    }
}

/*
 * Continuation for ProfileRepository.fetchProfileByRuid: on resume it stores the value in result,
 * sets label's sign bit and calls fetchProfileByRuid again with null and this object.
 */
package app.profiles;

public final class ProfileLookupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final ProfileRepository owner;

    public ProfileLookupContinuation(final ProfileRepository owner, final kotlin.coroutines.jvm.internal.ContinuationImpl lambda) {
        super(lambda);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.fetchProfileByRuid(null, this);
    }
}

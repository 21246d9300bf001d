/*
 * Holds the state of a suspended ProfileCollectionRepository.resumeStoreCollection call. When the
 * coroutine resumes, invokeSuspend stores the delivered value in result, sets the sign bit of
 * stateBits, and re-enters resumeStoreCollection with this continuation and null as its second
 * argument.
 */
package app.article5;

import app.mapping.ProfileCollectionType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public ProfileCollectionRepository owner;
    public ProfileCollectionType entity;
    public Object result;
    public int stateBits;
    public final ProfileCollectionRepository repository;

    public ResultContinuation(ProfileCollectionRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed
        this.stateBits |= Integer.MIN_VALUE;
        return ProfileCollectionRepository.resumeStoreCollection(repository, null, this);
    }
}

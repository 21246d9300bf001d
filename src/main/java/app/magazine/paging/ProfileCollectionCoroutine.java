/*
 * Wraps a magazine view model's refresh as a suspend block: call passes the view model and
 * continuation to profileCollectionCoroutine, and copy builds a fresh block for a new completion.
 */
package app.magazine.paging;

import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The refresh block launched for a magazine view model: runs profileCollectionCoroutine (ProfileCollectionCoroutine.kt).
 */
public final class ProfileCollectionCoroutine extends SuspendCallBlock {
    public final MagazineViewModel viewModel;

    public ProfileCollectionCoroutine(MagazineViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        // The copy keeps the same view model, so each copy refreshes the same screen.
        return new ProfileCollectionCoroutine(viewModel, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        // The coroutine's result is handed back to SuspendCallBlock unchanged.
        return ProfileCollectionCoroutineKt.profileCollectionCoroutine(viewModel, continuation);
    }
}

/*
 * Resumes AppViewModel.syncLanguagePreference: invokeSuspend saves the value it is resumed with
 * and calls back into syncLanguagePreference, passing this object so that call reuses it instead
 * of building a new one.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncLanguagePreferenceContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppViewModel outer;
    public AppViewModel viewModel;

    public SyncLanguagePreferenceContinuation(AppViewModel outer, ContinuationImpl cont) {
        super(cont);
        // outer is the view model the resumed call runs against.
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, letting syncLanguagePreference continue from where it
        // suspended.
        this.flags |= Integer.MIN_VALUE;
        Object x = AppViewModel.syncLanguagePreference(this.outer, this);
        return x;
    }
}

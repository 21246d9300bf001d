/*
 * Runs the profile card screen's setup as a suspend block: it holds the fragment and its card
 * binding, copy rebinds both to a new completion, and call passes them to
 * profileCardViewModelCoroutine.
 */
package app.profile.card;

import app.ui.binding.CardItemBinding2;
import com.renmetix.androidcore.content.obvavex.profile.card.ProfileCardFragment;
import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The setup block ProfileCardFragment launches: runs profileCardViewModelCoroutine (ProfileCardViewModelCoroutine.kt).
 */
public final class ProfileCardViewModelCoroutine extends SuspendCallBlock {
    public final ProfileCardFragment fragment;
    public final CardItemBinding2 binding;

    public ProfileCardViewModelCoroutine(ProfileCardFragment fragment, CardItemBinding2 binding, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        // Each copy keeps the same fragment and binding, so every run works on the one screen.
        return new ProfileCardViewModelCoroutine(fragment, binding, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        // Returns whatever the suspend function returns, its result or Kotlin's suspension marker.
        return ProfileCardViewModelCoroutineKt.profileCardViewModelCoroutine(fragment, binding, continuation);
    }
}

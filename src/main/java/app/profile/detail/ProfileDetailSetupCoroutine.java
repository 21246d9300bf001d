/*
 * Runs the profile detail screen's setup as a suspend block: it holds the fragment and its
 * collapsing-header binding, copy rebinds both to a new completion, and call passes them to
 * profileDetailSetupCoroutine.
 */
package app.profile.detail;

import app.ui.binding.BaseCollapsingHeaderBinding;
import com.renmetix.androidcore.content.obvavex.profile.detail.ProfileDetailFragment;
import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The setup block ProfileDetailFragment launches: runs profileDetailSetupCoroutine (ProfileDetailSetupCoroutine.kt).
 */
public final class ProfileDetailSetupCoroutine extends SuspendCallBlock {
    public final ProfileDetailFragment fragment;
    public final BaseCollapsingHeaderBinding binding;

    public ProfileDetailSetupCoroutine(ProfileDetailFragment fragment, BaseCollapsingHeaderBinding binding, Continuation continuation) {
        super(continuation);
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    protected SuspendCallBlock copy(Continuation completion) {
        // Each copy keeps the same fragment and binding, so every run works on the one screen.
        return new ProfileDetailSetupCoroutine(fragment, binding, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        // Returns whatever the suspend function returns, its result or Kotlin's suspension marker.
        return ProfileDetailSetupCoroutineKt.profileDetailSetupCoroutine(fragment, binding, continuation);
    }
}

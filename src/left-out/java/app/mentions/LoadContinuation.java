/*
 * Holds the saved locals and resume state of ProfileSearchViewModel.searchProfiles while it is
 * suspended; invokeSuspend stores the resumed value and calls searchProfiles again with this
 * continuation.
 */
package app.mentions;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
	public final ProfileSearchViewModel owner;

	public ProfileSearchViewModel receiver;
	public ProfileSearchViewModel target;
	public String query;
	public Object state;

	public LoadContinuation(ProfileSearchViewModel profileSearchViewModel, ContinuationImpl continuation) {
		super(continuation);
		owner = profileSearchViewModel;
	}

	public int label;
	public Object result;
	public List items;

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		// Setting the high bit of label marks this call as a resume rather than a fresh start.
		this.label = this.label | Integer.MIN_VALUE;
		return ProfileSearchViewModel.searchProfiles(owner, null, this);
	}
}

/*
 * Holds the suspended state of PollRenderer.renderPoll so the call can resume: invokeSuspend keeps
 * the resumed value, marks stateLabel, and calls renderPoll again with itself as the continuation.
 */
package app.forms.view;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderPollContinuation extends ContinuationImpl {
	public RenderPollContinuation(final PollRenderer owner, final ContinuationImpl $completion) {
		super($completion);
		this.owner = owner;
	}

	public final PollRenderer owner;
	public Object result;
	public int stateLabel;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Flags that the call resumes from a suspension point
		this.stateLabel |= 0x80000000;
		return owner.renderPoll(null, this);
	}
}

package app.mentions;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {

	public final MentionSearchModel owner;

	public MentionSearchModel receiver;
	public MentionSearchModel target;
	public Object pending;
	public Object state;

	public LoaderContinuation(MentionSearchModel mentionSearchModel, ContinuationImpl continuation) {
		super(continuation);
		owner = mentionSearchModel;
	}

	public int label;
	public Object result;
	public List items;

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		// Setting the high bit of label marks this call as a resume. performSearch gets this
		// continuation back, with null as its other argument.
		this.label = this.label | Integer.MIN_VALUE;
		return owner.performSearch(null, this);
	}
}

/*
 * Lazily builds one of two objects for a ProfileSearchViewModel: type 0 gives a SpanLayoutProvider
 * with variant 1, and any other type collects changes of resultsState through DispatchLambda code
 * 6.
 */
package app.mentions;

import app.actions2.DispatchLambda;

import app.channels.ContextNode;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;

public final class SourceProvider implements Function0<Object> {
	public final int type;
	public final ProfileSearchViewModel owner;

	public SourceProvider(ProfileSearchViewModel owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 0: {
				ContextNode contextNode = this.owner.contextNode;
				return new SpanLayoutProvider(1, contextNode);
			}
			default: {
				ProfileSearchViewModel owner = this.owner;
				return FlowKt.collectEach(FlowKt.changes(owner.resultsState), new DispatchLambda(owner, 6));
			}
		}
	}
}

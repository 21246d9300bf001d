/*
 * Holds the suspended state of PollRenderer.renderState: the cell, the form insert and two HTML
 * elements in flight, the resumed value and a state label. On resume, invokeSuspend keeps the
 * value, marks the label and calls renderState again with null arguments and itself as the
 * continuation.
 */
package app.forms.view;

import app.channels.ArticleCell;
import app.html.model.HtmlElement;
import app.inserts.forms.FormInsert;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderStateContinuation extends ContinuationImpl {
	public RenderStateContinuation(final PollRenderer owner, final ContinuationImpl $completion) {
		super($completion);
		this.owner = owner;
	}

	public final PollRenderer owner;
	public ArticleCell context;
	public FormInsert element;
	public HtmlElement currentElement;
	public HtmlElement parentElement;
	public Object result;
	public int stateLabel;

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// Flags that the call resumes from a suspension point
		this.stateLabel |= 0x80000000;
		return owner.renderState(null, null, this);
	}
}

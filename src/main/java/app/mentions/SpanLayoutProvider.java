/*
 * A ListStyle for mention lists that always reports row layout and turns off the header, dividers
 * and collapsing; the base is built from the context node with null.
 */
package app.mentions;

import app.channels.ContextNode;

import app.ui.support.GridLayoutType;

import theme.ListStyle;

public final class SpanLayoutProvider extends ListStyle {

	public final int variant;
	public final GridLayoutType layout = GridLayoutType.ROWS;

	public SpanLayoutProvider(int variant, ContextNode contextNode) {
		super(contextNode, null);
		this.variant = variant;
	}

	@Override
	public final GridLayoutType getLayoutType() {
		return layout;
	}

	@Override
	public final boolean hasHeader() {
		return false;
	}

	@Override
	public final boolean hasDividers() {
		return false;
	}

	@Override
	public final boolean isCollapsible() {
		return false;
	}
}

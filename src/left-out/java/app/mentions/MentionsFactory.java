/*
 * Lazily builds one of five objects for a MentionSearchModel, chosen by the type fixed at
 * construction: a row-style list layout, a text tokenizer, a text watcher, mention colors, or a
 * flow collection that dispatches changes of searchState.
 */
package app.mentions;

import android.graphics.Color;

import app.actions2.DispatchLambda;

import app.channels.ContextNode;

import colors.MentionColors;

import config.TokenizerConfig;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;

import app.style.CardStyleResolver;

import app.style.ThemeColorKey;

import theme.ListStyle;

import tokenizer.TextTokenizer;

import values.LazyValue;

public final class MentionsFactory implements Function0<Object> {
	public final int type;
	public final MentionSearchModel owner;

	public MentionsFactory(MentionSearchModel owner, int type) {
		this.type = type;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		switch (type) {
			case 0: {
				ContextNode contextNode = this.owner.contextNode;
				return new SpanLayoutProvider(0, contextNode);
			}
			case 1: {
				String lineSeparator = System.getProperty("line.separator");
				// Tokens break at a space, a period or the platform line separator; the separator
				// alone is also passed to the config.
				String breakChars = " ." + System.getProperty("line.separator");
				int threshold = this.owner.tokenThreshold;
				TokenizerConfig config = new TokenizerConfig(threshold, 4, lineSeparator, breakChars);
				return new TextTokenizer(config);
			}
			case 2:
				return new MentionsTextWatcher(this.owner, 0);
			case 3: {
				int defaultTextColor = Color.parseColor("#00a0dc");
				int defaultSelectedColor = Color.parseColor("#0077b5");
				LazyValue styleResolver = this.owner.styleResolver;
				CardStyleResolver style = (ListStyle) styleResolver.getValue();
				ThemeColorKey key = ThemeColorKey.MENTION_COLOR;
				int themeColor = style.getColor(key);
				// A theme color of -1 counts as unset, so getColor returning -1 yields
				// defaultTextColor instead.
				int textColor = themeColor != -1 ? themeColor : defaultTextColor;
				// The selected background reads the same MENTION_COLOR key but falls back to a
				// different default color.
				CardStyleResolver selectedStyle = (ListStyle) styleResolver.getValue();
				int selectedThemeColor = selectedStyle.getColor(key);
				int selectedBackground = selectedThemeColor != -1 ? selectedThemeColor : defaultSelectedColor;
				return new MentionColors(textColor, 0, -1, selectedBackground);
			}
			// Any type other than 0 to 3 lands here: values from changes of searchState are
			// collected, each handed to DispatchLambda with code 5.
			default: {
				MentionSearchModel owner = this.owner;
				return FlowKt.collectEach(FlowKt.changes(owner.searchState), new DispatchLambda(owner, 5));
			}
		}
	}
}

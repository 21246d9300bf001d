/*
 * Renders an embedded media item to an HTML string, choosing the markup by kind from the item's
 * data map and the cell's config. A tweet becomes a blockquote followed by a script tag, raw html
 * is passed through as it is, and any other kind becomes a widget div. Each branch returns null
 * when a value it needs is missing.
 */
package app.forms.view;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import app.ui.binding.StringBuilderHelper;
import app.channels.ArticleCell;
import app.conditions.ConditionKeys;
import app.html.model.HtmlElement;
import app.html.model.HtmlTag;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

import static kotlin.collections.MapsKt.linkedMapOf;

public final class EmbedMediaItem extends MediaItem {
	public EmbedMediaItem(final Map data, final MediaItemType type, final int kind) {
		super(data, type);
		this.kind = kind;
	}

	// Selects the kind of embed rendered: 0 tweet, 1 raw html, otherwise a widget
	public final int kind;

	@Override
	public final Object render(final ArticleCell context, final ContinuationImpl $completion) {
		switch (kind) {
		case 0: {
			final String content = (String) ConditionKeys.lookup("content", getData(), true).value(String.class, true);
			if (content != null) {
				// The tweet text and the configured script address must both be present; if either
				// is null, the case drops through to return null.
				final String url = (String) ConditionKeys.lookup("twitterEmbedScript", context.getConfig().configs, true).value(String.class, true);
				if (url != null) {
					final HtmlElement blockquote = new HtmlElement(HtmlTag.BLOCKQUOTE,
						linkedMapOf(
							new Pair<>("class", "twitter-tweet"),
							new Pair<>("lang", "en")
						),
						content);

					final HtmlElement script = new HtmlElement(HtmlTag.SCRIPT,
						linkedMapOf(
							new Pair<>("async", null),
							new Pair<>("src", url),
							new Pair<>("charset", "utf-8")
						), null, 4);

					// The two rendered tags are joined with a newline, blockquote first.
					return StringBuilderHelper.join(blockquote.render(), "\n", script.render());
				}
			}

			return null;
		}

		case 1: {
			final String html = (String) ConditionKeys.lookup("html", getData(), true).value(String.class, true);
			// An empty string counts as absent, so "" gives null rather than empty markup.
			return html == null || html.length() == 0 ? null : html;
		}

		default: {
			// Needs both widgettype and instance. With widgettype "poll" and instance "x", this
			// renders a div with class "o4c-widget poll", data-id "x" and data-type "poll".
			return getWidgetType() != null && (String) ConditionKeys.lookup("instance", getData(), true).value(String.class, false) != null
				? new HtmlElement(HtmlTag.DIV,
				linkedMapOf(
					new Pair<>("class", StringBuilderHelper.concat("o4c-widget ", getWidgetType())),
					new Pair<>("data-id", (String) ConditionKeys.lookup("instance", getData(), true).value(String.class, false)),
					new Pair<>("data-type", getWidgetType())
				), null, 4)
				.render()
				: null;
		}
		}
	}

	public String getWidgetType() {
		return (String) ConditionKeys.lookup("widgettype", getData(), true).value(String.class, false);
	}
}

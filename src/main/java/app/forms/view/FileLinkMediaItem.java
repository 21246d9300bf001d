/*
 * Renders a downloadable file as an HTML anchor whose href is a cached-file address built from the
 * encoded url, the article title and the file name. The anchor's class adds a file-type word taken
 * from mimeType. Its text is the escaped label or file name, or else a fixed prompt.
 * getDisplayName, fileName and getFileType read the same data map, so the message row and the HTML
 * show matching values.
 */
package app.forms.view;

import android.net.Uri;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import app.article4.AppConstants;
import app.channels.ArticleCell;
import app.conditions.ConditionKeys;
import app.events.StringUtils;
import app.html.model.HtmlElement;
import app.html.model.HtmlTag;

import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

import static kotlin.collections.MapsKt.linkedMapOf;

public final class FileLinkMediaItem extends MediaItem {
	public FileLinkMediaItem(final String url, final Map data, final MediaItemType type) {
		super(data, type);
		this.url = url;
	}

	public final String url;

	@Override
	public final Object render(final ArticleCell context, final ContinuationImpl $completion) {
		// Uri.encode escapes the url's reserved characters, such as slashes and colons, before the
		// url goes to the cache-url builder.
		final String encodedUrl = Uri.encode(url);
		final String cacheUrl = AppConstants.providerFactory.buildCachedFileUrl(
			encodedUrl,
			null,
			context.articleDetail.getArticle().getTitle(),
			(String) ConditionKeys.lookup("filename", getData(), true).value(String.class, true)
		);

		final String mimeType = (String) ConditionKeys.lookup("mimeType", getData(), true).value(String.class, true);
		final String baseClass;
		// Maps mimeType to a class word, and unknown and missing types both fall back to "pdf".
		// For example, "application/vnd.ms-excel" gives class "media file excel", while
		// "text/plain" gives "media file pdf".
		if (mimeType != null) {
			switch (mimeType) {
			case "application/pdf": {
				baseClass = "pdf";
				break;
			}

			case "application/msword":
			case "application/vnd.openxmlformats-officedocument.wordprocessingml.document": {
				baseClass = "doc";
				break;
			}

			case "application/vnd.ms-powerpoint":
			case "application/vnd.openxmlformats-officedocument.presentationml.slideshow":
			case "application/vnd.openxmlformats-officedocument.presentationml.presentation": {
				baseClass = "powerpoint";
				break;
			}

			case "application/vnd.ms-excel":
			case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet": {
				baseClass = "excel";
				break;
			}

			default: {
				baseClass = "pdf";
				break;
			}
			}
		} else {
			baseClass = "pdf";
		}

		final String displayName = getDisplayName();
		// The display name, which is already escaped, also passes through MediaHtml.format with
		// the cell. With neither a label nor a filename, the text is "Click to download".
		final String html = new HtmlElement(HtmlTag.ANCHOR,
			linkedMapOf(
				new Pair<>("class", "media file " + baseClass),
				new Pair<>("href", cacheUrl)
			),
			displayName != null ? MediaHtml.format(context, displayName) : "Click to download").render();
		return html;
	}

	/** The file's own name ("filename"), as the chat notification shows it for a message with no text. */
	public final String fileName() {
		return (String) ConditionKeys.lookup("filename", getData(), true).value(String.class, true);
	}

	/**
	 * The file's type as its media data gives it ("mimeType", e.g. "application/pdf"), from which the message row
	 * picks the file's icon (IconType.forFileType); null when the data has none.
	 */
	public final String getFileType() {
		return (String) ConditionKeys.lookup("mimeType", getData(), true).value(String.class, true);
	}

	/**
	 * Prefers label over filename and escapes whichever one it uses. Returns null only when both
	 * are missing.
	 */
	public final String getDisplayName() {
		final String label = (String) ConditionKeys.lookup("label", getData(), true).value(String.class, true);
		if (label != null) {
			return StringUtils.escapeHtml2(label);
		}
		final String filename = (String) ConditionKeys.lookup("filename", getData(), true).value(String.class, true);
		return filename != null ? StringUtils.escapeHtml2(filename) : null;
	}
}

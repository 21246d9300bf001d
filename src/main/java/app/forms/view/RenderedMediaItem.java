/*
 * Renders one of five media shapes to an HTML string, chosen by kind: an audio file, a link
 * preview card, a pdf download link, an iframe embed or a playable audio track list. The first
 * constructor keeps a url as payload for kinds 0 to 3. The second fixes kind 4 and stores a track
 * list that ParamReader builds lazily from the params. render casts payload to match the kind, so
 * kind and payload must be set together, as the constructors do. m4a files become cached download
 * links rather than players, both for a single file and inside a list.
 */
package app.forms.view;

import android.net.Uri;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import app.article4.AppConstants;
import app.channels.ArticleCell;
import app.conditions.ConditionKeys;
import app.config.UrlPolicy;
import app.events.StringUtils;
import app.html.model.HtmlElement;
import app.html.model.HtmlTag;
import app.survey.ParamReader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static kotlin.collections.CollectionsKt.arrayListOf;
import static kotlin.collections.CollectionsKt.listOf;
import static kotlin.collections.MapsKt.linkedMapOf;

public final class RenderedMediaItem extends MediaItem {
	/**
	 * Kind must be 0 to 3 here, since render reads payload as a String for those kinds; passing 4
	 * would make render cast the url string to Lazy.
	 */
	public RenderedMediaItem(final String url, final Map data, final MediaItemType type, final int kind) {
		super(data, type);
		this.kind = kind;
		this.payload = url;
	}

	public RenderedMediaItem(final Map params, final MediaItemType type) {
		super(params, type);
		this.kind = 4;
		// The audio track list is only parsed when it is first rendered
		this.payload = (Serializable) LazyKt.lazy(new ParamReader(11, params));
	}

	// Selects the kind of media rendered: 0 audio file, 1 link preview, 2 pdf, 3 iframe embed, 4 audio track list
	public final int kind;
	/**
	 * Holds a String url for kinds 0 to 3 and a Lazy track list for kind 4.
	 */
	public final Serializable payload;

	@Override
	public final Object render(final ArticleCell context, final ContinuationImpl $completion) {
		switch (kind) {
		case 0: {
			final String url = (String) payload;
			final String ext = StringUtils.getExtension(url);
			// An m4a file is served as a download link through the file cache instead of an audio
			// tag. For "talk.m4a", the anchor gets class "media file m4a".
			if (ext.equals("m4a")) {
				final String encodedUrl = Uri.encode(url);
				// The builder gets the article id in the slot where FileLinkMediaItem passes the
				// title, and no file name.
				final String cacheUrl
					= AppConstants.providerFactory.buildCachedFileUrl(
						encodedUrl,
						"m4a",
						String.valueOf(context.articleDetail.getArticle().getId()),
						null
					);

				final HtmlTag a = HtmlTag.ANCHOR;
				final LinkedHashMap<String, String> attrs = linkedMapOf(
					new Pair<>("class", "media file m4a"),
					new Pair<>("href", cacheUrl)
				);

				String content = null;
				final String label = (String) ConditionKeys.lookup("label", getData(), true).value(String.class, true);
				if (label != null) {
					content = StringUtils.escapeHtml2(label);
				}

				// The label is escaped before MediaHtml.format. Without a label, the link reads
				// "Click to download".
				final String html = new HtmlElement(a, attrs, content == null ? "Click to download" : MediaHtml.format(context, content)).render();
				return html;
			}

			final HtmlTag source = HtmlTag.SOURCE;
			// Other extensions play inline: a source element with the resolved url, plus the mime
			// type when it is known, wrapped in an audio element.
			final HtmlElement child = new HtmlElement(source, null, null, 6);
			final String resolvedUrl = MediaHtml.resolve(url, context);
			// setAttribute takes the value first and the attribute name second.
			child.setAttribute(resolvedUrl, "src");

			final String mimeType = getMimeType();
			if (mimeType != null) {
				child.setAttribute(mimeType, "type");
			}

			final HtmlTag tag = HtmlTag.AUDIO;
			final LinkedHashMap<String, String> attrs = linkedMapOf(
				new Pair<>("controls controlsList", "nodownload")
			);
			final List<HtmlElement> children = arrayListOf(child);
			final HtmlElement element = new HtmlElement(tag, attrs, children);
			final String html = element.render();
			return html;
		}

		case 1: {
			final String payload = (String) this.payload;
			// Link preview card: one div tag serves for every box. The image box is added only
			// when imageUrl exists, so a link with no image shows text alone.
			final HtmlTag tag = HtmlTag.DIV;
			final LinkedHashMap<String, String> imageContainerMap = linkedMapOf(
				new Pair<>("class", "link-media-container")
			);
			final HtmlElement imageContainer
				= new HtmlElement(tag, imageContainerMap, null, 4);

			final String imageUrl = (String) ConditionKeys.lookup("imageUrl", getData(), true).value(String.class, true);
			if (imageUrl != null) {
				final String encodedUrl = Uri.encode(imageUrl);
				// The image url is encoded and sent through the image cache. It is set as
				// data-background on a lazy placeholder, not as an img src.
				final String url = AppConstants.providerFactory
					.buildCachedImageUrl(240, encodedUrl, 240);
				final HtmlElement image
					= new HtmlElement(tag,
					linkedMapOf(
						new Pair<>("class", "link-media-image-container")
					), arrayListOf(
						new HtmlElement(tag,
							linkedMapOf(
								new Pair<>("class", "link-media-image")
							), arrayListOf(
								new HtmlElement(tag,
									linkedMapOf(
										new Pair<>("class", "link-media-background-image lazy placeholder"),
										new Pair<>("data-background", url)
									), null, 4)))));

				imageContainer.addChild(image);
			}

			final String title = (String) ConditionKeys.lookup("title", getData(), true).value(String.class, true);
			final String escapedTitle = title != null ? StringUtils.escapeHtml2(title) : null;
			final String description = (String) ConditionKeys.lookup("description", getData(), true).value(String.class, true);
			final String escapedDescription = description != null ? StringUtils.escapeHtml2(description) : null;

			// A missing title or description renders as an empty div, so the card keeps its three
			// rows. The url row always shows the escaped payload.
			final HtmlElement data = new HtmlElement(tag,
				new LinkedHashMap<>(), arrayListOf(
					new HtmlElement(tag,
						linkedMapOf(
							new Pair<>("class", "link-media-title")
						), escapedTitle == null ? "" : escapedTitle),
					new HtmlElement(tag,
						linkedMapOf(
							new Pair<>("class", "link-media-url")
						), StringUtils.escapeHtml2(payload)),
					new HtmlElement(tag,
						linkedMapOf(
							new Pair<>("class", "link-media-descr")
						), escapedDescription == null ? "" : escapedDescription)
				)
			);

			imageContainer.addChild(data);

			// The whole card is one anchor whose href is the unescaped payload.
			final HtmlElement wrapper
				= new HtmlElement(HtmlTag.ANCHOR,
				linkedMapOf(
					new Pair<>("class", "link-media-wrapper"),
					new Pair<>("href", payload)
				), arrayListOf(imageContainer));

			final String html = wrapper.render();
			return html;
		}

		case 2: {
			final String encodedUrl = Uri.encode((String) payload);
			final String cacheUrl = AppConstants.providerFactory.buildCachedFileUrl(
				encodedUrl,
				"pdf",
				String.valueOf(context.articleDetail.getArticle().getId()),
				null
			);

			final LinkedHashMap<String, String> attrs = linkedMapOf(
				new Pair<>("class", "media file pdf"),
				new Pair<>("href", cacheUrl)
			);

			final String label = (String) ConditionKeys.lookup("label", getData(), true).value(String.class, true);
			final String escapedLabel = label != null ? StringUtils.escapeHtml2(label) : null;
			// Unlike the audio case, an empty label also falls back here, so "" shows "Tap to
			// download file".
			final String content = escapedLabel != null && escapedLabel.length() > 0
				? MediaHtml.format(context, escapedLabel)
				: "Tap to download file";

			final HtmlElement anchor = new HtmlElement(HtmlTag.ANCHOR, attrs, content);

			final String html = anchor.render();
			return html;
		}

		case 3: {
			final String payload = (String) this.payload;
			final HtmlTag tag = HtmlTag.IFRAME;
			// The attribute values are Objects, so the height can be the number 166 alongside
			// string values.
			final LinkedHashMap<String, Object> attrs = linkedMapOf(
				new Pair<>("src", payload),
				new Pair<>("width", "100%"),
				new Pair<>("height", 166),
				new Pair<>("scrolling", "no"),
				new Pair<>("frameborder", "no")
			);
			final HtmlElement element = new HtmlElement(tag, attrs, null, 4);
			final String html = element.render();
			return html;
		}

		default: {
			// Reading the Lazy parses the track list on the first render and reuses it after that.
			// A null or empty list gives null.
			final List<AudioTrack> tracks = ((Lazy<List<AudioTrack>>) payload).getValue();
			if (tracks != null && !tracks.isEmpty()) {
				// A fresh random id on each render links the audio element (its id) with the
				// player div and each track div (their data-player), so several lists on one page
				// stay separate.
				final String playerId = UUID.randomUUID().toString();
				final ArrayList<HtmlElement> trackElements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tracks, 10));
				String currentFileUrl = null;
				String currentTitle = null;
				for (final AudioTrack it : tracks) {
					final HtmlElement trackElement;
					// A track counts as m4a by mime type audio/m4a or audio/mp4, or by its
					// extension. Such tracks become cached download anchors and can never become
					// the active track.
					if (
						CollectionsKt.contains(listOf("audio/m4a", "audio/mp4"), it.mimeType) ||
						StringUtils.getExtension(it.url).equals("m4a")
					) {
						final String encodedUrl = Uri.encode(it.url);
						final String cachedUrl = AppConstants.providerFactory
							.buildCachedFileUrl(
								encodedUrl,
								"m4a",
								String.valueOf(context.articleDetail.getArticle().getId()),
								null);

						trackElement = new HtmlElement(HtmlTag.ANCHOR,
							linkedMapOf(
								new Pair<>("class", "audio-track-m4a m4a"),
								new Pair<>("href", cachedUrl)
							),
							it.title != null ? StringUtils.escapeHtml2(it.title) : null);
					} else {
						final String clazz;
						final String url = MediaHtml.resolve(it.url, context);
						// The first playable track becomes the active one
						if (currentFileUrl == null) {
							clazz = "clickable audio-track active";
							currentFileUrl = url;
							currentTitle = it.title;
						} else {
							clazz = "clickable audio-track";
						}

						trackElement = new HtmlElement(HtmlTag.DIV,
							linkedMapOf(
								new Pair<>("class", clazz),
								new Pair<>("data-link", url),
								new Pair<>("data-player", playerId)
							),
							arrayListOf(
								new HtmlElement(HtmlTag.SPAN, it.title != null ? StringUtils.escapeHtml2(it.title) : null)
							));
					}
					// Example: tracks a.m4a, b.mp3 and c.mp3 give an anchor for a, an active div
					// for b and a plain div for c, and b's url and title feed the player.
					trackElements.add(trackElement);
				}

				final HtmlElement trackContainer = new HtmlElement(HtmlTag.DIV,
					null,
					CollectionsKt.toMutableList(trackElements), 2);

				final HtmlElement sourceElement = new HtmlElement(HtmlTag.SOURCE, null, null, 6);
				// When every track is m4a, no url is active, so src is an empty string and the
				// title falls back to "Audio".
				sourceElement.setAttribute(currentFileUrl == null ? "" : currentFileUrl, "src");

				final HtmlElement audioElement
					= new HtmlElement(HtmlTag.AUDIO,
					linkedMapOf(
						new Pair<>("id", playerId)
					), arrayListOf(sourceElement));

				final HtmlElement titleElement = new HtmlElement(HtmlTag.SPAN, currentTitle == null ? "Audio" : StringUtils.escapeHtml2(currentTitle));
				// Sets class="title"; the spans and divs below get their classes the same way.
				titleElement.setAttribute("title", "class");
				final HtmlElement timeCurrentElement = new HtmlElement(HtmlTag.SPAN, null, null, 6);
				timeCurrentElement.setAttribute("time-current", "class");
				final HtmlElement timeTotalElement = new HtmlElement(HtmlTag.SPAN, null, null, 6);
				timeTotalElement.setAttribute("time-total", "class");
				final HtmlElement playheadElement = new HtmlElement(HtmlTag.DIV, null, null, 6);
				playheadElement.setAttribute("playhead", "class");
				final HtmlElement playButton = new HtmlElement(HtmlTag.DIV, null, null, 6);
				playButton.setAttribute("clickable playbutton", "class");

				// The container holds, in order: the audio element, then the player (play button,
				// title with current and total time, timeline with playhead), then the track list.
				final HtmlElement audioElementContainer = new HtmlElement(HtmlTag.DIV,
					linkedMapOf(
						new Pair<>("class", "audiolist-container")
					), arrayListOf(
						audioElement,
						new HtmlElement(HtmlTag.DIV,
							linkedMapOf(
								new Pair<>("class", "audio-player"),
								new Pair<>("data-link", currentFileUrl),
								new Pair<>("data-player", playerId)
							), arrayListOf(
								playButton,
								new HtmlElement(HtmlTag.DIV,
									linkedMapOf(
										new Pair<>("class", "data-container")
									), arrayListOf(
										new HtmlElement(HtmlTag.DIV,
											linkedMapOf(
												new Pair<>("class", "title-time-container")
											), arrayListOf(
												titleElement,
												new HtmlElement(HtmlTag.DIV, linkedMapOf(
													new Pair<>("class", "time-container")
												), arrayListOf(
													timeCurrentElement,
													timeTotalElement)))),
										new HtmlElement(HtmlTag.DIV,
											linkedMapOf(
												new Pair<>("class", "timeline")
											), arrayListOf(
												playheadElement)))))),
						trackContainer));

				final String html = audioElementContainer.render();
				return html;
			}

			return null;
		}
		}
	}
}

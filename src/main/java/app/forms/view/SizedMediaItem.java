package app.forms.view;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.util.Map;

public abstract class SizedMediaItem extends MediaItem {
	public SizedMediaItem(
		final Map params,
		final MediaItemType type
	) {
		super(params, type);
	}

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract String getUrl();

	/** The item's image address (ViewUtils reads it as url()). */
	public final String url() {
		return getUrl();
	}

	/** A local item's url is a device uri (content or file) rather than a web address. */
	public final boolean isUri() {
		return isLocal();
	}
}

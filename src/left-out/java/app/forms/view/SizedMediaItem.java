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
}

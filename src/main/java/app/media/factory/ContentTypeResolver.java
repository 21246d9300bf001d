package app.media.factory;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItem;
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.util.Map;

/**
 * The media item factory (app.content.ContentTypeResolver) in the defaulted form R8 left the reporter's picker
 * calling: the mask marks the article id as left out, so the item belongs to no article (id 0).
 */
public final class ContentTypeResolver {
    private ContentTypeResolver() {
    }

    public static MediaItem createMediaItem(Map data, MediaItemType type, int mask) {
        return app.content.ContentTypeResolver.createMediaItem(data, type, 0L);
    }
}

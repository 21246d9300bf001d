/*
 * Builds a table indexed by MediaItemType ordinal in which IMAGE maps to 1 and every other type
 * stays 0.
 */
package app.mapping;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

public abstract class MediaItemTypeMapping {
    public static final int[] $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType;

    static {
        int[] mapping = new int[MediaItemType.values().length];
        // A NoSuchFieldError at run time leaves that slot at 0.
        try {
            mapping[MediaItemType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType = mapping;
    }
}

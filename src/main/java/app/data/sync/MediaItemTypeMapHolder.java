/*
 * Holds a lookup table from MediaItemType ordinals to switch indices: IMAGE gives 1,
 * FILE_ATTACHMENT gives 2, and any other ordinal gives 0.
 */
package app.data.sync;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

public abstract class MediaItemTypeMapHolder {
    public static final int[] $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType;

    static {
        // The array is sized by values().length, so every ordinal has a slot. A constant absent at
        // run time is skipped by the catch, and its slot keeps 0.
        int[] ordinals = new int[MediaItemType.values().length];
        try {
            ordinals[MediaItemType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaItemType.FILE_ATTACHMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType = ordinals;
    }
}

/*
 * Builds a lookup table from MediaItemType ordinals to switch indices: IMAGE gives 1,
 * FILE_ATTACHMENT gives 2, and every other ordinal gives 0. The static initializer also fills an
 * ItemState table by fixed positions.
 */
package app.data.sync;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import states.ItemState;

public abstract class MediaItemTypeMap {
    public static final int[] $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType;

    static  {
        // The array is sized by values().length, so every ordinal has a slot, and slots not set
        // stay 0.
        int[] ordinals = new int[MediaItemType.values().length];
        try {
            ordinals[MediaItemType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MediaItemType.FILE_ATTACHMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType = ordinals;
        int[] stateOrdinals = new int[ItemState.values().length];
        try {
            stateOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stateOrdinals[3] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

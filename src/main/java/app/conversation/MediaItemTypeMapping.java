/*
 * Holds a table from MediaItemType ordinal to switch case number: IMAGE maps to 1, FILE_ATTACHMENT
 * to 2, and all other constants to 0.
 */
package app.conversation;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

public abstract class MediaItemTypeMapping {
    public static final int[] $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType;

    static {
        int[] iArr = new int[MediaItemType.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is caught so its slot stays
        // 0 and class loading still succeeds.
        try {
            iArr[MediaItemType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MediaItemType.FILE_ATTACHMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType = iArr;
    }
}

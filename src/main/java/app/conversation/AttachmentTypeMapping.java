/*
 * Holds a table from MediaItemType ordinal to switch case number: IMAGE maps to 1, FILE_ATTACHMENT
 * to 2, and every other constant to 0.
 */
package app.conversation;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

public abstract class AttachmentTypeMapping {
    public static final int[] $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType;

    static {
        int[] iArr = new int[MediaItemType.values().length];
        // A constant missing at run time throws NoSuchFieldError, which leaves its slot at 0
        // instead of failing class loading.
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

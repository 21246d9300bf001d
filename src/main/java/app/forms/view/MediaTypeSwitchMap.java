/*
 * Holds a static lookup table from MediaItemType ordinals to fixed case numbers 1 through 25. A
 * switch can index the table by a type's ordinal and branch on the number, so the branch does not
 * depend on where a constant sits in the enum. Constants missing at runtime are skipped while the
 * table is built, and they stay at 0.
 */
package app.forms.view;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

public abstract class MediaTypeSwitchMap {
    /**
     * The array is indexed by ordinal. A value of 0 means the type has no case number.
     */
    public static final int[] $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType;

    static {
        // case number for each media item type, indexed by ordinal
        int[] switchMap = new int[MediaItemType.values().length];
        // If a constant does not exist in the enum at runtime, its assignment throws
        // NoSuchFieldError, which is caught, so the class still initializes and that entry stays
        // 0.
        try {
            switchMap[MediaItemType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.GALLERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.MP4A.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.YOUTUBE_VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.FACEBOOK_VIDEO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.VIMEO_VIDEO.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.QUADIA_VIDEO.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.WISTA_VIDEO.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.VIXY_VIDEO.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.QUMU_VIDEO.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.OFFICE_365_VIDEO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.BRIGHT_COVE_VIDEO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.MS_STREAM_VIDEO.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.ADDIN_VIMEO.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.SOUNDCLOUD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.EMBEDDED_TWEET.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.PDF.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.FILE_ATTACHMENT.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.WIDGET.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.AUDIO.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.AUDIO_LIST.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.FORM.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // Case numbers are fixed labels and do not track ordinals. For example, IMAGE is always 1
        // wherever it sits in the enum.
        try {
            switchMap[MediaItemType.HTML.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[MediaItemType.LINK.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after every entry has been filled in.
        $SwitchMap$com$renmetix$androidcore$engine$media$mediaItems$MediaItemType = switchMap;
    }
}

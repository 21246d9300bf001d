/*
 * Turns a media type string into a MediaItemType in one of two ways. findByValue matches the
 * enum's own stored values. fromTypeName maps a fixed set of type names, several of them aliases,
 * onto shared types. Both return null when nothing matches.
 */
package app.forms.view;

import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class MediaItemTypeParser {
    /**
     * Scans the entries in order and returns the first whose getValue equals str. The comparison
     * uses Intrinsics.areEqual, so a null str matches only an entry whose value is null.
     */
    public static MediaItemType findByValue(String str) {
        Iterator it = MediaItemType.getEntries().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((MediaItemType) next).getValue(), str)) {
                return (MediaItemType) next;
            }
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive. Unknown names return null, while a null name throws
     * NullPointerException, as any switch on a String does.
     */
    public static MediaItemType fromTypeName(String str) {
        switch (str) {
            // "mp4-video" and "video" both map to VIDEO.
            case "mp4-video":
                return MediaItemType.VIDEO;
            // The image MIME types and "img" all map to IMAGE.
            case "image/jpeg":
                return MediaItemType.IMAGE;
            case "embedded-tweet":
                return MediaItemType.EMBEDDED_TWEET;
            // "galery", "slideshow" and "gallery" all map to GALLERY.
            case "galery":
                return MediaItemType.GALLERY;
            // "iframe", "script" and "html" all map to HTML.
            case "iframe":
                return MediaItemType.HTML;
            case "msstream-video":
                return MediaItemType.MS_STREAM_VIDEO;
            case "script":
                return MediaItemType.HTML;
            case "image/gif":
                return MediaItemType.IMAGE;
            case "image/jpg":
                return MediaItemType.IMAGE;
            case "image/png":
                return MediaItemType.IMAGE;
            case "slideshow":
                return MediaItemType.GALLERY;
            case "wistia":
                return MediaItemType.WISTA_VIDEO;
            case "quadia-video":
                return MediaItemType.QUADIA_VIDEO;
            case "soundcloud":
                return MediaItemType.SOUNDCLOUD;
            case "gallery":
                return MediaItemType.GALLERY;
            case "img":
                return MediaItemType.IMAGE;
            case "pdf":
                return MediaItemType.PDF;
            case "file":
                return MediaItemType.FILE_ATTACHMENT;
            case "html":
                return MediaItemType.HTML;
            case "link":
                return MediaItemType.LINK;
            case "mp4a":
                return MediaItemType.MP4A;
            case "audio":
                return MediaItemType.AUDIO;
            case "video":
                return MediaItemType.VIDEO;
            // Both "brightcove-protected-video" and "brightcove-video" map to BRIGHT_COVE_VIDEO.
            case "brightcove-protected-video":
                return MediaItemType.BRIGHT_COVE_VIDEO;
            case "vimeo-video":
                return MediaItemType.VIMEO_VIDEO;
            case "office365video":
                return MediaItemType.OFFICE_365_VIDEO;
            case "qumu-video":
                return MediaItemType.QUMU_VIDEO;
            case "o4c-widget":
                return MediaItemType.WIDGET;
            case "audio-list":
                return MediaItemType.AUDIO_LIST;
            case "facebook-video":
                return MediaItemType.FACEBOOK_VIDEO;
            case "yt-video":
                return MediaItemType.YOUTUBE_VIDEO;
            case "brightcove-video":
                return MediaItemType.BRIGHT_COVE_VIDEO;
            case "addin-vimeo":
                return MediaItemType.ADDIN_VIMEO;
            case "vixy-video":
                return MediaItemType.VIXY_VIDEO;
            case "o4c-form":
                return MediaItemType.FORM;
            default:
                return null;
        }
    }
}

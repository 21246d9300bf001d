package com.renmetix.androidcore.engine.media.mediaItems

import app.forms.view.MediaItemTypeParser

/** Kind of a media item; value is the type name the backend sends for it. */
enum class MediaItemType(val value: String) {
    IMAGE("img"),
    VIDEO("video"),
    AUDIO("audio"),
    AUDIO_LIST("audio-list"),
    MP4A("mp4a"),
    GALLERY("gallery"),
    HTML("html"),
    LINK("link"),
    PDF("pdf"),
    FILE_ATTACHMENT("file"),
    EMBEDDED_TWEET("embedded-tweet"),
    SOUNDCLOUD("soundcloud"),
    WIDGET("o4c-widget"),
    FORM("o4c-form"),
    YOUTUBE_VIDEO("yt-video"),
    VIMEO_VIDEO("vimeo-video"),
    ADDIN_VIMEO("addin-vimeo"),
    FACEBOOK_VIDEO("facebook-video"),
    BRIGHT_COVE_VIDEO("brightcove-video"),
    MS_STREAM_VIDEO("msstream-video"),
    OFFICE_365_VIDEO("office365video"),
    QUMU_VIDEO("qumu-video"),
    QUADIA_VIDEO("quadia-video"),
    VIXY_VIDEO("vixy-video"),
    WISTA_VIDEO("wistia");

    fun value(): String = value

    companion object {
        /** The type whose value is exactly [value]; null for an unknown value. */
        @JvmStatic
        fun findByValue(value: String?): MediaItemType? = MediaItemTypeParser.findByValue(value)

        /** The type for a raw type name, aliases and MIME types included; null when unknown. */
        @JvmStatic
        fun fromContentType(name: String): MediaItemType? = MediaItemTypeParser.fromTypeName(name)
    }
}

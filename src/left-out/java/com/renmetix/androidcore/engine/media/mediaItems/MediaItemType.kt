package com.renmetix.androidcore.engine.media.mediaItems

import app.forms.view.MediaItemTypeParser

/**
 * The kinds of media item; value is the type name the API and the local drafts use.
 */
enum class MediaItemType(val value: String) {
   IMAGE("img"),
   GALLERY("gallery"),
   VIDEO("video"),
   MP4A("mp4a"),
   YOUTUBE_VIDEO("yt-video"),
   FACEBOOK_VIDEO("facebook-video"),
   VIMEO_VIDEO("vimeo-video"),
   QUADIA_VIDEO("quadia-video"),
   WISTA_VIDEO("wistia"),
   VIXY_VIDEO("vixy-video"),
   QUMU_VIDEO("qumu-video"),
   OFFICE_365_VIDEO("office365video"),
   BRIGHT_COVE_VIDEO("brightcove-video"),
   MS_STREAM_VIDEO("msstream-video"),
   ADDIN_VIMEO("addin-vimeo"),
   SOUNDCLOUD("soundcloud"),
   EMBEDDED_TWEET("embedded-tweet"),
   PDF("pdf"),
   FILE_ATTACHMENT("file"),
   HTML("html"),
   LINK("link"),
   AUDIO("audio"),
   AUDIO_LIST("audio-list"),
   WIDGET("o4c-widget"),
   FORM("o4c-form");

   companion object {
      fun findByValue(value: String?): MediaItemType? = MediaItemTypeParser.findByValue(value)

      fun fromContentType(name: String): MediaItemType? = MediaItemTypeParser.fromTypeName(name)
   }
}

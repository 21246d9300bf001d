/*
 * Lets Moshi read MediaItemType from its string value through findByValue and write it back as
 * value.
 */
package com.renmetix.androidcore.engine.media.mediaItems

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MediaItemTypeAdapter {
   @FromJson
   fun fromJson(value: String) = MediaItemType.findByValue(value)

   @ToJson
   fun toJson(type: MediaItemType) = type.value
}

/*
 * Models one timeline article as Moshi decodes it: only id must be present, the dates may be null,
 * and every other field defaults to null when absent. Sources here are bare nullable ids. hasVideo
 * parses the media string again on each call and keeps nothing.
 */
package com.renmetix.androidcore.engine.timeline.json

import com.renmetix.androidcore.engine.conf.json.SourceJson
import com.squareup.moshi.JsonClass
import mediaparsing.parseMediaItems
import app.forms.view.SizedMediaItem
import java.util.Date

@JsonClass(generateAdapter = true)
data class Article(
    val id: String,
    val cdate: Date?,
    val mdate: Date?,
    val sources: List<Long?>? = null,
    val author: String?=null,
    val authorUid: String?=null,
    val title: String?=null,
    val link: String?=null,
    val descr: String?=null,
    val media: String?=null,
    val content: String?=null,
    val meta: String?=null,
    val tags: List<String>?=null,
    val numLikes: Int?=null,
    val numComments: Int?=null,
    val intro:String?=null,
    val contentSpecTag:String?=null,
    val reactions:Map<String,Any>?=null,
) {
    // True when any item parsed from the media string is a SizedMediaItem.
    fun hasVideo():Boolean {
        media?.let {
            // id.toLong() throws NumberFormatException for a non-numeric id, but this only runs
            // when media is non-null.
            val items=it.parseMediaItems(id.toLong())
            if(items.isNotEmpty()) {
                items.forEach {
                    if(it is SizedMediaItem) {
                        return true
                    }
                }
            }
        }
        return false
    }
}

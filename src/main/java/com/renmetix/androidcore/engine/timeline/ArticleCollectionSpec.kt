package com.renmetix.androidcore.engine.timeline

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Describes a specific collection of Articles to return
 *
 * @param id an identifier of this collection
 * @param channelId the id of the channel in which to search
 * @param channelCategory the category of the channel
 * @param sources the ids of the sources
 * @param max the maximum number of Article to return
 * @param offset the offset of the collection to use
 * @param mdate the modification date, if any
 */
@JsonClass(generateAdapter = true)
data class ArticleCollectionSpec (
    val id: String,
    val channelId: String,
    val channelCategory: String,
    val sources: List<Long>,
    val max: Int,
    val offset: Int,
    val mdate: Date?
)

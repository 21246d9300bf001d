/*
 * Holds a likes reply: liked user ids plus a profile for each map key.
 */
package com.renmetix.androidcore.engine.articleinfo.likes.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleLikesResponse(val uids: List<String>,
                                val profiles: Map<String, LikeBasicProfile>)

/*
 * Immutable, Parcelable record of one comment on an article in a channel, with its author and
 * creation date.
 */
package com.renmetix.androidcore.engine.database.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only uid and comment may be null, and no field has a default.
 */
@Parcelize
data class LatestComment(
    val id : Long,

    val articleId: Long,

    val channelId: Long,

    val channelCategory: String,

    val uid: String?,

    val comment: String?,

    val author:String,

    val cdate: Date,

    ): Parcelable {

    companion object {

    }

}

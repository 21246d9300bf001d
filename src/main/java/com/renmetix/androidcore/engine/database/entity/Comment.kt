package com.renmetix.androidcore.engine.database.entity

import android.os.Parcel
import android.os.Parcelable
import app.messaging.ParcelCreator
import java.util.Date

/**
 * comment entity
 */
data class Comment(

    /**
     * Article `id` to which this comment relates
     */
    val articleId: Long,

    val channelId: Long,
    val channelCategory: String,

    /** The id of the `Comment`. */
    val id: Long,

    /** Id of the parent comment, or `null`. */
    val parent_id: Long? = null,

    /**
     * Creation date of this Comment
     */
    val cdate: Date,

    /**
     * The text of the `Comment`.
     */
    val text: String?,


    val uid: String?,

    /** The Author of the `Comment`*/
    val author: String,

    /**
     * Flags whether the Comment has been deleted.
     */
    val deleted: Boolean,

    /**
     * Meta information for the Comment. Can be Null.
     */
    val meta: String? = null,

    /**
     * checksum of the version of comment
     */
    val checksum: String,

    /**
     *  flags whether the comment is pending
     */
    val pending: Boolean = false


    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(articleId)
        dest.writeLong(channelId)
        dest.writeString(channelCategory)
        dest.writeLong(id)
        // parent_id is written as a presence flag, 0 or 1, followed by the long only when it is
        // present. The reader must check the flag before reading it.
        if (parent_id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(parent_id)
        }
        // cdate is written via Java serialization, so the reader must read it back with
        // readSerializable at this same position.
        dest.writeSerializable(cdate)
        dest.writeString(text)
        dest.writeString(uid)
        dest.writeString(author)
        // Booleans are written as 1 or 0. The field order here must match the reader exactly.
        dest.writeInt(if (deleted) 1 else 0)
        dest.writeString(meta)
        dest.writeString(checksum)
        dest.writeInt(if (pending) 1 else 0)
    }


    companion object {
        fun fromJson(json: com.renmetix.androidcore.engine.articleinfo.comments.json.Comment, articleId: Long, channelId: Long, channelCategory: String, pending: Boolean): Comment =
            app.mapping.CommentMapper.toComment(json, articleId, channelId, channelCategory, pending)
        /**
         * The creator passes a different argument than Channel's (3 vs 2), so the two creators are
         * not interchangeable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = ParcelCreator(3) as Parcelable.Creator<Comment>
    }

}

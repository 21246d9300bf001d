/*
 * Article is an immutable record of one stored article that can be carried between Android
 * components through a Parcel. The media and meta fields hold serialized text, and the helper
 * methods parse them on every call into media items or a metadata map without caching anything.
 * Media lookups build on getMediaItems, and metadata lookups build on getMetaData through
 * valueFromMeta. The two comparison methods and the checksum each look at a different subset of
 * fields.
 */
package com.renmetix.androidcore.engine.database.entity

import android.os.Parcel
import android.os.Parcelable
import app.forms.view.SizedMediaItem as CellRepresentableMediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import com.renmetix.androidcore.engine.media.mediaItems.MediaItemType
import hashing.checksum
import app.conditions.ConditionKeys
import app.json.JsonCodec
import mediaparsing.parseMediaItems
import java.util.Date

data class Article(
    val id: Long,
    val channelId: Long,
    val channelCategory: String,
    val cdate: Date,
    val mdate: Date,
    val link: String?,
    val title: String?,
    val intro: String?,
    val content: String?,
    val descr: String?,
    val authorId: String?,
    val authorName: String?,
    val media: String?,
    val meta: String?,
    val numberOfReactions: Int?,
    val numberOfComments: Int?,
    val sort: Int?,
    val coverMedia: Boolean = false,
    val sourceId: Long,
    val contentSpecTag: String? = null,
    val workUUID: String? = null,
    val myReaction: String? = null,
    val reactions: String? = null
) : Parcelable {

    companion object {
        fun fromJson(json: com.renmetix.androidcore.engine.timeline.json.Article, sourceId: Long, channelId: Long, channelCategory: String, sort: Int?, coverMedia: Boolean, authorId: String? = null, workUUID: String? = null): Article =
            app.mapping.ArticleMapper.toArticle(json, sourceId, channelId, channelCategory, sort, coverMedia, authorId, workUUID)
        /**
         * Fields are read back in exactly the order writeToParcel writes them, so any change to
         * one side must be matched on the other. Each nullable Int is read as a presence flag and
         * then, only when the flag is non-zero, its value.
         */
        @JvmField val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
            override fun createFromParcel(parcel: Parcel): Article = Article(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Article?> = arrayOfNulls(size)
        }
    }

    /**
     * The selected fields are joined by List.toString into text such as "[t, c, null, ...]" and
     * then hashed. Ids, dates, counts and reactions are not included, so changes to them leave the
     * checksum unchanged.
     */
    fun getContentChecksum(): String? = listOf(
        title, content, intro, descr, media,
        meta, authorName, contentSpecTag).toString().checksum()

    /**
     * A null media string gives an empty list; otherwise parsing receives this article's id.
     */
    fun getMediaItems(): List<MediaItem> = this.media?.parseMediaItems(this.id) ?: emptyList()

    /**
     * A featured item wins if it is cell-representable; otherwise the first cell-representable
     * item is used, or null if there is none.
     */
    fun getMediaItemForCell(): CellRepresentableMediaItem? {
        if (getFeaturedMediaItem() is CellRepresentableMediaItem) return getFeaturedMediaItem() as CellRepresentableMediaItem
        return getMediaItems().firstOrNull { it is CellRepresentableMediaItem } as? CellRepresentableMediaItem
    }

    /**
     * The description is split on single spaces, so null gives 0, "" gives 1 and "a  b" gives 3
     * because of the empty piece between the two spaces.
     */
    fun getNumberOfWords(): Int = this.descr?.split(" ")?.size ?: 0

    @Suppress("UNCHECKED_CAST")
    fun getMetaData(): Map<String, Any?>? = try {
        meta?.let { JsonCodec.instance().adapter<Any>(ConditionKeys.mapType).fromJson(it) as Map<String, Any?>? }
    } catch (e: Throwable) {
        null
    }

    /**
     * Yields null when the key is missing or its value is not a String.
     */
    fun getContentType(): String? = this.valueFromMeta("contentType") as? String

    fun getFeaturedMediaItem(): MediaItem? = getMediaItems().firstOrNull { it.isFeatured }

    /**
     * No media gives false; otherwise this is true if any parsed item has the requested type.
     */
    fun hasMediaOfType(type: MediaItemType): Boolean {
        val mediaItems = getMediaItems()
        if (mediaItems != null && mediaItems.isEmpty()) return false
        return mediaItems.any { it.type == type }
    }

    /**
     * Missing or empty metadata, or any exception during the lookup, gives null.
     */
    fun valueFromMeta(path: String, returnFirst: Boolean = false): Any? {
        try {
            val metaData = getMetaData()
            if (metaData != null && metaData.isNotEmpty()) {
                var any = getMetaData()?.let { ConditionKeys.valueAtPath(path, it, true) }
                // With returnFirst, a list ["a","b"] becomes "a", and an empty list becomes null.
                if (returnFirst) {
                    // Only a list is reduced to its first element; other values pass through unchanged
                    (any as? List<*>)?.let { any = it.firstOrNull() }
                }
                return any
            }
        } catch (e: Throwable) {
        }
        return null
    }


    /**
     * This is an identity check plus modification date, so two articles with the same mdate count
     * as equal even if their content differs.
     */
    fun isEqual(article: Article): Boolean =
        this.id == article.id && this.channelId == article.channelId &&
        this.channelCategory == article.channelCategory && this.mdate == article.mdate

    /**
     * Only displayed content and reaction state are compared; link, meta, dates and contentSpecTag
     * are ignored.
     */
    fun articleMagazineContentIsEqual(article: Article): Boolean =
        this.content == article.content && this.title == article.title && this.intro == article.intro &&
        this.descr == article.descr && this.media == article.media && this.authorName == article.authorName &&
        this.numberOfComments == article.numberOfComments && this.myReaction == article.myReaction &&
        this.numberOfReactions == article.numberOfReactions && this.reactions == article.reactions


    /**
     * The write order defines the parcel layout that CREATOR.createFromParcel reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(channelId)
        dest.writeString(channelCategory)
        dest.writeSerializable(cdate)
        dest.writeSerializable(mdate)
        dest.writeString(link)
        dest.writeString(title)
        dest.writeString(intro)
        dest.writeString(content)
        dest.writeString(descr)
        dest.writeString(authorId)
        dest.writeString(authorName)
        dest.writeString(media)
        dest.writeString(meta)
        // Nullable ints are written as a presence flag followed by the value
        val numberOfReactions = this.numberOfReactions
        if (numberOfReactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfReactions)
        }
        val numberOfComments = this.numberOfComments
        if (numberOfComments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberOfComments)
        }
        val sort = this.sort
        if (sort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sort)
        }
        // The boolean is stored as 1 or 0 and restored by the reader's != 0 check.
        dest.writeInt(if (coverMedia) 1 else 0)
        dest.writeLong(sourceId)
        dest.writeString(contentSpecTag)
        dest.writeString(workUUID)
        dest.writeString(myReaction)
        dest.writeString(reactions)
    }

    /**
     * No special parcel contents such as file descriptors are reported.
     */
    override fun describeContents(): Int = 0
}

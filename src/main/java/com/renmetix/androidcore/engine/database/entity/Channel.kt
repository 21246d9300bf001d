/*
 * Channel is a channel record whose info field holds a JSON string that several getters read. Each
 * getter parses that string again through JsonCodec into a map, then looks up one key with
 * ConditionKeys.findProperty. A null, unreadable or non-map info string gives null, although
 * getPluginLink and getLink also treat blank text as absent. Instances move between components as
 * Parcels, and also convert to and from ChannelJson.
 */
package com.renmetix.androidcore.engine.database.entity

import android.os.Parcel
import android.os.Parcelable
import app.messaging.ParcelCreator
import app.i18n.Localizer
import app.i18n.StringKey
import app.ui.util.FilterUtils
import com.renmetix.androidcore.engine.conf.json.ChannelJson
import app.content.ContentType
import app.info.InfoKey
import app.conditions.ConditionKeys
import app.conditions.InfoProperty
import app.json.JsonCodec
import java.text.SimpleDateFormat
import java.util.Date

open class Channel(
    val id: Long,
    val category: String = "platform_channel",
    val type: String?,
    val info: String?,
    val title: String?,
    val root: Boolean,
    val sort: Int,
    val user_sort: Int = 0,
    val checksum: String?,
    val eventStart: String?,
    val eventEnd: String?,
    val language: String?=null
): Parcelable{


    /** getObvaVexConfig() as the Kotlin callers read it (channel.obvaVexConfig). */
    val obvaVexConfig: Map<String, Any>?
        @JvmName("obvaVexConfigValue") get() = getObvaVexConfig()

    /**
     * The map cast is unchecked, so the types of the entries are not verified here.
     */
    fun getObvaVexConfig(): Map<String, Any>? {

        val obvaVexConfig = getInfoProperty(InfoKey.PEOPLE_FINDER_CONFIG)?.convertTo(Map::class.java)
        return obvaVexConfig as Map<String, Any>?

    }

    fun getPluginLink(): String? {
        // Blank info is skipped before parsing, and any parse or cast error becomes null through
        // runCatching.
        val read = when {
            info.isNullOrBlank() -> null
            else -> runCatching {
                JsonCodec.instance().adapter<Any>(ConditionKeys.mapType).fromJson(info) as Map<*, *>?
            }.getOrNull()
        }
        val url = read?.let { ConditionKeys.findProperty("plugin", it, true).valueAs(String::class.java, false) as String? }
        return url
    }

    fun getLink(): String? {
        val read = when {
            info.isNullOrBlank() -> null
            else -> runCatching {
                JsonCodec.instance().adapter<Any>(ConditionKeys.mapType).fromJson(info) as Map<*, *>?
            }.getOrNull()
        }
        // The "url" key is looked up the same way as "plugin" in getPluginLink.
        val url = read?.let { ConditionKeys.findProperty("url", it, true).valueAs(String::class.java, false) as String? }
        return url
    }

    fun isEventChannel(): Boolean = getContentType() == ContentType.EVENT

    /**
     * Each call builds its own SimpleDateFormat, so no formatter is shared between threads. A
     * malformed string makes parse throw ParseException to the caller.
     */
    fun getEventStartDate(): Date? = if (eventStart != null) SimpleDateFormat(eventDateFormat).parse(eventStart) else null

    fun getEventEndDate(): Date? = if (eventEnd != null) SimpleDateFormat(eventDateFormat).parse(eventEnd) else null

    fun getDownloadUrl(): String? = getInfoProperty(InfoKey.DOWNLOAD_URL)?.valueAs(String::class.java, false) as String?


    fun getInfoProperty(key: InfoKey): InfoProperty? = getInfoProperty(key.value)

    /**
     * Only null info is skipped before parsing; a blank or invalid string instead fails inside the
     * catch and yields null.
     */
    fun getInfoProperty(key: String): InfoProperty? {
        val info = info?.let {
            try {
                JsonCodec.instance().adapter<Any>(ConditionKeys.mapType).fromJson(it) as Map<*, *>?
            } catch (t: Throwable) {
                null
            }
        }
        return info?.let { ConditionKeys.findProperty(key, it, true) }
    }

    /**
     * The content type stored in info wins, then the type column. If neither is recognised, the
     * result is NORMAL.
     */
    fun getContentType(): ContentType {
        val cts = getInfoProperty(InfoKey.CONTENT_TYPE)?.valueAs(String::class.java, false) as String?
        return ContentType.fromString(cts)
            ?: ContentType.fromString(type)
            ?: ContentType.NORMAL
    }

    fun toChannelJson(): ChannelJson =
        ChannelJson(id = id, sort = sort, name = title, channeltype = type, channelinfo = info, language = language, user_sort = user_sort)

    /**
     * Only the bookmarks channel with id 1 gets the fixed translated title. Any other id, such as
     * 42, looks up "channel.42" and falls back to title.
     */
    open fun localizedTitle(localize: Localizer): String? =
        if (category == "bookmarks_channel" && id==1L){
            localize.translate(StringKey.BOOKMARKS_TITLE)
        }
        else{
            localize.lookup("channel.$id") ?: title
        }

    /**
     * Only checksum, category and user_sort are compared, so two channels differing in title or id
     * can still be equal.
     */
    fun isEqual(channel: Channel): Boolean =
        this.checksum == channel.checksum && this.category == channel.category && this.user_sort == channel.user_sort


    override fun describeContents(): Int = 0

    /**
     * Fields are written in a fixed order, with root as 1 or 0. The reader behind CREATOR must
     * consume them in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(category)
        dest.writeString(type)
        dest.writeString(info)
        dest.writeString(title)
        dest.writeInt(if (root) 1 else 0)
        dest.writeInt(sort)
        dest.writeInt(user_sort)
        dest.writeString(checksum)
        dest.writeString(eventStart)
        dest.writeString(eventEnd)
        dest.writeString(language)
    }

    companion object {
        fun fromJson(json: ChannelJson, root: Boolean, category: String?, sort: Int?): Channel =
            app.mapping.ChannelMapper.toChannel(json, root, category, sort)

        @JvmField val CREATOR: Parcelable.Creator<Channel> = ParcelCreator(2) as Parcelable.Creator<Channel>

        /**
         * The XXX part accepts an offset written as Z or as ±hh:mm.
         */
        @JvmField val eventDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX" // XXX parses the UTC offset
    }
}

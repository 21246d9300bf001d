/*
 * Room entity for the "source" table, built from JSON through SourceMapper or restored from a
 * Parcel, with a derived social flag and a display title. The parcel fields go in the order id,
 * title, kind, rawType, and createFromParcel reads them back in that order.
 */
package com.renmetix.androidcore.engine.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.events.escapeHtml2
import app.i18n.Localizer
import app.sources.RawSourceType

/**
 * A source of content, identified by [id] and classified by its [rawType].
 */
@Entity(tableName = "source")
data class Source(
    @PrimaryKey val id: Long,
    val title: String?,
    val kind: String?,
    val rawType: String
) : Parcelable {
    companion object {
        /**
         * All the conversion work is done by SourceMapper.fromSourceJson, and mapping may be null.
         */
        fun fromJson(json: com.renmetix.androidcore.engine.conf.json.SourceJson, mapping: Map<String, String>?): Source =
            app.mapping.SourceMapper.fromSourceJson(json, mapping)
        @JvmField
        val CREATOR: Parcelable.Creator<Source> = object : Parcelable.Creator<Source> {
            override fun createFromParcel(parcel: Parcel) =
                Source(
                    id = parcel.readLong(),
                    title = parcel.readString(),
                    kind = parcel.readString(),
                    rawType = parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<Source>(size)
        }
    }


// ====================
// === Parcelable ===
// ====================

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(title)
            writeString(kind)
            writeString(rawType)
        }
    }

    val isSocial: Boolean
        get() = when (RawSourceType.findByCode(rawType)) {
            RawSourceType.FACEBOOK_FANPAGE -> true
            RawSourceType.FACEBOOK_PROFILE -> true
            RawSourceType.TWITTER_TIMELINE -> true
            RawSourceType.TWITTER_TWEET -> true
            RawSourceType.TWITTER_LIST -> true
            RawSourceType.TWITTER_FEATURE -> true
            RawSourceType.LINKEDIN_GROUP -> true
            RawSourceType.INSTAGRAM_MEDIA -> true
            RawSourceType.INSTAGRAM_TAG -> true
            else -> false
        }

    // Localized title if present, else the stored title, else a generic label with the id.
    fun localizedTitle(localize: Localizer) = (localize.lookup("source.$id") ?: title)?.escapeHtml2() ?: "Source $id"

    /**
     * sort is declared in the class body, so it is left out of equals, hashCode, toString and
     * copy. It is also not written to the parcel, so it comes back as 0 after unparceling.
     */
    var sort = 0
}

/*
 * Room entity for the "collection" table that stores, for each collection type, when it was last
 * updated and a hash of its profiles, and that can be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * id, then the type name, then a 0/1 presence flag followed by lastUpdated only when it is set,
 * then the hash.
 */
package com.renmetix.androidcore.engine.database.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.mapping.ProfileCollectionType

@Entity(tableName= "collection")
data class ProfileCollection(
    @PrimaryKey val id: Long = 0,
    val type: ProfileCollectionType,
    val lastUpdated: Long? = null,
    val profilesHash: String? = null
) : Parcelable {
    /** copy under the name ProfileSyncer gives the hash (totalProfilesHash = profilesHash). */
    fun copy(lastUpdated: Long? = this.lastUpdated, totalProfilesHash: String?): ProfileCollection =
        copy(id = id, type = type, lastUpdated = lastUpdated, profilesHash = totalProfilesHash)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProfileCollection> = object : Parcelable.Creator<ProfileCollection> {
            override fun createFromParcel(parcel: Parcel) =
                ProfileCollection(
                    id = parcel.readLong(),
                    type = ProfileCollectionType.valueOf(parcel.readString()!!),
                    lastUpdated = if (parcel.readInt() == 0) null else parcel.readLong(),
                    profilesHash = parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<ProfileCollection>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.apply {
            writeLong(id)
            // The type is stored by its enum name so that createFromParcel can rebuild it with
            // valueOf.
            writeString(type.name)
            // A nullable Long is written after an int flag; for example, lastUpdated = 42 writes 1
            // and then 42, while null writes only 0 and the reader skips readLong.
            if (lastUpdated == null) writeInt(0)
            else {
                writeInt(1)
                writeLong(lastUpdated)
            }
            writeString(profilesHash)
        }
    }
}

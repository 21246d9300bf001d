/*
 * Profile summary of six optional strings that can be passed between Android components as a
 * Parcelable. Each field may be null and is written and read as a plain nullable string.
 */
package com.renmetix.androidcore.engine.database.models

import android.os.Parcel
import android.os.Parcelable

data class BasicProfile(
    val uid: String? = null,
    val ruid: String? = null,
    val fullName: String? = null,
    val lastName: String? = null,
    val jobTitle: String? = null,
    val picture: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicProfile> = object : Parcelable.Creator<BasicProfile> {
            override fun createFromParcel(parcel: Parcel) =
                BasicProfile(
                    uid = parcel.readString(),
                    ruid = parcel.readString(),
                    fullName = parcel.readString(),
                    lastName = parcel.readString(),
                    jobTitle = parcel.readString(),
                    picture = parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<BasicProfile>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The order uid, ruid, fullName, lastName, jobTitle, picture must match createFromParcel
     * exactly, because parcel strings carry no field names and any reordering moves values into
     * the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(uid)
            writeString(ruid)
            writeString(fullName)
            writeString(lastName)
            writeString(jobTitle)
            writeString(picture)
        }
    }
}

package com.renmetix.androidcore.content.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.messaging.ParcelCreator
import app.dispatch.BasicTableType

/**
 * parcelable description of a table.
 */

@Keep
open class BasicTableParcelable(
        val type: BasicTableType,
        val title: String? = null,    // optional header
        val data: String? = null,
        val initiateFullRefreshIfNeeded : Boolean = false
                            ) : Parcelable {

    /**
     * The defaulted call as Java callers make it: mask bits 2/4/8 leave title, data and the
     * refresh flag at their defaults.
     */
    constructor(type: BasicTableType, title: String?, data: String?, refresh: Boolean, mask: Int, marker: Any?) :
        this(type,
            if (mask and 2 != 0) null else title,
            if (mask and 4 != 0) null else data,
            if (mask and 8 != 0) false else refresh)


    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the read order in the creator: type name, title, data, then the
     * refresh flag as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(data)
        dest.writeInt( if (initiateFullRefreshIfNeeded) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BasicTableParcelable> = ParcelCreator(20) as Parcelable.Creator<BasicTableParcelable>
    }


}

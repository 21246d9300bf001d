/*
 * Parcelable description of a poll table: the base type is fixed to POLL with the given title, so
 * the base data stays null and the refresh flag stays false.
 */
package com.renmetix.androidcore.content.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renmetix.androidcore.engine.inserts.ParcelableInsert
import app.messaging.ParcelCreator
import app.dispatch.BasicTableType

/**
 * data to display single poll.
 */

@Keep
class PollTableParcelable(
        val tableTitle: String? = null,   // optional header
        val parcelableInsert : ParcelableInsert
                          ) : BasicTableParcelable(BasicTableType.POLL, tableTitle) {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the title and then the insert's own fields, not the base type, so whatever
     * CREATOR reads must follow this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tableTitle)
        parcelableInsert.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollTableParcelable> = ParcelCreator(21) as Parcelable.Creator<PollTableParcelable>
    }
}

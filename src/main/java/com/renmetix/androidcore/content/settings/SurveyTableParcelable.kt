/*
 * Parcelable description of a survey table: the base type is fixed to SURVEY with the given title,
 * so the base data stays null and the refresh flag stays false.
 */
package com.renmetix.androidcore.content.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.renmetix.androidcore.engine.inserts.ParcelableInsert
import app.messaging.ParcelCreator
import app.dispatch.BasicTableType

/**
 * data to display single survey.
 */

@Keep
class SurveyTableParcelable(
        val tableTitle: String? = null,   // optional header
        val parcelableInsert : ParcelableInsert
                          ) : BasicTableParcelable(BasicTableType.SURVEY, tableTitle) {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the title and then the insert's own fields, not the base type, so whatever
     * CREATOR reads must follow this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tableTitle)
        parcelableInsert.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyTableParcelable> = ParcelCreator(22) as Parcelable.Creator<SurveyTableParcelable>
    }
}

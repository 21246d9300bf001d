/*
 * Holds a nullable context parcelable and a nullable params string for a navigation destination.
 * writeToParcel writes context first, then params, so anything reading the parcel must read them
 * in that order.
 */
package com.renmetix.androidcore.android

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.messaging.ParcelCreator

import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable

@Keep
class NavDestinationVariables(val context : ContextParcelable?, val params : String?) : Parcelable {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = ParcelCreator(23) as Parcelable.Creator<NavDestinationVariables>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with (dest) {
            writeParcelable(context, flags)
            writeString(params)
        }
    }

}

/*
 * Carries an insert's data string and its ContextParcelable through a Parcel, writing the string
 * first and the context second, so any reader must take them back in that order.
 */
package com.renmetix.androidcore.engine.inserts

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import app.messaging.ParcelCreator
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable

data class ParcelableInsert(
   val data: String,
   val context: ContextParcelable
) : Parcelable {
   override fun describeContents() = 0

   override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(data)
      dest.writeParcelable(context, flags)
   }

   companion object {
      @JvmField
      val CREATOR: Creator<ParcelableInsert> = ParcelCreator(13) as Creator<ParcelableInsert>
   }
}

/*
 * Holds a screen context (its type, a parcelable payload and the context it was opened from) and
 * flattens it into a Parcel.
 */
package com.renmetix.androidcore.engine.context.parcelable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import parcel.ParcelCreator

import app.channels.ContextType

/**
 * Parcelable screen context: a typed payload together with its parent context.
 */
@Keep
open class ContextParcelable(
    val type: ContextType,
    val data: Parcelable?,
    val parentContext: ContextParcelable?,
    var rendererShouldHideTabBar: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is stored by enum name, and the parent is written as a nested parcelable, so a
        // whole chain of parents goes in recursively.
        dest.writeString(type.name)
        dest.writeParcelable(data, flags)
        dest.writeParcelable(parentContext, flags)
        dest.writeInt(if (rendererShouldHideTabBar) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContextParcelable> = ParcelCreator(2)
    }
}

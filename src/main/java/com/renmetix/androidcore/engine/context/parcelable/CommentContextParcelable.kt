/*
 * Carries a comment screen's context across Android parcels: a comment, an optional profile, a
 * parent context and two display flags. The comment goes to ContextParcelable as its data and the
 * tab-bar flag as its hide flag.
 */
package com.renmetix.androidcore.engine.context.parcelable

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.renmetix.androidcore.engine.database.entity.Comment
import com.renmetix.androidcore.engine.database.entity.Profile

import parcel.ParcelCreator

import app.channels.ContextType

@Keep
class CommentContextParcelable(
    val comment: Comment,
    val profile: Profile?,
    val parent: ContextParcelable?,
    val shouldHideTabBar: Boolean = false,
    val scrollToLastComment: Boolean = false
) : ContextParcelable(ContextType.COMMENT, comment, parent, shouldHideTabBar) {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        comment.writeToParcel(dest, flags)
        // A 1 or 0 before the profile tells a reader whether one follows; the base class's fields
        // are not written, so any reader of this parcel must take fields in exactly this order.
        profile?.apply {
            dest.writeInt(1)
            this.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeParcelable(parent, flags)
        dest.writeInt(if (shouldHideTabBar) 1 else 0)
        dest.writeInt(if (scrollToLastComment) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentContextParcelable> = ParcelCreator(1)
    }
}

package mentions

import android.os.Parcel
import android.os.Parcelable
import com.renmetix.androidcore.content.mentions.mentionable.RuidProfileMentionable

/**
 * RuidProfileMentionable's parcel creator: the parcel holds the ruid (written as the uid) and then
 * the display text.
 */
class RuidProfileMentionableCreator : Parcelable.Creator<RuidProfileMentionable> {
    override fun createFromParcel(source: Parcel): RuidProfileMentionable =
        RuidProfileMentionable(source.readString()!!, source.readString())

    override fun newArray(size: Int): Array<RuidProfileMentionable?> = arrayOfNulls(size)
}

package mentions

import android.os.Parcel
import android.os.Parcelable
import com.renmetix.androidcore.content.mentions.mentionable.ProfileMentionable

/**
 * ProfileMentionable's parcel creator: reads back the uid and then the display text, the order
 * writeToParcel writes them in.
 */
class ProfileMentionableCreator : Parcelable.Creator<ProfileMentionable> {
    override fun createFromParcel(source: Parcel): ProfileMentionable =
        ProfileMentionable(source.readString()!!, source.readString())

    override fun newArray(size: Int): Array<ProfileMentionable?> = arrayOfNulls(size)
}

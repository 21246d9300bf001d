package mentions

import android.os.Parcel
import android.os.Parcelable
import com.renmetix.androidcore.content.mentions.mentionable.UrlMentionable

/**
 * UrlMentionable's parcel creator: the parcel holds the url alone.
 */
class UrlMentionableCreator : Parcelable.Creator<UrlMentionable> {
    override fun createFromParcel(source: Parcel): UrlMentionable = UrlMentionable(source.readString())

    override fun newArray(size: Int): Array<UrlMentionable?> = arrayOfNulls(size)
}

package parcel

import android.os.Parcel
import android.os.Parcelable

import app.channels.ContextType

import com.renmetix.androidcore.engine.context.parcelable.CommentContextParcelable
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.database.entity.Comment
import com.renmetix.androidcore.engine.database.entity.Profile

/**
 * Parcel creator for the screen contexts; [kind] picks the class: 1 = CommentContextParcelable,
 * 2 = ContextParcelable. Each reads back in the order its writeToParcel writes.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        1 -> CommentContextParcelable(
            Comment.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Profile.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(ContextParcelable::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        else -> ContextParcelable(
            ContextType.valueOf(parcel.readString()!!),
            parcel.readParcelable(ContextParcelable::class.java.classLoader),
            parcel.readParcelable(ContextParcelable::class.java.classLoader),
            parcel.readInt() != 0
        )
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        1 -> arrayOfNulls<CommentContextParcelable>(size)
        else -> arrayOfNulls<ContextParcelable>(size)
    } as Array<T?>
}

/**
 * A parcel creator that reads with [read] and makes typed arrays (Profile's CREATOR is written so:
 * `ParcelCreator { parcel -> Profile(...) }`).
 */
inline fun <reified T> ParcelCreator(noinline read: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel): T = read(parcel)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

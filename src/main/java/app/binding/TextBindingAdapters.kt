package app.binding

import app.channels.RootNode
import app.content.item.ContentItem
import app.inserts.parseInsert
import com.renmetix.androidcore.engine.inserts.ParcelableInsert

/** The static call the quiz screen's setup (QuizSetupCoroutine) makes under this holder's name: parseInsert. */
object TextBindingAdapters {
    @JvmStatic
    fun toInsert(parcel: ParcelableInsert, root: RootNode): ContentItem? = parseInsert(parcel, root)
}

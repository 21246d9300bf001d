/*
 * A single function class that performs one of many unrelated small jobs, chosen by caseIndex. The
 * jobs read an item's layout or context, build badge text, configure DiffConfig callbacks, read
 * channel links from the database, and close views. Every case first casts its argument, so an
 * argument of the wrong type throws ClassCastException.
 */
package app.cache.channel

import com.renmetix.androidcore.R
import U0.q_2
import android.view.View
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.index.Dispatcher as CallbackLambda
import app.index.ItemBinder as CreatorLambda
import app.article.ArticleItem
import androidx.paging.PagedList
import app.channel.ChannelLink
import app.events.DiffConfig
import app.events.ValuePair
import app.articles.ArticleListController as CellGrid
import Ic.w_2 as SwitchLambda
import app.navigation.ViewNavigation
import app.records.Record
import app.style.IconType
import app.text.TextFormatter as TextFormat
import app.ui.support.BaseItem
import com.renmetix.androidcore.engine.context.ChannelContext
import app.channels.ContextNode
import com.renmetix.androidcore.engine.context.ItemContext
import com.renmetix.androidcore.engine.media.mediaItems.MediaItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

class CellBindingLambda(
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The owner is not used; this instance always runs case 8.
     */
    constructor(owner: CellGrid) : this(8)

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            8 -> {
                // Every element must be a BaseItem. An empty list, or a list with no item context,
                // gives null.
                val it = p1 as PagedList<*>
                // The context of the first cell item whose context is an item context
                val match = it.firstOrNull { item ->
                    (item as BaseItem).context is ItemContext
                } as BaseItem?
                match?.context
            }

            7 -> {
                // Cases 7, 4, 9 and the else branch only check the argument's type and return
                // Unit; null passes here.
                p1 as ContextNode?
                Unit
            }

            6 -> (p1 as BaseItem).layoutId

            // Falls back to a fixed layout when there is no item
            5 -> (p1 as BaseItem?)?.layoutId ?: R.layout.cell_profile_placeholder

            4 -> {
                p1 as Map<*, *>?
                Unit
            }

            // A null list gives null, not false. With user_sort values 0 and 3 the result is true,
            // and every item needs a ChannelContext.
            3 -> (p1 as List<*>?)?.any {
                ((it as BaseItem).context as ChannelContext).channel.user_sort > 0
            }

            2 -> (p1 as ArticleItem).layoutId

            1 -> {
                val config = p1 as DiffConfig
                // Cases 1, 18, 21 and 27 fill a DiffConfig with fixed callbacks. The payload
                // providers of cases 1, 21 and 27 wrap instances that run cases 2, 22 and 28, each
                // returning an ArticleItem's layoutId. Case 21 passes its provider through
                // usePayloadProvider instead of assigning the field.
                config.creator = CreatorLambda(0)
                config.payloadProvider = SwitchLambda(CellBindingLambda(2), 9)
                config.itemsTheSame = CallbackLambda(0)
                config.contentsTheSame = CallbackLambda(1)
                Unit
            }

            0 -> {
                val connection = p1 as SQLiteConnection
                // Reads every row of channelchannel into ChannelLinks, with column indices looked
                // up once by name. A missing column throws, an empty table gives an empty list,
                // and finally closes the statement even when reading fails.
                val statement = connection.prepare("SELECT * FROM channelchannel")
                try {
                    val parentIdIndex = getColumnIndexOrThrow(statement, "parentId")
                    val parentChannelCategoryIndex = getColumnIndexOrThrow(statement, "parentChannelCategory")
                    val childIdIndex = getColumnIndexOrThrow(statement, "childId")
                    val childChannelCategoryIndex = getColumnIndexOrThrow(statement, "childChannelCategory")
                    val childSortIndex = getColumnIndexOrThrow(statement, "child_sort")
                    val links = ArrayList<ChannelLink>()
                    while (statement.step()) {
                        val parentId = statement.getLong(parentIdIndex)
                        val parentChannelCategory = statement.getText(parentChannelCategoryIndex)
                        val childId = statement.getLong(childIdIndex)
                        val childChannelCategory = statement.getText(childChannelCategoryIndex)
                        val child_sort =
                            if (statement.isNull(childSortIndex)) null else statement.getLong(childSortIndex).toInt()

                        links.add(
                            ChannelLink(
                                parentId,
                                parentChannelCategory,
                                childId,
                                childChannelCategory,
                                child_sort,
                            )
                        )
                    }
                    links
                } finally {
                    statement.close()
                }
            }

            9 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }

            10 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver[q_2.h] = Unit
                Unit
            }

            11 -> (p1 as Record).value

            12 -> TextFormat.format(p1 as String)

            13 -> (p1 as Sequence<*>).iterator()

            14 -> p1

            // Case 15 is true only for null. Case 17 is the same, but a non-null argument that is
            // not a MediaItem throws first.
            15 -> p1 == null

            16 -> {
                // Null, 0 or negative counts give null. A count of 5 gives "5", and 150 gives
                // "99".
                val count = p1 as Int?
                // Badge text, capped at 99
                if (count != null && count > 0) (if (count > 99) 99 else count).toString() else null
            }

            17 -> (p1 as MediaItem?) == null

            18 -> {
                val config = p1 as DiffConfig
                config.creator = CreatorLambda(1)
                config.payloadProvider = CallbackLambda(8)
                config.itemsTheSame = CallbackLambda(9)
                config.contentsTheSame = CallbackLambda(10)
                Unit
            }

            19 -> (p1 as List<*>).isNotEmpty()

            20 -> {
                val view = p1 as View
                // Cases 20 and 25 do the same thing: they close the given view through
                // ViewNavigation.
                ViewNavigation.closerFor(view).perform()
                Unit
            }

            21 -> {
                val config = p1 as DiffConfig
                config.creator = CreatorLambda(2)
                config.usePayloadProvider(CellBindingLambda(22))
                config.itemsTheSame = CallbackLambda(12)
                config.contentsTheSame = CallbackLambda(13)
                Unit
            }

            22 -> (p1 as ArticleItem).layoutId

            // True gives IconType.MENU, and false gives IconType.DROP_RIGHT_ARROW.
            23 -> if (p1 as Boolean) IconType.MENU else IconType.DROP_RIGHT_ARROW

            // Returns the element only if it is a CoroutineDispatcher. Otherwise, and for null, it
            // returns null.
            24 -> (p1 as CoroutineContext.Element?) as? CoroutineDispatcher

            25 -> {
                val view = p1 as View
                ViewNavigation.closerFor(view).perform()
                Unit
            }

            26 -> {
                val pair = p1 as ValuePair
                // The result is true only for strictly greater. Equal values give false.
                pair.first > pair.second
            }

            27 -> {
                val config = p1 as DiffConfig
                config.creator = CreatorLambda(3)
                config.payloadProvider = SwitchLambda(CellBindingLambda(28), 9)
                config.itemsTheSame = CallbackLambda(17)
                config.contentsTheSame = CallbackLambda(18)
                Unit
            }

            28 -> (p1 as ArticleItem).layoutId

            else -> {
                // Any index outside 0 to 28, including a negative one, lands here.
                p1 as List<*>?
                Unit
            }
        }
    }
}

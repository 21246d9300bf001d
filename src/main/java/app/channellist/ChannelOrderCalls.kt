// The calls ChannelOrderViewModel writes in Kotlin's named-argument form, handed on to the Java
// constructors and lookups they stand for (same-package functions, so the view model's lines stay as
// they are).
package app.channellist

import androidx.lifecycle.LiveData
import app.channels.ChannelContext
import app.channels.ChannelSource
import app.channels.ContextNode
import app.config2.ConfigResolver
import app.config2.ConfigRule
import app.grid.channel.EditModeItem
import app.i18n.Localizer
import app.i18n.StringKey
import app.navigation.HeaderItem
import app.style.IconType
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.CoroutineScope

/** A header action with an icon, a title and a click action; the other arguments at their defaults. */
internal fun HeaderItem(iconType: IconType, name: String, action: (Any?) -> Any?): HeaderItem =
    HeaderItem(iconType, null, name, null, null, action, 2 or 8 or 16 or 32 or 64)

/** A reorderable channel row sharing the view model's reorder toggle. */
internal fun EditModeItem(item: ChannelContext, reorderEnabledFlow: LiveData<Boolean>, action: (Any?) -> Any?): EditModeItem =
    EditModeItem(item, reorderEnabledFlow, action)

/** The channels matched by a filter selector's condition map, listed under [feedScope]. */
internal fun ChannelSource(requireFilterLocation: Map<String, Any>, feedScope: ContextNode): ChannelSource =
    ChannelSource(data = requireFilterLocation, parent = feedScope)

/** The channel feed load as the block withContext runs (the suspend function with the parent channel). */
@Suppress("UNUSED_PARAMETER")
internal fun ChannelFeedLoader(parent: ChannelContext, completion: Any?): suspend CoroutineScope.() -> List<Channel> =
    { app.channels.ChannelFeedLoader(parent) }

/** The style flags ChannelListFlagReader reads are booleans. */
@Suppress("UNCHECKED_CAST")
internal fun lazy(initializer: ChannelListFlagReader): Lazy<Boolean> = kotlin.lazy(initializer as () -> Boolean)

internal fun Localizer.localized(key: StringKey): String = translate(key)

internal val ContextNode.displayTitle: String?
    get() = title

/** The filter selectors of the configuration: a tab key names one, whose condition map lists the channels. */
internal val ContextNode.filterCatalog: ConfigResolver
    get() = getChannelData()

internal fun ConfigResolver.lookup(key: String): ConfigRule? = findSelector(key)

@Suppress("UNCHECKED_CAST")
internal val ConfigRule.filtered: Map<String, Any>?
    get() = config as Map<String, Any>?

/** The reorder toggle under the name ChannelListClickHandler reads. */
internal val ChannelOrderViewModel.reorderEnabled: androidx.lifecycle.MutableLiveData<Boolean>
    get() = reorderEnabledObservable

/** The "sort" header action (shown while not sorting) under the name ChannelListClickHandler reads. */
internal val ChannelOrderViewModel.reorderAction: HeaderItem?
    get() = isResetVisible

/** The row view whose drag handle was touched: ChannelListSetupCoroutine starts the drag from it. */
internal val ChannelOrderViewModel.anchorView: app.events.DispatchOnceLiveData
    get() = selection

internal fun app.ui.support.BaseItem.context(): ContextNode = getContext()

/** A string style value (CardStyleResolver.getString) under the name the view model reads. */
internal fun app.style.CardStyleResolver.resolveString(key: app.style.ThemeColorKey): String? = getString(key)

/*
 * Runs one of several ChannelOrderViewModel callbacks, chosen by kind, when invoked with a single
 * argument. Reordering is switched on and off through reorderEnabled. The save path gathers the
 * channels from sortedItems, in their displayed order, then hands them to ChannelJsonSaveJob. Kind
 * 2 returns a navigation bar config, and every other branch returns Unit.
 */
package app.channellist

import android.view.View
import androidx.lifecycle.viewModelScope
import app.channels.ChannelContext
import app.util.FlowUtils
import app.navigation.NavigationBarConfig
import app.ui.support.BaseItem
import com.renmetix.androidcore.engine.database.entity.Channel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callbacks of [ChannelOrderViewModel], selected by [kind]: toggle reordering, save the reordered
 * channels, build the navigation bar config, store a view.
 */
class ChannelListClickHandler(
    val owner: ChannelOrderViewModel,
    val kind: Int
) : (Any?) -> Any? {

    override operator fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                p as View
                // A null reorderEnabled counts as false, so the first toggle turns reordering on.
                FlowUtils.setValue(owner.reorderEnabled, !((owner.reorderEnabled.value ?: false) as Boolean))
                return Unit
            }

            1 -> {
                p as View
                // When sortedItems is null nothing is saved, and reordering stays enabled.
                val items = owner.sortedItems.value as List<BaseItem>?
                if (items != null) {
                    val contexts = ArrayList<Channel>(items.size)
                    for (item in items) {
                        contexts.add((item.context() as ChannelContext).channel)
                    }
                    // Reordering is switched off before the save is launched. The save runs on the
                    // IO dispatcher in viewModelScope, and ChannelJsonSaveJob stores each
                    // channel's list index as its sort value.
                    FlowUtils.setValue(owner.reorderEnabled, false)
                    owner.viewModelScope.launch(owner.viewModelScope.coroutineContext.plus(Dispatchers.IO)) {
                        ChannelJsonSaveJob(contexts, owner).run()
                    }
                }
                return Unit
            }

            2 -> {
                val inSort = p as Boolean?
                return if (inSort == true) {
                    // Only true shows the save action; false and null both show the reorder
                    // action.
                    NavigationBarConfig.copy(owner.channelData, null, null, listOf(owner.saveAction), false, 2031)
                } else {
                    NavigationBarConfig.copy(owner.channelData, null, null, listOf(owner.reorderAction), false, 2031)
                }
            }

            3 -> {
                FlowUtils.setValue(owner.anchorView, p as View)
                return Unit
            }

            else -> {
                // Behaves the same as kind 3: any kind above 3 stores the view as anchorView.
                FlowUtils.setValue(owner.anchorView, p as View)
                return Unit
            }
        }
    }
}

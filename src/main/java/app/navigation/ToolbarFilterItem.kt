package app.navigation

import androidx.lifecycle.MutableLiveData

/**
 * A filter field inflated into the top bar itself (ViewUtils.applyToolbarState: inflated once from [layoutId]
 * into the toolbar, bound with the item and its [value], kept until a bar state without such an item).
 * Written from that one reader: nothing in this version puts one into NavigationBarConfig.buttons.
 * GUESS: [value] is the filter the bar's chooser shows and sets, held as a MutableLiveData the binding observes.
 */
class ToolbarFilterItem(
    @JvmField val layoutId: Int,
    @JvmField val value: MutableLiveData<Any?>,
) : FormItem()

package app.ui.util

import com.renmetix.androidcore.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation.BaseNavBarStyle
import app.ui.binding.ItemBadgeBinding
import state.ContextState

// Further reads ViewUtils makes under its own version's names, each handing on to what holds the value here.

/**
 * The bar's height in dp, null when the style sets none (ViewUtils then wraps the content): the style's Integer
 * member beside the expanded title's reads (named getTitleFontWeight here), null for the plain bar, 164 for a
 * full-width (collapsing) one, 350 or 550 on a tablet for the profile's header (AvailabilityNavBarStyle).
 */
internal fun BaseNavBarStyle.heightDp(): Int? = titleFontWeight

/** The badge's layout (context_badge), the one ItemBadgeBinding binds. */
internal val ContextState.layoutId: Int
    get() = R.layout.context_badge

/** The badge binding's item is its ContextState view model. */
internal fun ItemBadgeBinding.setItem(item: ContextState) = setViewModel(item)

/**
 * The widest an image need be loaded at, in pixels (ViewUtils' server-resized loads cap their width by it).
 * GUESS: nothing here keeps such a state, so it is the screen's width, as the loads with a fallback image use.
 */
internal val app.core2.AppServices.imageWidthState: LiveData<Int?>
    get() = MutableLiveData<Int?>(context.resources.displayMetrics.widthPixels)

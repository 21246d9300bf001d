/*
 * Wraps a carousel entry as an ArticleItem whose style is a CarouselItemStyle built from context4
 * and mediaItem. Both the image scale type and the view type read string keys from that style and
 * map them onto enum entries.
 */
package app.carousel

import android.widget.ImageView
import app.article.ArticleItem
import app.channels.ArticleCell
import app.settings.SettingsState
import app.style.ThemeColorKey

class CarouselItemScaleStyle(
    sourceMap: Map<String, Any?>,
    cell: ArticleCell,
) : ArticleItem(
    cell = cell,
    sourceMap = sourceMap,
) {

    /** Image scale type derived from the item's scale mode. */
    val scaleType: ImageView.ScaleType =
        if ((style as CarouselItemStyle).getString(ThemeColorKey.SCALE_MODE)?.let { type ->
                SettingsState.entries.find { it.value == type }
            } == SettingsState.FIT) {
            // Only a scale-mode string equal to SettingsState.FIT's value selects FIT_CENTER.
            ImageView.ScaleType.FIT_CENTER
        } else {
            // A missing key, an unmatched string or any other SettingsState entry falls through to
            // CENTER_CROP.
            ImageView.ScaleType.CENTER_CROP
        }

    override fun createStyle() = CarouselItemStyle(context4, mediaItem)

    /**
     * Recomputed on each read; a missing or unknown type string yields ItemType.NORMAL's viewType.
     */
    override val type: Int
        get() = (
            (style as CarouselItemStyle).getString(ThemeColorKey.TYPE)?.let { value ->
                ItemType.entries.find { type -> value == type.value }
            } ?: ItemType.NORMAL
        ).viewType
}

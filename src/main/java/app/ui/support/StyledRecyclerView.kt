/*
 * A RecyclerView whose layout manager and look are driven by a MagazineLayoutConfig style:
 * staggered columns, a list, a grid, a flow layout or a horizontal bar. The constructor installs a
 * manager chosen from defaultLayoutType. After that, each measure pass at a new width rereads
 * style and switches to the matching lazily created manager. It also recomputes the column count,
 * replaces the spacing decoration, and applies the style's background colour and image. Every
 * non-null adapter is wrapped in GridAdapterWrapper, which checks barLayoutManager to swap item
 * sizes, and bindItemView sets per-item span, padding tag and binding variables.
 */
package app.ui.support

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.R
import app.spacing.GridSpacingDecoration
import app.spacing.MagazineLayoutConfig
import app.style.LocalImageResource
import app.style.ThemeColorKey
import app.util.toPixels
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

abstract class StyledRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    /**
     * Read from init during construction, so an override must not depend on subclass properties,
     * which are not yet initialised at that point.
     */
    open val defaultLayoutType: GridLayoutType
        get() = GridLayoutType.COLUMNS

    var style: MagazineLayoutConfig? = null
    /**
     * Each manager is created once on first use and then reused, so switching modes back and forth
     * keeps the same instance and any span count set on it.
     */
    val columnsLayoutManager: StaggeredGridLayoutManager by lazy { StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) }
    val barLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false) }
    val gridLayoutManager: GridLayoutManager by lazy { GridLayoutManager(context, 2, RecyclerView.VERTICAL, false) }
    val reversedLinearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(context, VERTICAL, true) }
    private val flexBoxLayoutManager: FlexboxLayoutManager by lazy {
        FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
    }

    init {
        layoutManager = when (defaultLayoutType) {
            GridLayoutType.COLUMNS -> columnsLayoutManager
            GridLayoutType.GRID -> gridLayoutManager
            GridLayoutType.FLOW -> flexBoxLayoutManager
            // LIST and REVERSED_LINEAR share one vertical LinearLayoutManager built with
            // reverseLayout true, so items are laid out from the bottom.
            GridLayoutType.LIST, GridLayoutType.REVERSED_LINEAR -> reversedLinearLayoutManager
            else -> columnsLayoutManager
        }
        setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        // With clipping off, children also draw inside the padding area while scrolling.
        this.clipToPadding = false
    }

    /**
     * Runs on every width change; when one decoration is present, as a previous call leaves it,
     * the loop removes it before adding the new one, so spacing is not stacked.
     */
    private fun setItemDecoration(spacingDecoration: ItemDecoration) {
        for (index in 0 until itemDecorationCount) {
            removeItemDecorationAt(index)
        }
        addItemDecoration(spacingDecoration)
    }

    /**
     * Width at which style was last applied. It starts at 0, so the first nonzero measure with a
     * style applies it, while later style changes at an unchanged width are not reapplied.
     */
    private var lastMeasuredWidth = 0
    final override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // Stores the raw spec ints so measuredWidth can be compared; it masks off the mode bits,
        // so an EXACTLY spec of 1080 px reads as 1080.
        setMeasuredDimension(widthSpec, heightSpec)
        if (measuredWidth != lastMeasuredWidth) {
            style?.let { style ->
                lastMeasuredWidth = measuredWidth
                when (val layoutMode = style.layoutMode) {
                    GridLayoutType.COLUMNS, GridLayoutType.ROWS -> {
                        if (layoutManager !== columnsLayoutManager) {
                            layoutManager = columnsLayoutManager
                        }
                        isVerticalScrollBarEnabled = style.isShowScrollIndicator
                        isHorizontalScrollBarEnabled = false
                        val numColumns = style?.let {
                            val widthPx = measuredWidth
                            if (widthPx > 0) {
                                var paddingTotalPx = toPixels(it.leftEdgePadding)
                                paddingTotalPx += toPixels(it.rightEdgePadding)
                                val availableWidth = widthPx - paddingTotalPx
                                val minColumnWidth = toPixels(it.minimumWidthForColumn)
                                // For example, a width of 1080, edge paddings of 48 + 48 and a
                                // minimum column of 300 give 984 / 300 = 3, capped by
                                // maximumNumberOfColumns and never below 1.
                                kotlin.math.min(it.maximumNumberOfColumns, kotlin.math.max(1, availableWidth / minColumnWidth))
                            } else {
                                1
                            }
                        } ?: 1
                        // Set before the decoration is built, so spacing and layout agree on the
                        // same column count.
                        columnsLayoutManager.spanCount = numColumns
                        // With paging enabled, the existing decoration is left untouched.
                        if (!style.isPagingEnabled) {
                            setItemDecoration(GridSpacingDecoration(toPixels(style.verticalGap), toPixels(style.horizontalGap), style, numColumns))
                        }
                    }

                    GridLayoutType.LIST, GridLayoutType.REVERSED_LINEAR -> {
                        if (layoutManager !== reversedLinearLayoutManager) {
                            layoutManager = reversedLinearLayoutManager
                        }
                        isVerticalScrollBarEnabled = style.isShowScrollIndicator
                        if (!style.isPagingEnabled) {
                            // Non-column modes pass 0 as the column count to the decoration.
                            setItemDecoration(GridSpacingDecoration(toPixels(style.verticalGap), toPixels(style.horizontalGap), style, 0))
                        }
                    }

                    GridLayoutType.GRID -> {
                        if (layoutManager !== gridLayoutManager) {
                            layoutManager = gridLayoutManager
                        }
                        isVerticalScrollBarEnabled = (style.isShowScrollIndicator)
                        isHorizontalScrollBarEnabled = false
                        if (!style.isPagingEnabled) {
                            setItemDecoration(GridSpacingDecoration(toPixels(style.verticalGap), toPixels(style.horizontalGap), style, 0))
                        }
                    }

                    GridLayoutType.FLOW -> {
                        if (layoutManager !== flexBoxLayoutManager) {
                            layoutManager = flexBoxLayoutManager
                        }
                        isVerticalScrollBarEnabled = (style.isShowScrollIndicator)
                        if (!style.isPagingEnabled) {
                            setItemDecoration(GridSpacingDecoration(toPixels(style.verticalGap), toPixels(style.horizontalGap), style, 0))
                        }
                    }

                    GridLayoutType.BAR -> {
                        if (layoutManager !== barLayoutManager) {
                            layoutManager = barLayoutManager
                        }
                        // On a horizontal GridLayoutManager the span count counts rows, so
                        // numberOfRows sets how many rows the bar has; unlike the other modes, its
                        // decoration is set even when paging is on.
                        barLayoutManager.spanCount = style.numberOfRows
                        isVerticalScrollBarEnabled = false
                        isHorizontalScrollBarEnabled = (style.isShowScrollIndicator)
                        setItemDecoration(GridSpacingDecoration(toPixels(style.verticalGap), toPixels(style.horizontalGap), style, 0))
                    }

                    else -> layoutMode.toString()
                }
                // Colour is applied first; a loaded background image below replaces it, and a
                // failed load leaves the colour.
                this.setBackgroundColor(style.getColor(ThemeColorKey.BACKGROUND_COLOR))
                val parentContext = style.parentContext
                style.getString(ThemeColorKey.BACKGROUND_IMAGE)?.let { imageResource ->
                    val image = parentContext.imageStore().findImage(imageResource, parentContext.settings().imageOptions) ?: LocalImageResource(imageResource, null)
                    runCatching {
                        background = image.loadDrawable(context)
                    }
                }
            }
        }
        // Always runs, after any manager switch, so the newly installed layout manager does the
        // real measuring.
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun setAdapter(config: Adapter<*>?) {
        if (config == null) {
            super.setAdapter(null)
        } else {
            @Suppress("UNCHECKED_CAST")
            super.setAdapter(GridAdapterWrapper(config as Adapter<ViewHolder>, this))
        }
    }

    fun ViewDataBinding.bindItemView(item: BaseItem) {
        val root = getRoot()
        val layoutParams2 = root.layoutParams
        // Only staggered layout params are adjusted, so span and tag changes take effect just in
        // the columns layout.
        if (layoutParams2 is StaggeredGridLayoutManager.LayoutParams) {
            // Enabled items always span every column; disabled ones do so only when spanCountFor
            // the style's minimum column width exceeds 1.
            layoutParams2.isFullSpan = if (!item.isEnabled) item.spanCountFor(style?.minimumWidthForColumn) > 1 else true
            if (style?.isPagingEnabled != true) {
                style?.run {
                    if (item.state.isOmitEdgePadding) {
                        // A marker tag is set only when paging is off and a style exists;
                        // otherwise any previous tag stays.
                        root.tag = "omitEdgePadding"
                    } else {
                        root.tag = null
                    }
                }
            }
            // Reassigning the params makes the view pick up the changed full-span flag.
            root.layoutParams = layoutParams2
        }
        if (item.isSelectable) {
            // Selectable items get a BadgeItem drawn into the iconContainer, and only when that
            // view is a ComposeView.
            root.findViewById<View>(R.id.iconContainer)?.let { it as? ComposeView }
                ?.run {
                    setContent {
                        BadgeItem(item)
                    }
                }
        }
        // binding variable ids of the item and its state
        setVariable(1, item)
        setVariable(6, item.getState())
    }
}

/*
 * Binds five item layouts from one class, with layoutVariant choosing the branch in every
 * overridden method: a thumbnail card (0), an article card (1), an expandable poll with a results
 * table (2), a quiz intro (3) and a quiz question (4). y() stores a bound variable in one of the
 * generic slots and ORs that variable's dirty bit. q() ORs a bit when a LiveData reported under a
 * local field id changes, and n() replaces all pending bits with the variant's full-rebind bit.
 * j() takes and clears the bits under the object lock, computes values only for the groups whose
 * bits are set, and then writes them to the views. The same slot holds a different type in each
 * variant, so the casts in j() and y() depend on the slot-to-variant mapping set up by the
 * constructors.
 */
package app.ui.binding

import androidx.databinding.DataBindingComponent
import S1.s_2
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.article.ArticleItem
import app.content.style.BylineStyle as ArticleStyle
import app.article.ArticleCardItem as ChannelThumbItem
import app.i18n.StringKey
import app.inserts.forms.QuizResultStyle as FormStyle
import app.inserts.forms.ExpandableInsertsItem as PollItem
import app.style.CardStyleResolver as PollStyle
import startup.LayoutTypeResolver
import app.forms.view.SizedMediaItem as ImageSource
import app.quiz2.QuizViewModel
import app.quiz.SelectableSection as QuestionState
import app.quiz.ConfirmDialogItem as QuizIntroItem
import app.quiz.LazyItem as QuizQuestionItem
import app.settings.table.SettingsTable as PollResultsModel
import app.style.CellPadding
import app.style.CardStyleResolver as CellStyle
import app.style.GradientStyle
import app.style.IconType
import android.graphics.ColorFilter as ImageFilter
import app.style.LocalImageResource
import app.style.PaddingKey
import app.style.ThemeColorKey as StyleKey
import app.style.TextStyle
import app.actions2.TopBarPage as ThemeStyle
import app.ui.util.ViewUtils
import adapters.BackgroundAdapters
import app.ui.listeners.ItemClickListener
import app.ui.listeners.PositionClickListener
import app.ui.support.GridLayoutType
import app.util.Dimens
import com.renmetix.androidcore.engine.table.TableView
import app.layout.card.ChannelLayout as ChannelThumbStyle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import md.d_2

/**
 * Data binding shared by five item layouts. [layoutVariant] selects the layout; the
 * generic slots hold that layout's views, bound variables or cached click listeners.
 */
class ContentItemBinding : s_2, ItemClickListener {

    /**
     * Selects the layout. The view-and-variant constructor sets 1 or 2 as given and turns any
     * other value into 0. Variants 3 and 4 come only from the two multi-view constructors. Every
     * slot cast depends on this value, so changing it after construction would make the casts in
     * j() throw ClassCastException.
     */
    @JvmField
    var layoutVariant: Int = 0

    /**
     * Holds a different thing in each variant: the thumbnail item in 0, the title TextView in 1,
     * the expand/collapse Button in 2, the start Button in 3 and the answers TableView in 4.
     */
    @JvmField
    var itemSlot: Any? = null

    /**
     * In every variant this is a ConstraintLayout. Variant 0 uses it for the aspect-ratio box and
     * 1 for the text background colour. Variant 2 uses it for vertical padding, and 3 and 4 for
     * the text background colour.
     */
    @JvmField
    val contentLayout: ConstraintLayout

    /**
     * Variant 0 uses this as the clickable root with the gradient background, and variant 1 as a
     * Space whose bottom margin spaces the separator. Variant 2 uses it as the layout shown while
     * results load, and 3 and 4 as the background layout.
     */
    @JvmField
    val secondaryView: View

    /**
     * Holds the thumbnail style in 0, the article item in 1 and the ProgressBar in 2. In 3 it is
     * the secondary Button and in 4 the confirm Button. onItemClick reads it as an article item.
     */
    @JvmField
    var styleSlot: Any? = null

    /**
     * Shows the title in 0, the label in 1 and the subtitle in 2. In 3 it shows the description
     * and in 4 the progress text.
     */
    @JvmField
    val primaryText: TextView

    /**
     * In 0 and 1 this is the main ImageView, and in 2 the clickable icon. In 3 it is the header
     * ConstraintLayout and in 4 the ProgressBar.
     */
    @JvmField
    val primaryView: View

    /**
     * Shows the subtitle in 0, the source in 1 and the title in 2. In 3 it holds the header text,
     * and in 4 it is bound with the question description.
     */
    @JvmField
    val secondaryText: TextView

    /**
     * Holds the badge ImageView in 0, the separator ImageView in 1 and the results TableView in 2.
     * In 3 it holds the quiz view model, and in 4 the header ConstraintLayout.
     */
    @JvmField
    var mediaSlot: Any? = null

    // Bit set of pending changes, consumed by j()
    @JvmField
    var dirtyFlags: Long = 0L

    /**
     * Holds the shroud View in 0 and the media View sized by aspect ratio in 1. In 2 it is the
     * poll item, in 3 the intro item and in 4 the quiz view model.
     */
    @JvmField
    var modelSlot: Any? = null

    /**
     * Holds the gradient overlay View in 0, the article style in 1 and the poll style in 2. In 3
     * it is the form style and in 4 the question item.
     */
    @JvmField
    var extraSlot: Any? = null

    /**
     * In 0 and 1 this is the LinearLayout that gets padding or meta fields. In 2 and 3 it caches a
     * click listener created on first bind, and in 4 it holds the form style.
     */
    @JvmField
    var listSlot: Any? = null

    /**
     * Holds the listener reused across binds. In 0 it caches the thumbnail click handler, and in 1
     * the PositionClickListener made by the constructor. In 2 it caches the icon listener, in 3
     * the secondary button listener and in 4 the confirm listener.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Handles variants 0, 1 and 2 by taking views by index from the array that s_2.p returns and
     * storing them in the slots. Variant 2 passes 3 to the superclass, the same count as the local
     * ids 0 to 2 it passes to z in j(). The other two pass 0 and observe no LiveData.
     */
    constructor(view: View, variant: Int) : super(if (variant == 2) 3 else 0, view, null) {
        layoutVariant = variant
        when (variant) {
            1 -> {
                // The array has nine entries, and indices 0 to 8 are each cast to the view type
                // this layout uses at that position.
                val bindings = s_2.p(view, 9, null, null)
                layoutVariant = 1
                primaryText = bindings[6] as TextView
                primaryView = bindings[2] as ImageView
                secondaryText = bindings[5] as TextView
                listSlot = bindings[8] as LinearLayout
                mediaSlot = bindings[4] as ImageView
                secondaryView = bindings[3] as Space
                itemSlot = bindings[7] as TextView
                modelSlot = bindings[1] as View
                // All ones are set here, but the n() call at the end of this branch overwrites
                // them with 4, the variant's full-rebind bit.
                dirtyFlags = -1L
                // Each view kept in a slot has its tag cleared, so no tag set on these views is
                // left in place after construction.
                primaryText.tag = null
                (primaryView as ImageView).tag = null
                contentLayout = bindings[0] as ConstraintLayout
                contentLayout.tag = null
                secondaryText.tag = null
                (listSlot as LinearLayout).tag = null
                (mediaSlot as ImageView).tag = null
                (secondaryView as Space).tag = null
                (itemSlot as TextView).tag = null
                (modelSlot as View).tag = null
                x(view)
                // Created once and given this binding. j() attaches it to contentLayout only when
                // bit 4 is pending, because it does not change with the bound article.
                clickListener = PositionClickListener(this, 1)
                // Marks a full rebind so that the first j() computes every group of values.
                n()
            }
            2 -> {
                // This layout has eight views, and indices 0 to 7 are used.
                val bindings = s_2.p(view, 8, null, null)
                layoutVariant = 2
                primaryText = bindings[3] as TextView
                primaryView = bindings[1] as ImageView
                itemSlot = bindings[5] as Button
                contentLayout = bindings[0] as ConstraintLayout
                // The progress bar is tinted in j() with the THEME_COLOR of a style built from the
                // results' context.
                styleSlot = bindings[7] as ProgressBar
                mediaSlot = bindings[4] as TableView
                secondaryText = bindings[2] as TextView
                dirtyFlags = -1L
                primaryText.tag = null
                (primaryView as ImageView).tag = null
                (itemSlot as Button).tag = null
                // This layout is made visible in j() only while the results report loading.
                secondaryView = bindings[6] as ConstraintLayout
                secondaryView.tag = null
                contentLayout.tag = null
                (styleSlot as ProgressBar).tag = null
                (mediaSlot as TableView).tag = null
                secondaryText.tag = null
                x(view)
                n()
            }
            else -> {
                // Any variant other than 1 or 2 lands here and becomes 0, including 3 and 4. Those
                // two are only reachable through the multi-view constructors.
                val bindings = s_2.p(view, 9, null, null)
                layoutVariant = 0
                contentLayout = bindings[1] as ConstraintLayout
                dirtyFlags = -1L
                secondaryView = bindings[0] as ConstraintLayout
                secondaryView.tag = null
                primaryView = bindings[2] as ImageView
                primaryView.tag = null
                // The shroud, the gradient overlay, the badge and the padding layout are each cast
                // to their view type and then cleared of tags through a local copy.
                val shroud = bindings[3] as View
                modelSlot = shroud
                shroud.tag = null
                val gradientOverlay = bindings[4] as View
                extraSlot = gradientOverlay
                gradientOverlay.tag = null
                val badge: View = bindings[5] as ImageView
                mediaSlot = badge
                badge.tag = null
                val paddingLayout: View = bindings[6] as LinearLayout
                listSlot = paddingLayout
                paddingLayout.tag = null
                primaryText = bindings[7] as TextView
                primaryText.tag = null
                secondaryText = bindings[8] as TextView
                secondaryText.tag = null
                contentLayout.tag = null
                x(view)
                n()
            }
        }
    }

    /**
     * Builds variant 3 from views passed in directly. No n() call is made, so dirtyFlags stays 0
     * until n() or y() sets bits.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        startButton: Button,
        contentLayout: ConstraintLayout,
        backgroundLayout: ConstraintLayout,
        secondaryButton: Button,
        descriptionText: TextView,
        headerLayout: ConstraintLayout,
        headerText: TextView
    ) : super(0, view, bindingComponent) {
        layoutVariant = 3
        itemSlot = startButton
        this.contentLayout = contentLayout
        secondaryView = backgroundLayout
        styleSlot = secondaryButton
        primaryText = descriptionText
        primaryView = headerLayout
        secondaryText = headerText
    }

    /**
     * Builds variant 4. The 4 passed to super matches the local ids 0 to 3 that j() passes to z.
     * As with variant 3, no n() call is made here.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        answersTable: TableView,
        confirmButton: Button,
        contentLayout: ConstraintLayout,
        progressBar: ProgressBar,
        progressText: TextView,
        backgroundLayout: ConstraintLayout,
        headerLayout: ConstraintLayout,
        headerText: TextView
    ) : super(4, view, bindingComponent) {
        layoutVariant = 4
        itemSlot = answersTable
        styleSlot = confirmButton
        this.contentLayout = contentLayout
        primaryView = progressBar
        primaryText = progressText
        secondaryView = backgroundLayout
        mediaSlot = headerLayout
        secondaryText = headerText
    }

    /**
     * Reads styleSlot as an article item, which is what it holds in variant 1. When the slot is
     * null, the click is ignored.
     */
    override fun onItemClick(view: View, callbackId: Int) {
        val handler = styleSlot as ArticleItem?
        if (handler != null) {
            handler.onBind(view)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun j() {
        when (layoutVariant) {
            0 -> {
                // The read and the reset happen in one locked block, the same lock y(), q() and
                // n() use to set bits. A bit set meanwhile is therefore either seen now or kept
                // for the next pass.
                val flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                // In variant 0, bit 1 means the item changed, bit 2 the style and bit 4 a full
                // rebind. So mask 5 covers item-driven values, 6 style-driven values and 7 any
                // change.
                val item = itemSlot as ChannelThumbItem?
                val style = styleSlot as ChannelThumbStyle?
                val anyChanged = (flags and 7L) != 0L
                var backgroundColor = 0
                var badge: LocalImageResource? = null
                var image: ImageSource? = null
                var ratio = 0.0f
                var hasImage = false
                var overlayEndColor = 0
                var titleIsHtml = false
                var subtitleIsHtml = false
                var titleAllCaps = false
                var subtitleAllCaps = false
                var gradient: GradientStyle? = null
                var showTitle = false
                var hasBadge = false
                var titleStyle: TextStyle? = null
                var imageFilter: ImageFilter? = null
                var overlayStartColor = 0
                var subtitleStyle: TextStyle? = null
                var showGradient = false
                var showSubtitle = false
                var gradientStartColor: Int? = null
                var clickHandler: com.google.android.material.datepicker.j? = null
                var paddingTop = 0.0f
                var title: String? = null
                var paddingLeft = 0.0f
                var showShroud = false
                var paddingBottom = 0.0f
                var shroudColor = 0
                var paddingRight = 0.0f
                var subtitle: String? = null
                var gradientDirection: String? = null
                var gradientEndColor: Int? = null
                if (anyChanged) {
                    if ((flags and 5L) != 0L) {
                        if (item != null) {
                            // The listener is created once and cached in clickListener. Later
                            // binds reuse the same object and only repoint it at the current item.
                            var listener = clickListener as com.google.android.material.datepicker.j?
                            if (listener == null) {
                                listener = com.google.android.material.datepicker.j(6)
                                clickListener = listener
                            }
                            listener.m = item
                            clickHandler = listener
                            image = item.image()
                            showSubtitle = item.showSubtitle()
                            // A missing layout string or one LayoutTypeResolver cannot resolve
                            // falls back to ROWS. Only BAR forces a ratio of 1.0. For example, a
                            // ROWS or unknown value takes thumbRatio() from the item's own style
                            // rather than from the bound style slot.
                            val layoutValue = item.style().getString(StyleKey.GRID_LAYOUT_TYPE)
                            var layoutType: GridLayoutType?
                            if (layoutValue != null) {
                                layoutType = LayoutTypeResolver.resolve(layoutValue)
                                if (layoutType == null) {
                                    layoutType = GridLayoutType.ROWS
                                }
                            } else {
                                layoutType = GridLayoutType.ROWS
                            }
                            if (layoutType == GridLayoutType.BAR) {
                                ratio = 1.0f
                            } else {
                                ratio = (item.style() as ChannelThumbStyle).thumbRatio()
                            }
                        }
                        // This is computed outside the null check, so with no item, image stays
                        // null and the image view is hidden.
                        hasImage = image != null
                    }
                    // The texts are read on any change, because they are written together with the
                    // case and HTML flags that come from the style.
                    if (item != null) {
                        subtitle = item.subtitle()
                        title = item.title()
                    }
                    if (style != null) {
                        titleIsHtml = style.titleIsHtml()
                        subtitleIsHtml = style.subtitleIsHtml()
                        titleAllCaps = style.titleAllCaps()
                        subtitleAllCaps = style.subtitleAllCaps()
                    }
                    // The style-driven group is read only when the style changed or a full rebind
                    // is pending. With a null style, every colour stays 0, every flag false and
                    // the padding 0.
                    if ((flags and 6L) != 0L) {
                        var padding: CellPadding? = null
                        var overlayEnd: Int? = null
                        var overlayStart: Int? = null
                        if (style != null) {
                            val shroudSetting = style.getBoolean(StyleKey.SHOW_SHROUD)
                            // An unset SHOW_SHROUD counts as true, so the shroud shows unless the
                            // style turns it off.
                            showShroud = if (shroudSetting != null) shroudSetting else true
                            padding = style.padding()
                            gradientStartColor = style.findColor(StyleKey.BACKGROUND_GRADIENT_START_COLOR)
                            gradient = style.gradient()
                            showTitle = style.showTitle()
                            gradientDirection = style.getString(StyleKey.BACKGROUND_GRADIENT_DIRECTION)
                            backgroundColor = style.backgroundColor()
                            titleStyle = style.titleStyle()
                            imageFilter = style.imageFilter()
                            gradientEndColor = style.findColor(StyleKey.BACKGROUND_GRADIENT_END_COLOR)
                            overlayEnd = style.overlayEndColor()
                            shroudColor = style.shroudColor()
                            subtitleStyle = style.subtitleStyle()
                            val gradientSetting = style.getBoolean(StyleKey.SHOW_GRADIENT)
                            // An unset SHOW_GRADIENT counts as false, so the overlay stays hidden
                            // unless the style turns it on.
                            showGradient = if (gradientSetting != null) gradientSetting else false
                            overlayStart = style.overlayStartColor()
                            badge = style.badgeImage()
                        }
                        // The four sides are read from the cell padding keys. Without padding they
                        // stay 0.0 and the layout gets no padding.
                        if (padding != null) {
                            paddingLeft = padding.size(PaddingKey.CELL_PADDING_LEFT)
                            paddingTop = padding.size(PaddingKey.CELL_PADDING_TOP)
                            paddingRight = padding.size(PaddingKey.CELL_PADDING_RIGHT)
                            paddingBottom = padding.size(PaddingKey.CELL_PADDING_BOTTOM)
                        }
                        overlayEndColor = s_2.u(overlayEnd)
                        overlayStartColor = s_2.u(overlayStart)
                        // The badge view is shown only when the style supplies a badge image.
                        // loadLocalImage still receives the null badge when there is none.
                        hasBadge = badge != null
                    }
                }
                if ((flags and 5L) != 0L) {
                    // clickHandler stays null when no item is bound, so the root receives a null
                    // listener through setOnClickListenerOrNull.
                    ViewUtils.setOnClickListenerOrNull(secondaryView as ConstraintLayout, clickHandler)
                    ViewUtils.setVisible(primaryView as ImageView, hasImage)
                    ViewUtils.bindImageTransition(primaryView as ImageView, image, null, null, false, null)
                    ViewUtils.setVisible(secondaryText, showSubtitle)
                    ViewUtils.setAspectRatio(contentLayout, ratio)
                }
                // Style-driven view writes: the background gradient, the shroud colour and
                // visibility, the overlay gradient, the badge filter and image, the text padding,
                // and the title visibility and text styles.
                if ((flags and 6L) != 0L) {
                    ViewUtils.setGradientBackground(
                        secondaryView as ConstraintLayout,
                        backgroundColor,
                        gradientStartColor,
                        gradientEndColor,
                        gradientDirection
                    )
                    ShroudBindings.setShroudColor(modelSlot as View, shroudColor)
                    ViewUtils.setVisible(modelSlot as View, showShroud)
                    ViewUtils.setVisible(extraSlot as View, showGradient)
                    ViewUtils.setGradientDirection(extraSlot as View, overlayStartColor, overlayEndColor, gradient)
                    ViewUtils.setImageFilter(mediaSlot as ImageView, imageFilter)
                    ViewUtils.setVisible(mediaSlot as ImageView, hasBadge)
                    ViewUtils.loadLocalImage(mediaSlot as ImageView, badge, null)
                    ViewUtils.setPaddingDp(listSlot as LinearLayout, paddingLeft, paddingTop, paddingRight, paddingBottom)
                    ViewUtils.setVisible(primaryText, showTitle)
                    ViewUtils.applyTextStyle(primaryText, titleStyle)
                    ViewUtils.applyTextStyle(secondaryText, subtitleStyle)
                }
                // The texts are set last, after the text styles above, and are applied on any
                // change.
                if (anyChanged) {
                    ViewUtils.setTextWithCase(primaryText, title, titleAllCaps, titleIsHtml)
                    ViewUtils.setTextWithCase(secondaryText, subtitle, subtitleAllCaps, subtitleIsHtml)
                }
            }
            1 -> {
                val flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                // Variant 1 uses the same bits as variant 0: 1 for the item, 2 for the style and 4
                // for a full rebind.
                val item = styleSlot as ArticleItem?
                val style = extraSlot as ArticleStyle?
                val anyChanged = (flags and 7L) != 0L
                var separatorSize = 0.0f
                var showSource = false
                var showTitle = false
                var separator: LocalImageResource? = null
                var indicators: List<*>? = null
                var sourceStyle: TextStyle? = null
                var image: ImageSource? = null
                var title: String? = null
                var source: String? = null
                var labelAllCaps = false
                var textBackgroundColor = 0
                var showLabel = false
                var sourceAllCaps = false
                var titleAllCaps = false
                var mediaHeight = 0.0f
                var labelStyle: TextStyle? = null
                var hasSeparator = false
                var halfSeparator = 0.0f
                var label: String? = null
                var labelIsHtml = false
                var titleStyle: TextStyle? = null
                var titleIsHtml = false
                var sourceIsHtml = false
                if (anyChanged) {
                    // The container style comes from the bound item, not from the style slot. It
                    // feeds the second factor of the media height below.
                    var containerStyle: CellStyle? = null
                    if (item != null) {
                        containerStyle = item.containerStyle
                        label = item.label()
                        title = item.title()
                        source = item.source()
                    }
                    var mediaRatio: Float? = null
                    if (style != null) {
                        titleIsHtml = style.titleIsHtml()
                        val preferredRatio = style.getFloat(StyleKey.PREFERRED_MEDIA_RATIO)
                        // A PREFERRED_MEDIA_RATIO on the article style wins. Otherwise the media
                        // ratio of the theme layout from the style's context is used. With no
                        // style, mediaRatio stays null.
                        mediaRatio = if (preferredRatio != null) preferredRatio else style.context.theme().layout().mediaRatio()
                        labelAllCaps = style.labelAllCaps()
                        titleAllCaps = style.titleAllCaps()
                        labelIsHtml = style.labelIsHtml()
                        sourceAllCaps = style.sourceAllCaps()
                        sourceIsHtml = style.sourceIsHtml()
                    }
                    val containerRatio: Float
                    if (containerStyle != null) {
                        val preferredRatio = containerStyle.getFloat(StyleKey.PREFERRED_MEDIA_RATIO)
                        // A container without PREFERRED_MEDIA_RATIO uses 0.6666667. With no
                        // container style at all, the factor is 0.0.
                        containerRatio = if (preferredRatio != null) preferredRatio else 0.6666667f
                    } else {
                        containerRatio = 0.0f
                    }
                    // The product is passed to setAspectRatio on the media view. With no container
                    // style, containerRatio is 0.0, so mediaHeight comes out 0.0 whatever the
                    // media ratio is.
                    mediaHeight = s_2.t(mediaRatio) * containerRatio
                    // The item's visibility flags and image are read only under item or
                    // full-rebind bits. With no item, all four stay false or null.
                    if ((flags and 5L) != 0L && item != null) {
                        showSource = item.showSource()
                        showTitle = item.showTitle()
                        image = item.image()
                        showLabel = item.showLabel()
                    }
                    if ((flags and 6L) != 0L) {
                        if (style != null) {
                            val context = style.context
                            // The separator image is looked up in the theme by the name stored
                            // under HORIZONTAL_SEPARATOR, at the display scale. With no name,
                            // separator is null and the separator view is hidden.
                            val separatorName = style.getString(StyleKey.HORIZONTAL_SEPARATOR)
                            if (separatorName != null) {
                                separator = context.theme().image(separatorName, context.display().scale)
                            } else {
                                separator = null
                            }
                            indicators = style.indicators()
                            val sizeSetting = style.getFloat(StyleKey.SEPARATOR_SIZE)
                            // An unset SEPARATOR_SIZE counts as 40.0, so the default spacer margin
                            // is based on 20.0.
                            separatorSize = if (sizeSetting != null) sizeSetting else 40.0f
                            titleStyle = style.titleStyle()
                            textBackgroundColor = style.color(StyleKey.TEXT_BACKGROUND_COLOR)
                            sourceStyle = style.textStyle(StyleKey.SOURCE_FONT, StyleKey.SOURCE_TEXT_COLOR)
                            labelStyle = style.labelStyle()
                        }
                        hasSeparator = separator != null
                        // This is computed even with a null style. In that case separatorSize is
                        // still 0.0, so the margin becomes 0.
                        halfSeparator = separatorSize / 2.0f
                    }
                }
                if ((flags and 5L) != 0L) {
                    ViewUtils.setVisible(primaryText, showLabel)
                    ViewUtils.bindImageTransition(primaryView as ImageView, image, null, null, false, null)
                    ViewUtils.setVisible(secondaryText, showSource)
                    ViewUtils.setVisible(itemSlot as TextView, showTitle)
                }
                if ((flags and 6L) != 0L) {
                    ViewUtils.applyTextStyle(primaryText, labelStyle)
                    BackgroundAdapters.setBackgroundColor(textBackgroundColor, contentLayout)
                    ViewUtils.applyTextStyle(secondaryText, sourceStyle)
                    ViewUtils.bindMetaFields(listSlot as LinearLayout, indicators, style)
                    ViewUtils.setVisible(mediaSlot as ImageView, hasSeparator)
                    ViewUtils.loadLocalImage(mediaSlot as ImageView, separator, null)
                    // The spacer's bottom margin is half the separator size, in pixels
                    val spacer: View = secondaryView as Space
                    val params = spacer.layoutParams as ViewGroup.MarginLayoutParams
                    // With the default size of 40 and a density of 2.0, the margin is Dimens.round
                    // of 40.0. Assigning layoutParams back afterwards makes the view pick up the
                    // changed margin.
                    params.bottomMargin = Dimens.round(Dimens.density(spacer) * halfSeparator)
                    spacer.layoutParams = params
                    ViewUtils.applyTextStyle(itemSlot as TextView, titleStyle)
                }
                if (anyChanged) {
                    ViewUtils.setTextWithCase(primaryText, label, labelAllCaps, labelIsHtml)
                    ViewUtils.setTextWithCase(secondaryText, source, sourceAllCaps, sourceIsHtml)
                    ViewUtils.setTextWithCase(itemSlot as TextView, title, titleAllCaps, titleIsHtml)
                    // The media view's ratio is set on any change, because mediaHeight combines
                    // item and style values.
                    ViewUtils.setAspectRatio(modelSlot as View, mediaHeight)
                }
                // Only the full-rebind bit sets this listener, since the listener was built once
                // in the constructor and does not depend on the bound item.
                if ((flags and 4L) != 0L) {
                    ViewUtils.setOnClickListenerOrNull(contentLayout, clickListener as PositionClickListener?)
                }
            }
            2 -> {
                // This is a var because the derived bits 0x40 to 0x800 are ORed in below to choose
                // the button text and colours.
                var flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                // In variant 2, bit 1 means the sections LiveData changed, 2 the expanded LiveData
                // and 4 the loading LiveData. Bit 8 means the item changed, 0x10 the style and
                // 0x20 a full rebind.
                val item = modelSlot as PollItem?
                val style = extraSlot as PollStyle?
                var progressColor = 0
                var showIcon = false
                var showSubtitle = false
                var showTitle = false
                var iconListener: PollClickListener? = null
                var buttonListener: PollClickListener? = null
                var contentDescription: String? = null
                var sections: List<Nothing>? = null
                var loading = false
                var title: String? = null
                var expanded = false
                var subtitle: String? = null
                // Nothing item- or LiveData-driven is computed unless one of the six input bits is
                // set.
                if ((flags and 0x3fL) != 0L) {
                    // Mask 0x28 means item or full rebind. Both poll listeners are created on
                    // first use, cached in listSlot and clickListener, and repointed at the
                    // current item.
                    if ((flags and 0x28L) != 0L && item != null) {
                        contentDescription = item.contentDescription
                        var toggle = listSlot as PollClickListener?
                        if (toggle == null) {
                            toggle = PollClickListener(1)
                            listSlot = toggle
                        }
                        toggle.item = item
                        buttonListener = toggle
                        var iconClick = clickListener as PollClickListener?
                        if (iconClick == null) {
                            iconClick = PollClickListener(0)
                            clickListener = iconClick
                        }
                        iconClick.item = item
                        iconListener = iconClick
                        showTitle = item.showTitle()
                        showSubtitle = item.showSubtitle()
                        showIcon = item.showIcon()
                    }
                    // The title and subtitle come from item.poll. Although the mask includes the
                    // style bit, they change with the style only because they are read alongside
                    // it.
                    if ((flags and 0x38L) != 0L && item != null) {
                        subtitle = item.poll.subtitle()
                        title = item.poll.title()
                    }
                    if ((flags and 0x3aL) != 0L) {
                        // The expanded LiveData is passed to z under local id 1, which q() maps to
                        // bit 2. The expanded value is taken through s_2.v.
                        val expandedData: LiveData<*>? = if (item != null) item.expanded else null
                        z(1, expandedData)
                        expanded = s_2.v(if (expandedData != null) expandedData.value as Boolean? else null)
                        // The button text source is picked by expansion: 0x80 selects the collapse
                        // string and 0x40 the expand string.
                        if ((flags and 0x2aL) != 0L) {
                            if (expanded) {
                                flags = flags or 0x80L
                            } else {
                                flags = flags or 0x40L
                            }
                        }
                        if ((flags and 0x3aL) != 0L) {
                            // 2560 is 0x800 plus 0x200, used when expanded, and 1280 is 0x400 plus
                            // 0x100, used when collapsed. These bits select the colour lookups
                            // below.
                            flags = flags or (if (expanded) 2560L else 1280L)
                        }
                    }
                    if ((flags and 0x2dL) != 0L) {
                        // The results model is read from item.results at bind time and feeds
                        // sections, progress colour and loading.
                        val results: PollResultsModel? = if (item != null) item.results.value as PollResultsModel? else null
                        if ((flags and 0x29L) != 0L) {
                            val sectionsData: LiveData<*>? = if (results != null) results.sections else null
                            // The sections LiveData goes to z under local id 0, which q() maps to
                            // bit 1. With no results, sections is null.
                            z(0, sectionsData)
                            sections = if (sectionsData != null) sectionsData.value as List<Nothing>? else null
                        }
                        if ((flags and 0x28L) != 0L) {
                            val themeStyle: CellStyle?
                            if (results != null) {
                                val context = results.context
                                val config = context.config()
                                // The progress bar colour is the THEME_COLOR of a ThemeStyle built
                                // from the results' config. With no results, it is 0.
                                themeStyle = ThemeStyle(config, null, 1)
                            } else {
                                themeStyle = null
                            }
                            progressColor = if (themeStyle != null) themeStyle.color(StyleKey.THEME_COLOR) else 0
                        }
                        if ((flags and 0x2cL) != 0L) {
                            val loadingData: LiveData<*>? = if (results != null) results.loading else null
                            // The loading LiveData goes to z under local id 2, which q() maps to
                            // bit 4.
                            z(2, loadingData)
                            loading = s_2.v(if (loadingData != null) loadingData.value as Boolean? else null)
                        }
                    }
                }
                // Mask 0x38 covers item, style or full rebind. Both the texts and their case and
                // HTML flags are refreshed under it.
                val textChanged = (flags and 0x38L) != 0L
                var titleIsHtml = false
                var subtitleIsHtml = false
                var titleAllCaps = false
                var subtitleAllCaps = false
                var subtitleStyle: TextStyle? = null
                var paddingTop = 0.0f
                var paddingBottom = 0.0f
                var icon: IconType? = null
                var titleStyle: TextStyle? = null
                var themeColor = 0
                if (textChanged) {
                    if (style != null) {
                        titleIsHtml = style.titleIsHtml()
                        subtitleIsHtml = style.subtitleIsHtml()
                        titleAllCaps = style.titleAllCaps()
                        subtitleAllCaps = style.subtitleAllCaps()
                    }
                    // Icon, padding, theme colour and text styles are read only under style or
                    // full-rebind bits. Only the top and bottom padding are used.
                    if ((flags and 0x30L) != 0L) {
                        var padding: CellPadding? = null
                        if (style != null) {
                            icon = style.icon
                            padding = style.padding()
                            themeColor = style.color(StyleKey.THEME_COLOR)
                            titleStyle = style.titleStyle()
                            subtitleStyle = style.subtitleStyle()
                        }
                        if (padding != null) {
                            paddingTop = padding.size(PaddingKey.CELL_PADDING_TOP)
                            paddingBottom = padding.size(PaddingKey.CELL_PADDING_BOTTOM)
                        }
                    }
                }
                var collapseText: String? = null
                // The collapse string is fetched only when 0x80 is set, meaning the poll is
                // expanded.
                if ((flags and 0x80L) != 0L && item != null) {
                    collapseText = item.context.strings().text(StringKey.POLL_COLLAPSE_BUTTON)
                }
                var buttonTextColor = 0
                var buttonBackgroundColor = 0
                // Bit 0x400 (collapsed) loads LIGHT_TEXT_COLOR, and 0x200 (expanded) loads
                // TEXT_BACKGROUND_COLOR. 0x900 is always hit, because each branch above sets
                // either 0x800 or 0x100, so themeColor is reread here too.
                if ((flags and 0xf00L) != 0L) {
                    buttonTextColor = if ((flags and 0x400L) != 0L && style != null) style.color(StyleKey.LIGHT_TEXT_COLOR) else 0
                    if ((flags and 0x900L) != 0L && style != null) {
                        themeColor = style.color(StyleKey.THEME_COLOR)
                    }
                    if ((flags and 0x200L) != 0L && style != null) {
                        buttonBackgroundColor = style.color(StyleKey.TEXT_BACKGROUND_COLOR)
                    } else {
                        buttonBackgroundColor = 0
                    }
                }
                // The expand string is loaded when 0x40 is set, meaning collapsed. When expanded,
                // the collapse string replaces it below. Without 0x2a, the text is null and is not
                // applied.
                var buttonText: String? = if ((flags and 0x40L) != 0L && item != null) item.context.strings().text(StringKey.POLL_EXPAND_BUTTON) else null
                val buttonTextFlags = flags and 0x2aL
                if (buttonTextFlags != 0L) {
                    if (expanded) {
                        buttonText = collapseText
                    }
                } else {
                    buttonText = null
                }
                val buttonColorFlags = flags and 0x3aL
                // Collapsed gives a theme-coloured background with LIGHT_TEXT_COLOR text. Expanded
                // gives a TEXT_BACKGROUND_COLOR background with theme-coloured text. In each case
                // one colour comes from the 0xf00 block and the other from here.
                if (buttonColorFlags != 0L) {
                    if (!expanded) {
                        buttonBackgroundColor = themeColor
                    }
                    if (expanded) {
                        buttonTextColor = themeColor
                    }
                } else {
                    buttonTextColor = 0
                    buttonBackgroundColor = 0
                }
                // Item-driven view writes: subtitle, icon and title visibility, both click
                // listeners and the progress bar tint.
                if ((flags and 0x28L) != 0L) {
                    ViewUtils.setVisible(primaryText, showSubtitle)
                    ViewUtils.setOnClickListenerOrNull(primaryView as ImageView, iconListener)
                    ViewUtils.setVisible(primaryView as ImageView, showIcon)
                    ViewUtils.setOnClickListenerOrNull(itemSlot as Button, buttonListener)
                    ViewUtils.tintProgressBar(styleSlot as ProgressBar, progressColor)
                    ViewUtils.setVisible(secondaryText, showTitle)
                    if (s_2.A >= 4) {
                        (primaryView as ImageView).contentDescription = contentDescription
                    }
                }
                if ((flags and 0x30L) != 0L) {
                    ViewUtils.applyTextStyle(primaryText, subtitleStyle)
                    // The icon is tinted with the style's THEME_COLOR from the style block above.
                    ViewUtils.setIconImage(primaryView as ImageView, icon, null, themeColor)
                    ViewUtils.setPaddingTopDp(contentLayout, paddingTop)
                    ViewUtils.setPaddingBottomDp(contentLayout, paddingBottom)
                    ViewUtils.applyTextStyle(secondaryText, titleStyle)
                }
                if (textChanged) {
                    ViewUtils.setTextWithCase(primaryText, subtitle, subtitleAllCaps, subtitleIsHtml)
                    ViewUtils.setTextWithCase(secondaryText, title, titleAllCaps, titleIsHtml)
                }
                // The button colours are applied whenever expansion, item, style or a full rebind
                // changed. Otherwise, in those cases, the 0 values computed above are skipped.
                if (buttonColorFlags != 0L) {
                    if (s_2.A >= 21) {
                        (itemSlot as Button).backgroundTintList = ColorStateList.valueOf(buttonBackgroundColor)
                    }
                    (itemSlot as Button).setTextColor(buttonTextColor)
                }
                if (buttonTextFlags != 0L) {
                    // The results table is visible only while expanded, and its visibility changes
                    // together with the button text.
                    d_2.B(itemSlot as Button, buttonText)
                    ViewUtils.setVisible(mediaSlot as TableView, expanded)
                }
                if ((flags and 0x2cL) != 0L) {
                    // The loading layout is shown only while the loading value is true. A null
                    // loading LiveData gives whatever s_2.v yields for null.
                    ViewUtils.setVisible(secondaryView as ConstraintLayout, loading)
                }
                // The table receives the current sections, or null when there are no results or no
                // sections data.
                if ((flags and 0x29L) != 0L) {
                    (mediaSlot as TableView).setSections(sections)
                }
            }
            3 -> {
                // In variant 3, bit 1 means the view model changed, 2 the intro item, 4 the style
                // and 8 a full rebind. No LiveData is observed, so q() never adds bits here.
                val flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                val viewModel = mediaSlot as QuizViewModel?
                val intro = modelSlot as QuizIntroItem?
                val style = extraSlot as FormStyle?
                val modelChanged = (flags and 9L) != 0L
                var headerStyle: TextStyle? = null
                var startListener: QuizClickListener? = null
                var secondaryListener: QuizClickListener? = null
                // Both quiz listeners are created on first bind, cached in listSlot and
                // clickListener, and repointed at the current view model on each later bind.
                if (modelChanged && viewModel != null) {
                    var startClick = listSlot as QuizClickListener?
                    if (startClick == null) {
                        startClick = QuizClickListener(1)
                        listSlot = startClick
                    }
                    startClick.model = viewModel
                    startListener = startClick
                    var secondaryClick = clickListener as QuizClickListener?
                    if (secondaryClick == null) {
                        secondaryClick = QuizClickListener(0)
                        clickListener = secondaryClick
                    }
                    secondaryClick.model = viewModel
                    secondaryListener = secondaryClick
                }
                // Mask 0xa covers intro or full rebind. With no intro, every text is null, and
                // both description and header are hidden.
                val introChanged = (flags and 0xaL) != 0L
                var buttonColor = 0
                var description: String? = null
                var secondaryButtonText: String? = null
                var startButtonText: String? = null
                var hasDescription = false
                var hasHeader = false
                var header: String? = null
                if (introChanged) {
                    if (intro != null) {
                        header = intro.header
                        description = intro.description
                        secondaryButtonText = intro.secondaryButtonText
                        startButtonText = intro.startButtonText
                    }
                    hasDescription = description != null
                    hasHeader = header != null
                }
                val styleChanged = (flags and 0xcL) != 0L
                var buttonTextColor = 0
                var backgroundColor = 0
                var bodyStyle: TextStyle? = null
                var textBackgroundColor = 0
                var panelColor = 0
                // With a null style, every colour stays 0 and both text styles stay null. They are
                // still applied because styleChanged is true.
                if (styleChanged && style != null) {
                    buttonColor = style.accentColor
                    headerStyle = style.textStyle(StyleKey.HEADER_BACKGROUND_BODY_FONT, StyleKey.HEADER_BACKGROUND_TEXT_COLOR)
                    textBackgroundColor = style.color(StyleKey.TEXT_BACKGROUND_COLOR)
                    panelColor = style.panelColor
                    bodyStyle = style.subtitleStyle()
                    backgroundColor = style.color(StyleKey.BACKGROUND_COLOR)
                    buttonTextColor = style.buttonTextColor
                }
                if (styleChanged) {
                    // Both buttons share the style's accent colour as background tint and
                    // buttonTextColor as text colour.
                    if (s_2.A >= 21) {
                        (itemSlot as Button).backgroundTintList = ColorStateList.valueOf(buttonColor)
                        (styleSlot as Button).backgroundTintList = ColorStateList.valueOf(buttonColor)
                    }
                    (itemSlot as Button).setTextColor(buttonTextColor)
                    BackgroundAdapters.setBackgroundColor(textBackgroundColor, contentLayout)
                    BackgroundAdapters.setBackgroundColor(backgroundColor, secondaryView as ConstraintLayout)
                    (styleSlot as Button).setTextColor(buttonTextColor)
                    ViewUtils.applyTextStyle(primaryText, bodyStyle)
                    BackgroundAdapters.setBackgroundColor(panelColor, primaryView as ConstraintLayout)
                    ViewUtils.applyTextStyle(secondaryText, headerStyle)
                }
                if (modelChanged) {
                    ViewUtils.setOnClickListenerOrNull(itemSlot as Button, startListener)
                    ViewUtils.setOnClickListenerOrNull(styleSlot as Button, secondaryListener)
                }
                // The header panel (primaryView) and the description are shown only when their
                // texts are non-null.
                if (introChanged) {
                    d_2.B(itemSlot as Button, startButtonText)
                    d_2.B(styleSlot as Button, secondaryButtonText)
                    d_2.B(primaryText, description)
                    ViewUtils.setVisible(primaryText, hasDescription)
                    ViewUtils.setVisible(primaryView as ConstraintLayout, hasHeader)
                    d_2.B(secondaryText, header)
                }
            }
            else -> {
                // This is a var because bits 0x100 and 0x200 are added below to pick the disabled
                // or enabled button colour.
                var flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                // In variant 4, bit 1 means sections changed, 2 progress text, 4 the selected
                // answer and 8 progress. Bit 0x10 means the view model changed, 0x20 the question,
                // 0x40 the style and 0x80 a full rebind.
                val viewModel = modelSlot as QuizViewModel?
                val question = extraSlot as QuizQuestionItem?
                val style = listSlot as FormStyle?
                var answerSelected = true
                var confirmListener: QuizClickListener? = null
                var progressText: String? = null
                var progress = 0
                if ((flags and 0x9aL) != 0L) {
                    if ((flags and 0x92L) != 0L) {
                        // The progress text LiveData goes to z under local id 1, which q() maps to
                        // bit 2.
                        val progressTextData: LiveData<*>? = if (viewModel != null) viewModel.progressText else null
                        z(1, progressTextData)
                        progressText = if (progressTextData != null) progressTextData.value as String? else null
                    }
                    if ((flags and 0x98L) != 0L) {
                        // The progress LiveData goes to z under local id 3, which q() maps to bit
                        // 8. The value is taken through s_2.u.
                        val progressData: LiveData<*>? = if (viewModel != null) viewModel.progress else null
                        z(3, progressData)
                        progress = s_2.u(if (progressData != null) progressData.value as Int? else null)
                    }
                    // The confirm listener is created once, cached in clickListener and repointed
                    // at the current view model.
                    if ((flags and 0x90L) != 0L && viewModel != null) {
                        var confirmClick = clickListener as QuizClickListener?
                        if (confirmClick == null) {
                            confirmClick = QuizClickListener(2)
                            clickListener = confirmClick
                        }
                        confirmClick.model = viewModel
                        confirmListener = confirmClick
                    }
                }
                var confirmText: String? = null
                var description: String? = null
                var hasHeader = false
                var sections: List<Nothing>? = null
                // Mask 0xe5 includes the style bit, because the button colour chosen from the
                // answer state is a style colour.
                if ((flags and 0xe5L) != 0L) {
                    if ((flags and 0xa0L) != 0L) {
                        var header: String? = null
                        if (question != null) {
                            // The confirm label, header and description come only from the
                            // question. hasHeader drives the visibility of the header panel.
                            confirmText = question.context.strings().text(StringKey.QUIZ_CONFIRM_BUTTON)
                            header = question.header
                            description = question.description
                        }
                        hasHeader = header != null
                    }
                    // The question state is read from its LiveData at bind time. With no question
                    // or no state, sections and the answer are treated as absent.
                    val state: QuestionState? = if (question != null) question.state.value as QuestionState? else null
                    if ((flags and 0xa1L) != 0L) {
                        val sectionsData: LiveData<*>? = if (state != null) state.sections else null
                        z(0, sectionsData)
                        sections = if (sectionsData != null) sectionsData.value as List<Nothing>? else null
                    }
                    val answerFlags = flags and 0xe4L
                    if (answerFlags != 0L) {
                        // The selected-answer LiveData goes to z under local id 2, which q() maps
                        // to bit 4. For example, a value of 2 keeps answerSelected true and adds
                        // 0x200, while null clears it and adds 0x100.
                        val answerData: LiveData<*>? = if (state != null) state.selectedAnswer else null
                        z(2, answerData)
                        if ((if (answerData != null) answerData.value as Int? else null) == null) {
                            answerSelected = false
                        }
                        if (answerFlags != 0L) {
                            if (answerSelected) {
                                flags = flags or 0x200L
                            } else {
                                flags = flags or 0x100L
                            }
                        }
                    } else {
                        // Without any answer-related bit, the button counts as not selected. Its
                        // colour and enabled state are not written in that case anyway.
                        answerSelected = false
                    }
                } else {
                    answerSelected = false
                }
                // Mask 0xc0 covers style or full rebind. All quiz colours and text styles are read
                // only then.
                val styleChanged = (flags and 0xc0L) != 0L
                var progressTitleStyle: TextStyle? = null
                var panelColor = 0
                var progressColor = 0
                var textBackgroundColor = 0
                var bodyStyle: TextStyle? = null
                var backgroundColor = 0
                var buttonTextColor = 0
                if (styleChanged) {
                    if (style != null) {
                        val titleFont = StyleKey.PROGRESSBAR_TITLE_FONT
                        val headerTextColor = StyleKey.HEADER_BACKGROUND_TEXT_COLOR
                        progressTitleStyle = style.textStyle(titleFont, headerTextColor)
                        bodyStyle = style.textStyle(StyleKey.HEADER_BACKGROUND_BODY_FONT, headerTextColor)
                        textBackgroundColor = style.color(StyleKey.TEXT_BACKGROUND_COLOR)
                        panelColor = style.panelColor
                        backgroundColor = style.color(StyleKey.BACKGROUND_COLOR)
                        buttonTextColor = style.buttonTextColor
                    }
                    if (progressTitleStyle != null) {
                        // The progress bar is tinted with the colour of the progress title text
                        // style. Without one, the colour is 0.
                        progressColor = progressTitleStyle.color
                    } else {
                        progressColor = 0
                    }
                }
                var disabledColor = 0
                var enabledColor = 0
                // 0x100 loads disabledColor and 0x200 loads accentColor. Only one of them is set
                // per pass, so the other stays 0.
                if ((flags and 0x300L) != 0L) {
                    if ((flags and 0x100L) != 0L && style != null) {
                        disabledColor = style.disabledColor
                    } else {
                        disabledColor = 0
                    }
                    if ((flags and 0x200L) != 0L && style != null) {
                        enabledColor = style.accentColor
                    } else {
                        enabledColor = 0
                    }
                }
                val buttonColorFlags = flags and 0xe4L
                // For example, with a selected answer the tint is the style's accent colour, and
                // with none it is disabledColor. When no answer-related bit is set, the colour is
                // 0 and is not applied.
                val buttonColor = if (buttonColorFlags != 0L) (if (answerSelected) enabledColor else disabledColor) else 0
                // Style-driven writes: the table background, the confirm text colour, the layout
                // backgrounds, the progress tint and both text styles.
                if (styleChanged) {
                    (itemSlot as TableView).background = ColorDrawable(backgroundColor)
                    (styleSlot as Button).setTextColor(buttonTextColor)
                    BackgroundAdapters.setBackgroundColor(textBackgroundColor, contentLayout)
                    ViewUtils.tintProgressBar(primaryView as ProgressBar, progressColor)
                    ViewUtils.applyTextStyle(primaryText, progressTitleStyle)
                    BackgroundAdapters.setBackgroundColor(backgroundColor, secondaryView as ConstraintLayout)
                    BackgroundAdapters.setBackgroundColor(panelColor, mediaSlot as ConstraintLayout)
                    ViewUtils.applyTextStyle(secondaryText, bodyStyle)
                }
                if ((flags and 0xa1L) != 0L) {
                    (itemSlot as TableView).setSections(sections)
                }
                if (buttonColorFlags != 0L && s_2.A >= 21) {
                    (styleSlot as Button).backgroundTintList = ColorStateList.valueOf(buttonColor)
                }
                if ((flags and 0xa0L) != 0L) {
                    d_2.B(styleSlot as Button, confirmText)
                    ViewUtils.setVisible(mediaSlot as ConstraintLayout, hasHeader)
                    d_2.B(secondaryText, description)
                }
                // The confirm button is enabled only when an answer is selected, and this is
                // rechecked on answer, question or full-rebind bits.
                if ((flags and 0xa4L) != 0L) {
                    (styleSlot as Button).isEnabled = answerSelected
                }
                if ((flags and 0x90L) != 0L) {
                    ViewUtils.setOnClickListenerOrNull(styleSlot as Button, confirmListener)
                }
                // The progress value is written only when progress, the view model or a full
                // rebind changed.
                if ((flags and 0x98L) != 0L) {
                    (primaryView as ProgressBar).progress = progress
                }
                if ((flags and 0x92L) != 0L) {
                    d_2.B(primaryText, progressText)
                }
            }
        }
    }

    /**
     * Reports whether any dirty bit is pending. It reads the bits under the same lock that writers
     * use, and behaves the same in every variant.
     */
    public override fun m(): Boolean {
        when (layoutVariant) {
            0 -> {
                return synchronized(this) { dirtyFlags != 0L }
            }
            1 -> {
                return synchronized(this) { dirtyFlags != 0L }
            }
            2 -> {
                return synchronized(this) { dirtyFlags != 0L }
            }
            3 -> {
                return synchronized(this) { dirtyFlags != 0L }
            }
            else -> {
                return synchronized(this) { dirtyFlags != 0L }
            }
        }
    }

    /**
     * Replaces all pending bits with the variant's full-rebind bit rather than ORing it in: 4 for
     * variants 0 and 1, 32 for 2, 8 for 3 and 128 for 4. Each of those bits is part of every group
     * mask in j(), so the next pass recomputes every group.
     */
    public override fun n() {
        when (layoutVariant) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = 4L
                }
                s()
            }
            1 -> {
                synchronized(this) {
                    dirtyFlags = 4L
                }
                s()
            }
            2 -> {
                synchronized(this) {
                    dirtyFlags = 32L
                }
                s()
            }
            3 -> {
                synchronized(this) {
                    dirtyFlags = 8L
                }
                s()
            }
            else -> {
                synchronized(this) {
                    dirtyFlags = 128L
                }
                s()
            }
        }
    }

    /**
     * Turns a change reported for a local field id into a dirty bit. It returns true only when
     * fieldId is 0. Variants 0, 1 and 3 have no observed LiveData and always return false.
     */
    public override fun q(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        when (layoutVariant) {
            0 -> return false
            1 -> return false
            2 -> {
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        if (localFieldId == 2) {
                            // In variant 2, local id 2 (loading) sets bit 4, id 1 (expanded) sets
                            // bit 2 and id 0 (sections) sets bit 1.
                            value as LiveData<*>?
                            if (fieldId == 0) {
                                synchronized(this) {
                                    dirtyFlags = dirtyFlags or 4L
                                }
                                return true
                            }
                        }
                    } else {
                        value as MutableLiveData<*>?
                        if (fieldId == 0) {
                            synchronized(this) {
                                dirtyFlags = dirtyFlags or 2L
                            }
                            return true
                        }
                    }
                } else {
                    value as LiveData<*>?
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 1L
                        }
                        return true
                    }
                }
                // Any other local id, or a fieldId other than 0, leaves the bits unchanged.
                return false
            }
            3 -> return false
            else -> {
                // In variant 4, local ids 0 to 3 set bits 1, 2, 4 and 8: sections, progress text,
                // selected answer and progress.
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        if (localFieldId != 2) {
                            if (localFieldId == 3) {
                                value as LiveData<*>?
                                if (fieldId == 0) {
                                    synchronized(this) {
                                        dirtyFlags = dirtyFlags or 8L
                                    }
                                    return true
                                }
                            }
                        } else {
                            value as LiveData<*>?
                            if (fieldId == 0) {
                                synchronized(this) {
                                    dirtyFlags = dirtyFlags or 4L
                                }
                                return true
                            }
                        }
                    } else {
                        value as LiveData<*>?
                        if (fieldId == 0) {
                            synchronized(this) {
                                dirtyFlags = dirtyFlags or 2L
                            }
                            return true
                        }
                    }
                } else {
                    value as LiveData<*>?
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 1L
                        }
                        return true
                    }
                }
                return false
            }
        }
    }

    /**
     * Stores a bound variable into the variant's slot and ORs its dirty bit under the lock before
     * calling i and s. Variable ids not listed for the variant return false and change nothing.
     */
    public override fun y(variableId: Int, value: Any?): Boolean {
        when (layoutVariant) {
            0 -> {
                var handled = true
                // In variant 0, id 1 is the item in itemSlot (bit 1) and id 6 the style in
                // styleSlot (bit 2).
                if (1 == variableId) {
                    itemSlot = value as ChannelThumbItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    i(1)
                    s()
                } else if (6 == variableId) {
                    styleSlot = value as ChannelThumbStyle?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    i(6)
                    s()
                } else {
                    handled = false
                }
                return handled
            }
            1 -> {
                var handled = true
                // In variant 1, id 1 is the item in styleSlot (bit 1) and id 6 the style in
                // extraSlot (bit 2).
                if (1 == variableId) {
                    styleSlot = value as ArticleItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    i(1)
                    s()
                } else if (6 == variableId) {
                    extraSlot = value as ArticleStyle?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    i(6)
                    s()
                } else {
                    handled = false
                }
                return handled
            }
            2 -> {
                var handled = true
                // In variant 2, id 1 is the poll item in modelSlot (bit 8) and id 6 the style in
                // extraSlot (bit 0x10).
                if (1 == variableId) {
                    modelSlot = value as PollItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    i(1)
                    s()
                } else if (6 == variableId) {
                    extraSlot = value as PollStyle?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    i(6)
                    s()
                } else {
                    handled = false
                }
                return handled
            }
            3 -> {
                var handled = true
                // In variant 3, id 2 is the view model in mediaSlot (bit 1), id 1 the intro in
                // modelSlot (bit 2) and id 6 the style in extraSlot (bit 4).
                if (2 == variableId) {
                    mediaSlot = value as QuizViewModel?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    i(2)
                    s()
                } else if (1 == variableId) {
                    modelSlot = value as QuizIntroItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    i(1)
                    s()
                } else if (6 == variableId) {
                    extraSlot = value as FormStyle?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    i(6)
                    s()
                } else {
                    handled = false
                }
                return handled
            }
            else -> {
                var handled = true
                // In variant 4, id 2 is the view model in modelSlot (bit 0x10), id 1 the question
                // in extraSlot (bit 0x20) and id 6 the style in listSlot (bit 0x40).
                if (2 == variableId) {
                    modelSlot = value as QuizViewModel?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    i(2)
                    s()
                } else if (1 == variableId) {
                    extraSlot = value as QuizQuestionItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    i(1)
                    s()
                } else if (6 == variableId) {
                    listSlot = value as FormStyle?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    i(6)
                    s()
                } else {
                    handled = false
                }
                return handled
            }
        }
    }
}

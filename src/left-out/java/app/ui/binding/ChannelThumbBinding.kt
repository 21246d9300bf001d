/*
 * Binds a channel item and a card style onto a thumbnail card's eleven views, following the
 * generated data-binding pattern. Each of these marks a bit in mDirtyFlags and requests a rebind:
 * setting channelItem or thumbStyle through setVariable, a change to the item's observed time
 * field, or invalidateAll. executeBindings then takes and clears those bits under the lock and
 * recomputes only the values whose mask matches. Item-driven values cover the cover image, texts,
 * click holder and aspect ratio. Style-driven values cover colours, gradients, padding, corner
 * radius, elevation and text case. Bits above 0x8 are set only inside one pass, to carry
 * intermediate choices to later steps.
 */
package app.ui.binding

class ChannelThumbBinding(root: android.view.View) : androidx.databinding.ViewDataBinding(null, root, 1) {

    /**
     * Supplies the texts, the state and the lazily created time field for the card; it is set
     * through setVariable with id 1.
     */
    var channelItem: app.grid.channel.DateLocationItem? = null

    /**
     * Created once, on the first bind that has an item, and reused after that. Each such bind
     * assigns the current item to it before it becomes the content layout's click listener.
     */
    var itemHolder: com.google.android.material.datepicker.j? = null

    /**
     * Supplies the card's colours, text styles and visibility flags; it is set through setVariable
     * with id 6.
     */
    var thumbStyle: app.layout.card.EventLayout? = null

    val coverImage: android.widget.ImageView
    val shroudView: android.view.View
    val gradientView: android.view.View
    val cardView: androidx.cardview.widget.CardView
    val contentLayout: androidx.constraintlayout.widget.ConstraintLayout

    val subtitleText: android.widget.TextView
    val thumbImage: android.widget.ImageView
    val detailText: android.widget.TextView
    val titleText: android.widget.TextView
    val gradientBackground: android.view.View
    val infoLayout: android.widget.LinearLayout

    // Dirty bits: 0x1 time field, 0x2 channel item, 0x4 thumb style, 0x8 invalidate all
    var mDirtyFlags = -1L

    init {
        // Collects the layout's tagged views into an array of 11 slots. Each view field below is
        // cast from a fixed index, so those indices must match the layout's binding tags.
        val tag = androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, null)
        cardView = tag[0] as androidx.cardview.widget.CardView
        thumbImage = tag[7] as android.widget.ImageView
        titleText = tag[6] as android.widget.TextView
        coverImage = tag[3] as android.widget.ImageView
        shroudView = tag[4] as android.view.View
        gradientView = tag[2] as android.view.View
        contentLayout = tag[1] as androidx.constraintlayout.widget.ConstraintLayout

        subtitleText = tag[10] as android.widget.TextView
        gradientBackground = tag[5] as android.view.View
        infoLayout = tag[8] as android.widget.LinearLayout
        detailText = tag[9] as android.widget.TextView

        // Clears the binding tags, since the views are now held in fields.
        cardView.setTag(null)
        thumbImage.setTag(null)
        titleText.setTag(null)
        contentLayout.setTag(null)
        subtitleText.setTag(null)
        gradientBackground.setTag(null)
        infoLayout.setTag(null)
        detailText.setTag(null)
        coverImage.setTag(null)
        shroudView.setTag(null)
        gradientView.setTag(null)
        setRootTag(root)
        // Sets the invalidate-all bit, so the first pass binds everything.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirty: Long
        // The bits are read and reset under the lock. A bit set by another thread while binding
        // runs therefore survives for the next pass.
        synchronized(this) {
            dirty = mDirtyFlags
            mDirtyFlags = 0L
        }

        val ci = channelItem
        val style = thumbStyle

        var coverUrl: String? = null
        var hasCover = false
        var subText: String? = null
        var clickHandler: com.google.android.material.datepicker.j? = null
        var aspectRatio = 0f
        var tertiaryText: String? = null
        var quaternaryText: String? = null
        var hasTertiary = false

        // 0xF covers all four input bits. For example, after setVariable(1, item) dirty is 0x2.
        // That matches 0xB, 0xA and 0xE but not 0xC, so item values are recomputed while the
        // style-bound view updates are skipped.
        if (dirty and 0xFL != 0L) {
            if (dirty and 0xBL != 0L) {
                // The lazy value is cast to a LiveData. Registering it under local id 0 is what
                // lets onFieldChange set bit 0x1 when its value changes.
                val timeField = ci?.timeLazy?.value as androidx.lifecycle.LiveData<*>?
                updateLiveDataRegistration(0, timeField)
                // The LiveData's current value becomes the cover image URL; a null value hides the
                // cover image.
                coverUrl = timeField?.value as String?
                hasCover = coverUrl != null
            }
            // 0xA means the item changed or everything did. With a null item the click holder
            // stays null, no title text is set and the aspect ratio stays 0.
            if (dirty and 0xAL != 0L && ci != null) {
                clickHandler = itemHolder ?: com.google.android.material.datepicker.j(10).also { itemHolder = it }
                clickHandler.m = ci
                subText = ci.secondaryText
                // A missing or unrecognised layout type falls back to ROWS. BAR cards get a square
                // 1.0 ratio. Every other type takes the ratio from the item's state, which must
                // therefore be an EventLayout.
                val layoutValue = ci.getState().getString(app.style.ThemeColorKey.GRID_LAYOUT_TYPE)
                val layoutType = if (layoutValue != null) {
                    app.ui.support.GridLayoutType.fromValue(layoutValue) ?: app.ui.support.GridLayoutType.ROWS
                } else {
                    app.ui.support.GridLayoutType.ROWS
                }
                aspectRatio = if (layoutType == app.ui.support.GridLayoutType.BAR) {
                    1.0f
                } else {
                    (ci.getState() as app.layout.card.EventLayout).getHeightRatio()
                }
            }
            if (dirty and 0xEL != 0L) {
                quaternaryText = ci?.quaternaryText
                tertiaryText = ci?.tertiaryText
                // Null or empty tertiary text counts as absent. Bit 0x200 marks it present, and
                // only that bit lets isShowMeta be read later.
                hasTertiary = (tertiaryText?.length ?: 0) > 0
                dirty = if (hasTertiary) dirty or 0x200L else dirty or 0x100L
            }
        }

        var paddingTop = 0f
        var paddingRight = 0f
        var showShroud = false
        var iconColor = 0
        var cornerRadius = 0
        var gradStartColor: Int? = null
        var gradientStyle: app.style.GradientStyle? = null
        var showTitle = false
        var direction: String? = null
        var bgColor = 0
        var titleStyle: app.style.TextStyle? = null
        var gradEndColor: Int? = null
        var metaStyle: app.style.TextStyle? = null
        var shroudColor = 0
        var showGradient = false
        var iconType: app.style.IconType? = null
        var dateStyle: app.style.TextStyle? = null
        var gradientStart = 0
        var gradientEnd = 0
        var cardElevation = 0
        var lowerCaseTitle = false
        var upperCaseTitle = false
        var upperCaseMeta = false
        var lowerCaseMeta = false

        // This block runs for 0xE, but only its 0xC part (style changed or everything) loads
        // colours and layout values. A pure item change still refreshes the four text-case flags
        // below.
        if (dirty and 0xEL != 0L) {
            if (dirty and 0xCL != 0L) {
                var spacing: app.style.CellPadding? = null
                var shadowOn = false
                var endColor: Int? = null
                var startColor: Int? = null
                if (style != null) {
                    // When the style has no value, the shroud defaults to shown and the gradient
                    // to hidden. With a null style both stay false.
                    showShroud = style.getBoolean(app.style.ThemeColorKey.SHOW_SHROUD) ?: true
                    iconColor = style.getIconColor()
                    spacing = style.getSpacing()
                    cornerRadius = style.cornerRadius
                    gradStartColor = style.getCachedColor(app.style.ThemeColorKey.BACKGROUND_GRADIENT_START_COLOR)
                    gradientStyle = style.gradientStyle
                    showTitle = style.isShowTitle()
                    direction = style.getString(app.style.ThemeColorKey.BACKGROUND_GRADIENT_DIRECTION)
                    bgColor = style.getBackgroundColor()
                    shadowOn = style.isShadowEnabled()
                    titleStyle = style.titleTextStyle
                    gradEndColor = style.getCachedColor(app.style.ThemeColorKey.BACKGROUND_GRADIENT_END_COLOR)
                    endColor = style.getGradientEndColor()
                    metaStyle = style.metaTextStyle
                    shroudColor = style.getShroudColor()
                    showGradient = style.getBoolean(app.style.ThemeColorKey.SHOW_GRADIENT) ?: false
                    iconType = style.iconType
                    startColor = style.getGradientStartColor()
                    dateStyle = style.dateTextStyle
                }
                // Bit 0x20 records that the shroud is shown, and it gates the article-image check
                // below.
                dirty = if (showShroud) dirty or 0x20L else dirty or 0x10L
                if (spacing != null) {
                    paddingTop = spacing.getPadding(app.style.PaddingKey.CELL_PADDING_TOP)
                    paddingRight = spacing.getPadding(app.style.PaddingKey.CELL_PADDING_RIGHT)
                }
                // safeUnbox turns a null colour into 0.
                gradientEnd = androidx.databinding.ViewDataBinding.safeUnbox(endColor)
                gradientStart = androidx.databinding.ViewDataBinding.safeUnbox(startColor)
                // Bits 128 and 64 record the shadow choice. Elevation is 6 when the shadow is on
                // and 0 otherwise.
                dirty = dirty or (if (shadowOn) 128L else 64L)
                cardElevation = if (shadowOn) 6 else 0
            }
            if (style != null) {
                lowerCaseTitle = style.isLowerCaseTitle()
                upperCaseTitle = style.isUpperCaseTitle()
                upperCaseMeta = style.isUpperCaseMeta()
                lowerCaseMeta = style.isLowerCaseMeta()
            }
        }

        var showMeta = false
        var articleFlag = false
        // Example: tertiary text "" sets bit 0x100 instead of 0x200. showMeta then stays false,
        // and the subtitle is hidden.
        if (dirty and 0x200L != 0L && style != null) showMeta = style.isShowMeta()
        if (dirty and 0x20L != 0L && style != null) articleFlag = style.shouldUseArticleImage()

        // The shroud view is shown only when a style pass ran, the shroud is enabled and the style
        // asks for the article image.
        val showArticle = dirty and 0xCL != 0L && showShroud && articleFlag
        val showSubtitle = dirty and 0xEL != 0L && hasTertiary && showMeta

        if (dirty and 0xCL != 0L) {
            app.ui.util.ViewUtils.setCardCornerRadiusDp(cardView, cornerRadius)
            app.ui.util.ViewUtils.setIconImage(thumbImage, iconType, null, iconColor)
            app.ui.util.ViewUtils.applyTextStyle(titleText, dateStyle)
            app.ui.util.ViewUtils.setGradientBackground(contentLayout, bgColor, gradStartColor, gradEndColor, direction)
            app.ui.util.ViewUtils.applyTextStyle(subtitleText, metaStyle)
            app.ui.util.ViewUtils.setVisible(gradientBackground, showGradient)
            // The gradient direction is applied only when the style provides a gradient style.
            gradientStyle?.let { app.ui.util.ViewUtils.setGradientDirection(gradientBackground, gradientStart, gradientEnd, it) }
            app.ui.util.ViewUtils.setPaddingTopDp(infoLayout, paddingTop)
            app.ui.util.ViewUtils.setPaddingRightDp(infoLayout, paddingRight)
            app.ui.util.ViewUtils.setVisible(detailText, showTitle)
            app.ui.util.ViewUtils.applyTextStyle(detailText, titleStyle)
            app.ui.binding.StringBuilderHelper.setBackgroundColor(shroudView, shroudColor)
            app.ui.util.ViewUtils.setVisible(shroudView, showArticle)
            // Elevation is set only on API 21 and above.
            if (android.os.Build.VERSION.SDK_INT >= 21) cardView.elevation = cardElevation.toFloat()
        }
        if (dirty and 0xAL != 0L) {
            text.TextBindingAdapters.setText(titleText, subText)
            app.ui.util.ViewUtils.setOnClickListenerOrNull(contentLayout, clickHandler)
            app.ui.util.ViewUtils.setAspectRatio(gradientView, aspectRatio)
        }
        if (dirty and 0xEL != 0L) {
            app.ui.util.ViewUtils.setVisible(subtitleText, showSubtitle)
            // Tertiary text goes to subtitleText and quaternary text to detailText, each with the
            // style's case flags.
            app.ui.util.ViewUtils.setTextWithCase(subtitleText, tertiaryText, upperCaseMeta, lowerCaseMeta)
            app.ui.util.ViewUtils.setTextWithCase(detailText, quaternaryText, upperCaseTitle, lowerCaseTitle)
        }
        // Also runs on a time-field change alone (0x1). A new LiveData value therefore reloads the
        // cover without rebinding the rest.
        if (dirty and 0xBL != 0L) {
            app.ui.util.ViewUtils.setVisible(coverImage, hasCover)
            app.ui.util.ViewUtils.loadImageUrl(coverImage, coverUrl, null, null, null, null, false, false)
        }
    }

    override fun hasPendingBindings(): Boolean {
        // Any remaining bit, including the invalidate-all bit, means a pass is pending.
        synchronized(this) { if (mDirtyFlags == 0L) return false }
        return true
    }

    override fun invalidateAll() {
        // 0x8 falls inside every mask checked in executeBindings, so the next pass recomputes and
        // applies everything.
        synchronized(this) { mDirtyFlags = 8L }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only field id 0 under local id 0, the time field's LiveData, marks bit 0x1. Any other
        // change is reported as not handled.
        if (localFieldId == 0) {
            @Suppress("UNCHECKED_CAST")
            val observable = obj as androidx.lifecycle.LiveData<*>?
            if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                return true
            }
        }
        return false
    }

    /**
     * Returns true only for the two ids this binding knows, 1 for the item and 6 for the style.
     * Each sets its dirty bit, notifies property observers and schedules a rebind.
     */
    override fun setVariable(variableId: Int, value: Any?) = when (variableId) {
        1 -> {
            channelItem = value as app.grid.channel.DateLocationItem?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
            notifyPropertyChanged(1)
            requestRebind()
            true
        }
        6 -> {
            thumbStyle = value as app.layout.card.EventLayout?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
            notifyPropertyChanged(6)
            requestRebind()
            true
        }
        else -> false
    }
}

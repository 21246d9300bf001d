/*
 * Binds one of three item layouts to its data: layout 0 shows an image, title, date and body with
 * two icons from a CalendarEventAdapter, styled by a CalendarEventHeaderItem; layout 1 shows a
 * comment from a CommentItem, styled by a CommentStyle; layout 2 shows a badge, a header and an
 * article list from a NikosBoxStyle and a BoxLayout. Callers set data through y(), and observed
 * fields report changes through q(); both only OR bits into dirtyFlags while holding the lock on
 * this object. j() takes and clears those bits in one locked step, works out the display values,
 * and writes only the views whose bits were set. n() resets the bits to the layout's full-refresh
 * bit, so the next j() pass rewrites every view. Several fields hold different kinds of objects
 * depending on layoutVariant, so each read casts them to the type that variant stores.
 */
package app.ui.binding

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.calendar.items.CalendarEventAdapter
import app.calendar.items.CalendarEventHeaderItem
import ui.comments.CommentItem
import ui.comments.CommentStyle
// The comment row's click listener: type 0 opens the commenter's profile, type 1 hands the click to the item.
import app.ui.binding.ArticleRowListener as ClickHandler
import app.grid.channel.NikosBoxStyle
import app.layout.card.BoxLayout
import app.style.CardStyleResolver
import app.style.CellPadding
import app.style.IconType
import app.style.LocalImageResource
import app.style.PaddingKey
import app.style.TextStyle
import app.style.ThemeColorKey
import adapters.BackgroundAdapters
import app.ui.util.ViewUtils
import com.renmetix.androidcore.android.CircularImageView
import com.renmetix.androidcore.content.index.NikosListView
import com.renmetix.androidcore.engine.database.entity.Profile
import kotlin.NoWhenBranchMatchedException

/**
 * Data binding shared by three item layouts; [layoutVariant] selects which one is bound.
 */
class ArticleListItemBinding : S1.s_2 {

    /**
     * Variant 0 stores its CalendarEventHeaderItem here; variants 1 and 2 cache a handler object
     * in it, created on the first j() pass that needs one and reused after that.
     */
    var boundObject: Any? = null
    /**
     * Always 0, 1 or 2, fixed at construction, and it chooses the branch in every override. The
     * two-argument constructor gives 2 for input 2 and 0 for any other input; only the
     * nine-argument constructor gives 1.
     */
    val layoutVariant: Int
    val titleView: TextView
    val subtitleView: TextView
    val contentView: View
    val rootLayout: ConstraintLayout
    val detailView: TextView
    val containerLayout: ViewGroup
    /**
     * A view in variants 0 and 1 (an ImageView or a TextView); in variant 2 it stores the
     * NikosBoxStyle set through y(1).
     */
    var iconView: Any? = null
    /**
     * The card view in variants 0 and 2; in variant 1 it stores the CommentStyle set through y(6).
     */
    var cardView: Any? = null
    /**
     * An ImageView in variant 0, the CommentItem set through y(1) in variant 1, and the BoxLayout
     * set through y(6) in variant 2.
     */
    var imageView: Any? = null
    /**
     * Pending-change bits, read and written only inside synchronized(this). The low bits name
     * inputs for each variant: observed fields, y() variables and the full-refresh bit from n().
     * Variant 0 adds derived bits from 0x10 to 0x80, but only to j()'s local copy.
     */
    var dirtyFlags: Long = 0L
    /**
     * Variant 0 stores its CalendarEventAdapter here, variant 1 its cached row handler, and
     * variant 2 the separator view taken from bindings[4].
     */
    var boundViewModel: Any? = null

    /**
     * Builds variant 2 when layoutVariant is 2 and variant 0 otherwise. The count passed to
     * S1.s_2.p, 8 or 9, matches the bindings indices each branch reads: 0 through 7, or 0 through
     * 8.
     */
    constructor(view: View, layoutVariant: Int) : this(
        view,
        layoutVariant,
        S1.s_2.p(view, if (layoutVariant == 2) 8 else 9, null, null)
    )

    /**
     * The first argument to super is 2 for variant 2 and 1 for variant 0, which matches how many
     * observed-field ids q() handles for each variant.
     */
    private constructor(view: View, variant: Int, bindings: Array<out Any?>) :
        super(if (variant == 2) 2 else 1, view, null) {
        // Both branches clear the tag of every bound view, cast each bindings entry to the view
        // type the layout puts at that index, and finish by calling n().
        if (variant == 2) {
            layoutVariant = 2
            titleView = bindings[2] as TextView
            cardView = bindings[6] as CardView
            contentView = bindings[5] as NikosListView
            subtitleView = bindings[3] as TextView
            // Set to -1 here, but n() at the end of this branch replaces it with the full-refresh
            // bit 16.
            dirtyFlags = -1L
            titleView.tag = null
            (cardView as CardView).tag = null
            containerLayout = bindings[0] as LinearLayout
            containerLayout.tag = null
            rootLayout = bindings[1] as ConstraintLayout
            rootLayout.tag = null
            val separator = bindings[4] as View
            // The separator is kept in boundViewModel so that j() can recolor it and show or hide
            // it.
            boundViewModel = separator
            separator.tag = null
            detailView = bindings[7] as TextView
            detailView.tag = null
            contentView.tag = null
            subtitleView.tag = null
            x(view)
            // After this call dirtyFlags is 16, and every mask in j()'s variant-2 branch (0x17,
            // 0x14, 0x16, 0x15, 0x18) includes 16, so the first pass writes all views.
            n()
        } else {
            layoutVariant = 0
            contentView = bindings[5] as ImageView
            titleView = bindings[6] as TextView
            cardView = bindings[2] as CardView
            rootLayout = bindings[0] as ConstraintLayout
            iconView = bindings[7] as ImageView
            imageView = bindings[1] as ImageView
            subtitleView = bindings[8] as TextView
            detailView = bindings[4] as TextView
            // Overwritten by n() below with 8.
            dirtyFlags = -1L
            contentView.tag = null
            titleView.tag = null
            (cardView as CardView).tag = null
            rootLayout.tag = null
            (iconView as ImageView).tag = null
            containerLayout = bindings[3] as ConstraintLayout
            containerLayout.tag = null
            (imageView as ImageView).tag = null
            subtitleView.tag = null
            detailView.tag = null
            x(view)
            // n() sets dirtyFlags to 8, and every mask in j()'s variant-0 branch (0xf, 0xb, 0xa,
            // 0xe, 0xc) includes 8, so the first pass writes all views.
            n()
        }
    }

    /**
     * Builds variant 1 from views passed in directly. Unlike the other constructors, it leaves
     * dirtyFlags at 0 and does not call n(), so views are written only after n() or y() sets bits;
     * cardView, imageView and the handler fields start out null.
     */
    constructor(
        bindingComponent: androidx.databinding.DataBindingComponent?,
        view: View,
        titleView: TextView,
        subtitleView: TextView,
        contentView: CircularImageView,
        rootLayout: ConstraintLayout,
        detailView: TextView,
        containerLayout: ConstraintLayout,
        iconView: TextView
    ) : super(0, view, bindingComponent) {
        layoutVariant = 1
        this.titleView = titleView
        this.subtitleView = subtitleView
        this.contentView = contentView
        this.rootLayout = rootLayout
        this.detailView = detailView
        this.containerLayout = containerLayout
        this.iconView = iconView
    }

    /**
     * Pushes bound data into the views. Each branch copies and clears dirtyFlags under the lock,
     * so bits that y() or q() set after that copy stay for the next pass. It then works out values
     * only for the groups whose bits are set and writes only those views. The suppression covers
     * reading LiveData values as String and List.
     */
    @Suppress("UNCHECKED_CAST")
    override fun j() {
        when (layoutVariant) {
            0 -> {
                var flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                // Variant 0 bits: 1 is the observed image LiveData, 2 the adapter, 4 the header
                // item and 8 the full refresh from n().
                val viewModel = boundViewModel as CalendarEventAdapter?
                val headerItem = boundObject as CalendarEventHeaderItem?
                var hasImage = false
                var imageUrl: String? = null
                var title: String? = null
                var body: String? = null
                var date: String? = null
                var hasDate = false
                // 0xf means any input bit. 0xb = 1|2|8 covers the image URL, which depends on the
                // observed LiveData and on the adapter.
                if (flags and 0xfL != 0L) {
                    if (flags and 0xbL != 0L) {
                        // The id 0 passed to z is the same variable id that q() checks for this
                        // variant; q() turns a change with that id into bit 1.
                        val imageUrlData = viewModel?.timeLazy?.value as androidx.lifecycle.LiveData<*>?
                        z(0, imageUrlData)
                        // A null adapter, LiveData or value leaves imageUrl null and hasImage
                        // false, which hides the image below.
                        imageUrl = imageUrlData?.value as String?
                        hasImage = imageUrl != null
                    }
                    // 0xa = 2|8, because the title depends only on the adapter.
                    if (flags and 0xaL != 0L && viewModel != null) {
                        title = viewModel.secondaryText
                    }
                    // 0xe = 2|4|8. Body and date come from the adapter, but their case options
                    // come from the header item, so a header change also recomputes them.
                    val textFlags = flags and 0xeL
                    if (textFlags != 0L) {
                        if (viewModel != null) {
                            body = viewModel.quaternaryText
                            date = viewModel.tertiaryText
                        }
                        // Example: a null date gives length 0, so hasDate is false; a three-letter
                        // date gives true.
                        hasDate = (date?.length ?: 0) > 0
                        if (textFlags != 0L) {
                            // Records whether the date has text, for the visibility check below
                            flags = flags or (if (hasDate) 0x80L else 0x40L)
                        }
                    }
                }

                // These defaults (zero, null, false) are what reach the views when the header item
                // is null during a style pass.
                var leadingIcon: IconType? = null
                var trailingIcon: IconType? = null
                var iconColor = 0
                var cornerRadius = 0
                var textBackgroundColor = 0
                var dateTextStyle: TextStyle? = null
                var bodyTextStyle: TextStyle? = null
                var titleTextStyle: TextStyle? = null
                var showBody = false
                var headerHeightRatio = 0.0f
                var elevation = 0
                var linkifyBody = false
                var parseBodyHtml = false
                var parseDateHtml = false
                var linkifyDate = false
                val style: CardStyleResolver? = headerItem
                if (flags and 0xeL != 0L) {
                    // 0xc = 4|8, because the style values depend only on the header item.
                    val styleFlags = flags and 0xcL
                    if (styleFlags != 0L) {
                        var hasElevation = false
                        if (headerItem != null) {
                            iconColor = headerItem.getColor(ThemeColorKey.ICON_COLOR)
                            cornerRadius = headerItem.getCornerRadius()
                            showBody = headerItem.isShowTitle()
                            hasElevation = headerItem.hasElevation()
                            bodyTextStyle = headerItem.titleTextStyle
                            trailingIcon = headerItem.locationIcon
                            leadingIcon = headerItem.calendarIcon
                            textBackgroundColor = headerItem.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR)
                            dateTextStyle = headerItem.metaTextStyle
                            val ratio = headerItem.getFloat(ThemeColorKey.HEADER_HEIGHT_RATIO)
                            // A missing ratio falls back to 0.56; with no header item the ratio
                            // stays 0.
                            headerHeightRatio = ratio ?: 0.56f
                            titleTextStyle = headerItem.dateTextStyle
                        }
                        // The card elevation is 6 when the header item reports elevation and 0
                        // otherwise.
                        elevation = if (hasElevation) 6 else 0
                        if (styleFlags != 0L) {
                            flags = flags or (if (hasElevation) 32L else 16L)
                        }
                    }
                    // The case options are read for any of bits 2, 4 or 8, because the text
                    // setters below run under the same 0xe mask and need them.
                    if (headerItem != null) {
                        linkifyBody = headerItem.isLowerCaseTitle()
                        parseBodyHtml = headerItem.isUpperCaseTitle()
                        parseDateHtml = headerItem.isUpperCaseMeta()
                        linkifyDate = headerItem.isLowerCaseMeta()
                    }
                }
                // showDate is true only when bit 0x80 (a date with text) was added above and the
                // header item's isShowMeta() returns true.
                val showDate = if (flags and 0x80L != 0L && style != null) style.isShowMeta() else false
                val visibilityFlags = flags and 0xeL
                // Example: a date with text and isShowMeta() true give dateVisible true; a date
                // with no text hides the date view whatever isShowMeta() returns.
                val dateVisible = if (visibilityFlags != 0L) {
                    if (!hasDate) false else showDate
                } else {
                    false
                }

                // The style writes run on bits 4 or 8. The leading and trailing icons share
                // iconColor, and both layouts get the same text background color.
                if (flags and 0xcL != 0L) {
                    ViewUtils.setIconImage(contentView as ImageView, leadingIcon, null, iconColor)
                    ViewUtils.applyTextStyle(titleView, titleTextStyle)
                    ViewUtils.setCardCornerRadiusDp(cardView as CardView, cornerRadius)
                    BackgroundAdapters.setBackgroundColor(textBackgroundColor, rootLayout)
                    ViewUtils.setIconImage(iconView as ImageView, trailingIcon, null, iconColor)
                    BackgroundAdapters.setBackgroundColor(textBackgroundColor, containerLayout as ConstraintLayout)
                    ViewUtils.setAspectRatio(imageView as ImageView, headerHeightRatio)
                    ViewUtils.applyTextStyle(subtitleView, dateTextStyle)
                    ViewUtils.setVisible(detailView, showBody)
                    ViewUtils.applyTextStyle(detailView, bodyTextStyle)
                    // Elevation is set on the card only when S1.s_2.A is at least 21.
                    if (S1.s_2.A >= 21) {
                        (cardView as CardView).elevation = elevation.toFloat()
                    }
                }
                if (flags and 0xaL != 0L) {
                    md.d_2.B(titleView, title)
                }
                // Visibility and URL are refreshed together, so a null URL both hides the image
                // and passes null to loadImageUrl.
                if (flags and 0xbL != 0L) {
                    ViewUtils.setVisible(imageView as ImageView, hasImage)
                    ViewUtils.loadImageUrl(imageView as ImageView, imageUrl, null, null, null, null, false, false)
                }
                // Date and body text are written with the case options worked out above, and the
                // date view's visibility follows dateVisible.
                if (visibilityFlags != 0L) {
                    ViewUtils.setVisible(subtitleView, dateVisible)
                    ViewUtils.setTextWithCase(subtitleView, date, parseDateHtml, linkifyDate)
                    ViewUtils.setTextWithCase(detailView, body, parseBodyHtml, linkifyBody)
                }
            }
            1 -> {
                val flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                // Variant 1 bits: 1 is the CommentItem, 2 the CommentStyle and 4 the full refresh;
                // the mask 7 covers all of them.
                val item = imageView as CommentItem?
                val style: CardStyleResolver? = cardView as CommentStyle?
                val changedFlags = flags and 7L
                var subtitle: String? = null
                var sourceName: String? = null
                var rowClick: ClickHandler? = null
                var body: String? = null
                var authorClick: ClickHandler? = null
                var fullName: String? = null
                var avatarUrl: String? = null
                var avatarFallback: LocalImageResource? = null
                var textBackgroundColor = 0
                var backgroundColor = 0
                var nameTextStyle: TextStyle? = null
                var subtitleTextStyle: TextStyle? = null
                var bodyTextStyle: TextStyle? = null
                var sourceTextStyle: TextStyle? = null
                if (changedFlags != 0L) {
                    // 5 = 1|4, because the text and click targets depend only on the item. With a
                    // null item they stay null, and null is written to the views below.
                    if (flags and 5L != 0L && item != null) {
                        subtitle = item.dateText
                        sourceName = item.heading
                        val profile: Profile? = item.profile
                        fullName = profile?.fullName
                        // The profile's full name wins; the comment's author is used when the
                        // profile or its name is null.
                        if (fullName == null) {
                            fullName = item.comment.author
                        }
                        // The row handler (type 1) is created once and cached in boundViewModel.
                        // Each pass points it at the current item, so rebinding does not make new
                        // handlers.
                        var rowHandler = boundViewModel as ClickHandler?
                        if (rowHandler == null) {
                            rowHandler = ClickHandler(1)
                            boundViewModel = rowHandler
                        }
                        rowHandler.presenter = item
                        rowClick = rowHandler
                        body = item.text
                        // The author handler (type 0) is cached in boundObject the same way; it is
                        // attached to both the name view and the avatar.
                        var authorHandler = boundObject as ClickHandler?
                        if (authorHandler == null) {
                            authorHandler = ClickHandler(0)
                            boundObject = authorHandler
                        }
                        authorHandler.presenter = item
                        authorClick = authorHandler
                    }
                    // The avatar URL and fallback are worked out for any change, because the
                    // avatar load below needs both the item and the style.
                    avatarUrl = item?.pictureUrl
                    if (style != null) {
                        val context = style.context
                        // Starts from the default avatar_fallback image. If the style names
                        // another key and a local image exists for it in the current locale, that
                        // image is wrapped with the default as its fallback. A missing key or
                        // image keeps the default, and a null style leaves avatarFallback null.
                        var fallback: LocalImageResource = LocalImageResource("avatar_fallback", null)
                        val fallbackKey = style.getString(ThemeColorKey.AVATAR_FALL_BACK)
                        if (fallbackKey != null) {
                            val found = context.getChannelData().getLocalImage(fallbackKey, context.getLocaleSettings().locale)
                            val combined = if (found != null) LocalImageResource.withFallback(found, fallback) else null
                            if (combined != null) {
                                fallback = combined
                            }
                        }
                        avatarFallback = fallback
                    }
                    // 6 = 2|4, because the colors and text styles depend only on the style.
                    if (flags and 6L != 0L && style != null) {
                        textBackgroundColor = style.getColor(ThemeColorKey.TEXT_BACKGROUND_COLOR)
                        subtitleTextStyle = style.dateTextStyle
                        backgroundColor = style.getColor(ThemeColorKey.BACKGROUND_COLOR)
                        bodyTextStyle = style.primaryTextStyle
                        nameTextStyle = style.authorTextStyle
                        sourceTextStyle = style.secondaryTextStyle
                    }
                }

                if (flags and 5L != 0L) {
                    md.d_2.B(titleView, fullName)
                    ViewUtils.setOnClickListenerOrNull(titleView, authorClick)
                    md.d_2.B(subtitleView, subtitle)
                    ViewUtils.setOnClickListenerOrNull(contentView as CircularImageView, authorClick)
                    md.d_2.B(detailView, body)
                    // The row handler goes on the container, while the author handler was set on
                    // the name and the avatar.
                    ViewUtils.setOnClickListenerOrNull(containerLayout as ConstraintLayout, rowClick)
                    md.d_2.B(iconView as TextView, sourceName)
                }
                if (flags and 6L != 0L) {
                    ViewUtils.applyTextStyle(titleView, nameTextStyle)
                    ViewUtils.applyTextStyle(subtitleView, subtitleTextStyle)
                    BackgroundAdapters.setBackgroundColor(backgroundColor, rootLayout)
                    ViewUtils.applyTextStyle(detailView, bodyTextStyle)
                    BackgroundAdapters.setBackgroundColor(textBackgroundColor, containerLayout as ConstraintLayout)
                    ViewUtils.applyTextStyle(iconView as TextView, sourceTextStyle)
                }
                // Runs for any of bits 1, 2 or 4, because the URL comes from the item and the
                // fallback from the style.
                if (changedFlags != 0L) {
                    ViewUtils.loadImageUrl(
                        contentView as CircularImageView,
                        avatarUrl,
                        avatarFallback,
                        null,
                        null,
                        null,
                        false,
                        false
                    )
                }
            }
            else -> {
                val flags = synchronized(this) {
                    val pending = dirtyFlags
                    dirtyFlags = 0L
                    pending
                }
                // Variant 2 bits: 1 is the observed badge text, 2 the observed article list, 4 the
                // NikosBoxStyle, 8 the BoxLayout and 16 the full refresh.
                val box = iconView as NikosBoxStyle?
                val boxLayout = imageView as BoxLayout?
                var cardBackgroundColor = 0
                var titleClick: com.google.android.material.datepicker.j? = null
                var badgeLabel: String? = null
                var hasBadge = false
                var badgeTextStyle: TextStyle? = null
                var subtitle: String? = null
                var headerTitle: String? = null
                var hasArticles = false
                var badgeColor = 0
                var articles: List<Nothing>? = null
                // 0x17 is every bit except the BoxLayout bit 8, which feeds only the style block.
                if (flags and 0x17L != 0L) {
                    // 0x14 = 4|16, because the header texts, the cached handler and the badge
                    // color depend only on the box.
                    val headerFlags = flags and 0x14L
                    if (headerFlags != 0L) {
                        var boxStyle: CardStyleResolver? = null
                        if (box != null) {
                            boxStyle = box.style()
                            subtitle = box.subtitle()
                            headerTitle = box.headerTitle()
                            // The handler is created once with argument 23 and cached in
                            // boundObject; each pass points its field m at the current box.
                            var handler = boundObject as com.google.android.material.datepicker.j?
                            if (handler == null) {
                                handler = com.google.android.material.datepicker.j(23)
                                boundObject = handler
                            }
                            handler.m = box
                            titleClick = handler
                        }
                        // With a box style, the badge color is its BADGE_COLOR, or -65536 when
                        // that is null; with no box or no style, it is 0.
                        badgeColor = if (boxStyle != null) {
                            boxStyle.getColorOrNull(ThemeColorKey.BADGE_COLOR) ?: -65536
                        } else {
                            0
                        }
                    }
                    // 0x16 = 2|4|16, because the article list depends on the observed LiveData and
                    // on the box.
                    if (flags and 0x16L != 0L) {
                        val articlesData = box?.articles?.value
                        // Id 1 matches the second variable id that q() handles here, which turns a
                        // change into bit 2.
                        z(1, articlesData)
                        // hasArticles is false only for a list that is present and empty, so only
                        // that case hides the card below.
                        articles = articlesData?.value as List<Nothing>?
                        hasArticles = !(articles?.isEmpty() ?: false)
                    }
                    // 0x15 = 1|4|16, because the badge label depends on the observed text and on
                    // the box.
                    if (flags and 0x15L != 0L) {
                        val badge = box?.badge()
                        val badgeText = badge?.text
                        z(0, badgeText)
                        badgeLabel = badgeText?.value as String?
                        hasBadge = badgeLabel != null
                        // The badge text style is read only when the header mask is set, because
                        // it is applied in the 0x14 block below.
                        if (headerFlags != 0L) {
                            val badgeStyle = badge?.style
                            badgeTextStyle = badgeStyle?.badgeTextStyle()
                        }
                    }
                }

                // 0x18 = 8|16, because the layout styling depends only on the BoxLayout.
                val styleChanged = flags and 0x18L != 0L
                var backgroundColor = 0
                var paddingRight = 0.0f
                var headerBias = 0.0f
                var cornerRadius = 0
                var footerTextStyle: TextStyle? = null
                var headerTextStyle: TextStyle? = null
                var separatorColor = 0
                var footerMinHeight = 0.0f
                var paddingBottom = 0.0f
                var gradientStartColor: Int? = null
                var paddingLeft = 0.0f
                var headerMinHeight = 0.0f
                var showSeparator = false
                var paddingTop = 0.0f
                var gradientEndColor: Int? = null
                var gradientDirection: String? = null
                if (styleChanged) {
                    var padding: CellPadding? = null
                    if (boxLayout != null) {
                        separatorColor = boxLayout.getColor(ThemeColorKey.SEPARATOR_COLOR)
                        // The title alignment ordinal maps to 0, 0.5 or 1.0; any other ordinal
                        // throws NoWhenBranchMatchedException.
                        headerBias = when (boxLayout.titleAlignment.ordinal) {
                            0 -> 0.0f
                            1 -> 0.5f
                            2 -> 1.0f
                            else -> throw NoWhenBranchMatchedException()
                        }
                        cardBackgroundColor = boxLayout.cardBackgroundColor
                        footerMinHeight = boxLayout.footerMinHeight
                        gradientEndColor = boxLayout.gradientEndColor()
                        showSeparator = boxLayout.showSeparator()
                        padding = boxLayout.cellPadding()
                        headerMinHeight = boxLayout.headerMinHeight
                        cornerRadius = boxLayout.getCornerRadius()
                        footerTextStyle = boxLayout.footerTextStyle
                        gradientDirection = boxLayout.getString(ThemeColorKey.BACKGROUND_GRADIENT_DIRECTION)
                        headerTextStyle = boxLayout.getTextStyle(ThemeColorKey.HEADER_FONT, ThemeColorKey.HEADER_TEXT_COLOR)
                        backgroundColor = boxLayout.getColor(ThemeColorKey.BACKGROUND_COLOR)
                        gradientStartColor = boxLayout.gradientStartColor()
                    }
                    // The padding stays 0 on every side when there is no BoxLayout or no cell
                    // padding.
                    if (padding != null) {
                        paddingBottom = padding.get(PaddingKey.CELL_PADDING_BOTTOM)
                        paddingLeft = padding.get(PaddingKey.CELL_PADDING_LEFT)
                        paddingTop = padding.get(PaddingKey.CELL_PADDING_TOP)
                        paddingRight = padding.get(PaddingKey.CELL_PADDING_RIGHT)
                    }
                }

                // The badge tint uses badgeColor only when S1.s_2.A is at least 21. The same
                // cached handler is passed for both the subtitle and the header title views.
                if (flags and 0x14L != 0L) {
                    if (S1.s_2.A >= 21) {
                        titleView.backgroundTintList = ColorStateList.valueOf(badgeColor)
                    }
                    ViewUtils.applyTextStyle(titleView, badgeTextStyle)
                    ViewUtils.setOnClickListenerOrNull(detailView, titleClick)
                    md.d_2.B(detailView, subtitle)
                    ViewUtils.setOnClickListenerOrNull(subtitleView, titleClick)
                    md.d_2.B(subtitleView, headerTitle)
                }
                if (flags and 0x15L != 0L) {
                    md.d_2.B(titleView, badgeLabel)
                    ViewUtils.setVisible(titleView, hasBadge)
                }
                if (styleChanged) {
                    (cardView as CardView).background = ColorDrawable(cardBackgroundColor)
                    ViewUtils.setCardCornerRadiusDp(cardView as CardView, cornerRadius)
                    // The container gets the four padding values first, then a background built
                    // from the base color, the optional gradient colors and the direction string.
                    ViewUtils.setPaddingDp(containerLayout as LinearLayout, paddingLeft, paddingTop, paddingRight, paddingBottom)
                    ViewUtils.setGradientBackground(
                        containerLayout as LinearLayout,
                        backgroundColor,
                        gradientStartColor,
                        gradientEndColor,
                        gradientDirection
                    )
                    val headerView: View = rootLayout
                    // Minimum heights are multiplied by the display density before M6.a_2.x; for
                    // example, a header minimum of 48 at density 2.0 passes 96.0.
                    headerView.minimumHeight =
                        M6.a_2.x(headerMinHeight * headerView.resources.displayMetrics.density)
                    (boundViewModel as View).setSeparatorColor(separatorColor)
                    // The separator view stored in boundViewModel is recolored, and it is shown
                    // only when the layout asks for a separator.
                    ViewUtils.setVisible(boundViewModel as View, showSeparator)
                    val footerView: View = detailView
                    footerView.minimumHeight =
                        M6.a_2.x(footerMinHeight * footerView.resources.displayMetrics.density)
                    ViewUtils.applyTextStyle(detailView, footerTextStyle)
                    val headerTitleView: View = subtitleView
                    // require throws IllegalArgumentException when the header title view's parent
                    // is not a ConstraintLayout; a null layoutParams then throws the
                    // NullPointerException below.
                    require(headerTitleView.parent is ConstraintLayout)
                    val layoutParams = headerTitleView.layoutParams
                        ?: throw NullPointerException(
                            "null cannot be cast to non-null type androidx.constraintlayout.widget.ConstraintLayout.LayoutParams"
                        )
                    // headerBias (0, 0.5 or 1.0) is stored in field E, and the params are assigned
                    // back so that the view lays out again with them.
                    val titleLayoutParams = layoutParams as u1.e_2
                    titleLayoutParams.E = headerBias
                    headerTitleView.layoutParams = titleLayoutParams
                    ViewUtils.applyTextStyle(subtitleView, headerTextStyle)
                }
                // The list view gets the same list as the visibility check, which can be null.
                if (flags and 0x16L != 0L) {
                    ViewUtils.setVisible(cardView as CardView, hasArticles)
                    (contentView as NikosListView).setArticles(articles)
                }
            }
        }
    }

    /**
     * Reports whether any dirty bit is pending; all three variants read dirtyFlags the same way
     * under the lock.
     */
    override fun m(): Boolean {
        return when (layoutVariant) {
            0 -> synchronized(this) { dirtyFlags != 0L }
            1 -> synchronized(this) { dirtyFlags != 0L }
            else -> synchronized(this) { dirtyFlags != 0L }
        }
    }

    /**
     * Replaces all pending bits with the variant's full-refresh bit (8, 4 or 16), which every mask
     * in the matching j() branch includes, then calls s().
     */
    override fun n() {
        when (layoutVariant) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = 8L
                }
                s()
            }
            1 -> {
                synchronized(this) {
                    dirtyFlags = 4L
                }
                s()
            }
            else -> {
                synchronized(this) {
                    dirtyFlags = 16L
                }
                s()
            }
        }
    }

    /**
     * Marks the bindings dirty when an observed field of the current layout variant changes.
     *
     * @param variable the local id of the observed field
     * @param btnId the id of the changed property
     * @param value the observed object
     * @return true if the change was handled
     */
    override fun q(variable: Int, btnId: Int, value: Any?): Boolean {
        // Variant 0 accepts only variable 0 with btnId 0, setting bit 1. Variant 1 observes
        // nothing and always returns false. Variant 2 maps variable 0 to bit 1 and variable 1 to
        // bit 2. Any other combination returns false without touching dirtyFlags.
        when (layoutVariant) {
            0 -> {
                if (variable == 0) {
                    if (btnId == 0) {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 1L
                        }
                        return true
                    }
                }
                return false
            }
            1 -> return false
            else -> {
                if (variable != 0) {
                    if (variable == 1) {
                        if (btnId == 0) {
                            synchronized(this) {
                                dirtyFlags = dirtyFlags or 2L
                            }
                            return true
                        }
                    }
                } else {
                    if (btnId == 0) {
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
     * Stores a bound variable by id, and 1 and 6 are the only ids accepted. Each variant keeps
     * them in its own fields, ORs in its own bits (variant 0: 2 and 4, variant 1: 1 and 2, variant
     * 2: 4 and 8), then calls i(id) and s(). Any other id returns false and changes nothing.
     */
    override fun y(elementType: Int, value: Any?): Boolean {
        when (layoutVariant) {
            0 -> {
                var variableSet = true
                if (1 == elementType) {
                    // The value is cast to the variant's type, so a value of another type throws
                    // ClassCastException, while null is accepted.
                    boundViewModel = value as CalendarEventAdapter?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    i(1)
                    s()
                } else if (6 == elementType) {
                    boundObject = value as CalendarEventHeaderItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    i(6)
                    s()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            1 -> {
                var variableSet = true
                if (1 == elementType) {
                    // Variant 1 keeps its item and style in the imageView and cardView fields.
                    imageView = value as CommentItem?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    i(1)
                    s()
                } else if (6 == elementType) {
                    cardView = value as CommentStyle?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    i(6)
                    s()
                } else {
                    variableSet = false
                }
                return variableSet
            }
            else -> {
                var variableSet = true
                if (1 == elementType) {
                    // Variant 2 keeps its box and layout in the iconView and imageView fields.
                    iconView = value as NikosBoxStyle?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    i(1)
                    s()
                } else if (6 == elementType) {
                    imageView = value as BoxLayout?
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    i(6)
                    s()
                } else {
                    variableSet = false
                }
                return variableSet
            }
        }
    }
}

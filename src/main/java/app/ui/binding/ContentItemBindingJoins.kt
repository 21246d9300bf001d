package app.ui.binding

import android.graphics.ColorFilter
import android.view.View
import android.widget.ImageView
import app.article.ArticleCardItem
import app.article.ArticleItem
import app.article4.EventRowItem
import app.channels.ArticleCell
import app.channels.ContextNode
import app.channels.RootNode
import app.config2.ConfigResolver
import app.content.style.BylineStyle
import app.feature.MediaRatioConfig
import app.forms.view.SizedMediaItem
import app.i18n.Localizer
import app.i18n.StringKey
import app.inserts.forms.ExpandableInsertsItem
import app.inserts.forms.PollBlock
import app.inserts.forms.QuizResultStyle
import app.layout.card.ChannelLayout
import app.quiz.ConfirmDialogItem
import app.quiz.LazyItem
import app.quiz.SelectableSection
import app.settings.table.SettingsTable
import app.style.CardStyleResolver
import app.style.CellPadding
import app.style.GradientStyle
import app.style.IconType
import app.style.ImageVariantSettings
import app.style.LocalImageResource
import app.style.PaddingKey
import app.style.TextStyle
import app.ui.util.ViewUtils
import com.renmetix.androidcore.engine.table.TableView
import app.settings.table.TableSection

/*
 * The members ContentItemBinding reads, under the names it reads them by, handing on to this version's classes:
 * variant 0 binds an ArticleCardItem (cell_article_thumb) in its ChannelLayout, 1 a bricks article cell (cell_bricks_item_top)
 * in its byline style, 2 the poll cell ExpandableInsertsItem (cell_poll_insert), 3 the quiz opt-in page ConfirmDialogItem
 * and 4 the quiz question page LazyItem (quiz_optin_page, quiz_question_page) in the quiz's QuizResultStyle, with the
 * QuizViewModel (variable 2).
 */

// ---- listeners: the binding's names for the listener classes of this package ----

/** The poll cell's listener: kind 0 the dismiss icon (showDismissDialog), else the expand/collapse toggle. */
typealias PollClickListener = ActionClickListener3

/** The quiz page listener: kind 0 reject (opt-in false), 1 accept (opt-in true), 2 confirm the answer. */
typealias QuizClickListener = ClickDispatcher

/** The poll the toggle and dismiss listener acts on, under the name the binding sets it. */
var ActionClickListener3.item: ExpandableInsertsItem?
    get() = presenter
    set(value) { presenter = value }

/** The quiz view model the page listener acts on, under the name the binding sets it. */
var ClickDispatcher.model: app.quiz2.QuizViewModel?
    get() = presenter
    set(value) { presenter = value }

// ---- style reads shared by the variants (CardStyleResolver's flags: the "Html" flags are its lower-case flags, as
// CarouselItemStyle.isLabelHtml hands them to setTextWithCase) ----

fun CardStyleResolver.titleIsHtml(): Boolean = isLowerCaseTitle()
fun CardStyleResolver.subtitleIsHtml(): Boolean = isLowerCaseBody()
fun CardStyleResolver.titleAllCaps(): Boolean = isUpperCaseTitle()
fun CardStyleResolver.subtitleAllCaps(): Boolean = isUpperCaseBody()
fun CardStyleResolver.padding(): CellPadding = getSpacing()
fun CardStyleResolver.findColor(key: app.style.ThemeColorKey): Int? = getCachedColor(key)
fun CardStyleResolver.gradient(): GradientStyle = getGradientDirection()
fun CardStyleResolver.showTitle(): Boolean = isShowTitle()
fun CardStyleResolver.backgroundColor(): Int = getBackgroundColor()
fun CardStyleResolver.titleStyle(): TextStyle? = getTitleTextStyle()
fun CardStyleResolver.subtitleStyle(): TextStyle? = getBodyTextStyle()
fun CardStyleResolver.overlayStartColor(): Int? = getGradientStartColor()
fun CardStyleResolver.overlayEndColor(): Int? = getGradientEndColor()
fun CardStyleResolver.textStyle(font: app.style.ThemeColorKey, color: app.style.ThemeColorKey): TextStyle? = getTextStyle(font, color)

/** The padding at a key, under the name the binding reads it. */
fun CellPadding.size(key: PaddingKey): Float = get(key)

/**
 * The poll cell's icon: its dismiss button (the icon's listener is the dismiss dialog, its content description the
 * dismiss button text). Guess: the close icon; no style key names it.
 */
val CardStyleResolver.icon: IconType get() = IconType.CLOSE

// ---- variant 0: ArticleCardItem in its ChannelLayout ----

fun ArticleCardItem.image(): SizedMediaItem? = mediaItem
fun ArticleCardItem.style(): CardStyleResolver = getState()
/** The card's title line: the item's primary text, which ArticleCardItem makes the article title. */
fun ArticleCardItem.title(): String? = primaryText
/** Guess: the second line is the date line (the secondary text), shown as ArticleItem shows it (hasSecondaryText). */
fun ArticleCardItem.subtitle(): String? = secondaryText
fun ArticleCardItem.showSubtitle(): Boolean = hasSecondaryText()

fun ChannelLayout.thumbRatio(): Float = getHeightRatio()
fun ChannelLayout.shroudColor(): Int = getShroudColor()
/** The corner image the card shows over its picture (CORNER_IMAGE). */
fun ChannelLayout.badgeImage(): LocalImageResource? = getCornerImage()
/** Guess: this version's styles name no image filter (ThemeColorKey has no such key), so the image gets none. */
fun ChannelLayout.imageFilter(): ColorFilter? = null

/** Sets the image's colour filter; null clears it. */
fun ViewUtils.Companion.setImageFilter(view: ImageView, filter: ColorFilter?) {
    view.colorFilter = filter
}

/** setGradientDirection for a direction read off a style that may be unbound: without one the view is left as it is. */
fun ViewUtils.Companion.setGradientDirection(view: View, startColor: Int, endColor: Int, direction: GradientStyle?) {
    if (direction != null) {
        setGradientDirection(view, startColor, endColor, direction)
    }
}

// ---- variant 1: a bricks article cell in its byline style ----
/**
 * bindMetaFields for the rows and style the binding holds in untyped, nullable slots: the event rows among the list
 * (none for null); without a style bound (the rows come from it) the container is left as it is.
 */
fun ViewUtils.Companion.bindMetaFields(container: android.widget.LinearLayout, metaFields: List<*>?, style: BylineStyle?) {
    if (style != null) {
        bindMetaFields(container, metaFields.orEmpty().filterIsInstance<EventRowItem>(), style)
    }
}


/**
 * The style the media ratio is scaled by: the item's own style (PREFERRED_MEDIA_RATIO, 2/3 when unset). Guess: the
 * binding names it the container's style; the item's state is the one style the cell has.
 */
val ArticleItem.containerStyle: CardStyleResolver get() = getState()
fun ArticleItem.image(): SizedMediaItem? = mediaItem
fun ArticleItem.title(): String? = quaternaryText
fun ArticleItem.showTitle(): Boolean = hasQuaternaryText()
/** The label line is the date line (secondary text), as CarouselItem's label is. */
fun ArticleItem.label(): String? = secondaryText
fun ArticleItem.showLabel(): Boolean = hasSecondaryText()
/** The source line is the source title (tertiary text). */
fun ArticleItem.source(): String? = tertiaryText
fun ArticleItem.showSource(): Boolean = hasTertiaryText()

fun CardStyleResolver.labelAllCaps(): Boolean = isUpperCaseDate()
fun CardStyleResolver.labelIsHtml(): Boolean = isLowerCaseDate()
fun CardStyleResolver.labelStyle(): TextStyle? = getDateTextStyle()
fun CardStyleResolver.sourceAllCaps(): Boolean = isUpperCaseMeta()
fun CardStyleResolver.sourceIsHtml(): Boolean = isLowerCaseMeta()

/**
 * The meta rows under the byline (bindMetaFields): the event rows of the style's article, date (1) and location (2),
 * those that have a text. Guess: EventRowItem is the one meta-field row this version has.
 */
fun BylineStyle.indicators(): List<EventRowItem> {
    val cell = context as? ArticleCell ?: return emptyList()
    return listOf(1, 2).map { EventRowItem(cell, it) }.filter { it.text != null }
}

/** The configuration a node's styles read (images, media ratio). */
fun ContextNode.theme(): ConfigResolver = getChannelData()
/** The node's image variant flag (dark images), under the name the binding hands it to the image lookup. */
fun ContextNode.display(): ImageVariantSettings = getLocaleSettings()
val ImageVariantSettings.scale: Boolean get() = useVariant
fun ConfigResolver.image(name: String, isDark: Boolean): LocalImageResource? = imageResource(name, isDark)
/** The media section of the configuration, whose preferred ratio a cell without its own uses. */
fun ConfigResolver.layout(): MediaRatioConfig = getMediaConfig()
fun MediaRatioConfig.mediaRatio(): Float = getPreferredMediaRatio()

// ---- variant 2: the poll cell ----

/** The dismiss icon's content description: the dismiss button text. */
val ExpandableInsertsItem.contentDescription: String get() = dismissButtonText
val ExpandableInsertsItem.poll: PollBlock get() = source
val ExpandableInsertsItem.expanded: androidx.lifecycle.LiveData<*> get() = expandedState2
/** The poll's results table (DispatchTask 22, made on first read). */
val ExpandableInsertsItem.results: Lazy<*> get() = lazyTask
fun ExpandableInsertsItem.showTitle(): Boolean = hasQuaternaryText()
fun ExpandableInsertsItem.showSubtitle(): Boolean = hasPrimaryText()
/** The dismiss icon shows only where the form lets the user dismiss it. */
fun ExpandableInsertsItem.showIcon(): Boolean = isUserDismissAllowed()
fun PollBlock.title(): String? = getTitle2()
fun PollBlock.subtitle(): String? = getText()

/** The table's loading flag, under the name the binding observes it. */
val SettingsTable.loading: androidx.lifecycle.LiveData<*> get() = loadingState
/** The node a style built for the table reads its configuration from: the table's root itself. */
fun RootNode.config(): RootNode = this

/** A node's strings, as the binding reads its button labels. */
fun ContextNode.strings(): Localizer = getSessionState()
fun Localizer.text(key: StringKey): String? = translate(key)

/** Shows the sections (none for null), under the setter name the binding calls. */
fun TableView.setSections(list: List<TableSection>?) {
    sections = list ?: emptyList()
}

// ---- variants 3 and 4: the quiz pages ----

val ConfirmDialogItem.header: String? get() = title
val ConfirmDialogItem.description: String? get() = subtitle
/** The reject button's label. */
val ConfirmDialogItem.secondaryButtonText: String get() = rejectLabel
/** The accept button's label. */
val ConfirmDialogItem.startButtonText: String get() = acceptLabel

val LazyItem.header: String? get() = title
val LazyItem.description: String? get() = subtitle
/** The page's answer table (SelectableSection), made on first read. */
val LazyItem.state: Lazy<*> get() = lazyContent
val SelectableSection.selectedAnswer: androidx.lifecycle.LiveData<*> get() = selectedId

/** The button colour is the quiz's button colour (the footer button's), as the text page binding reads it. */
val QuizResultStyle.accentColor: Int get() = buttonColor
/** The header panel's colour. */
val QuizResultStyle.panelColor: Int get() = headerBackgroundColor

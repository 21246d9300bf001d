/*
 * Builds a horizontal article toolbar from a pair of bar-item lists, with leading items on the
 * left, a weighted spacer, and trailing items pushed to the right. Assigning barItems rebuilds
 * every child view, and assigning style triggers that rebuild again so icons pick up the new tint
 * and text styles. While building, the view keeps references to the like, comment and bookmark
 * controls it created, so the numberOfLikes, liked, numberOfComments and bookmarked setters can
 * update them later. Click handlers delegate to articleContext for refreshing, navigation,
 * comments, bookmarking and sharing, and do nothing while it is null.
 */
package com.renmetix.androidcore.grid.article.toolbar

import a2.BitmapTint
import a4.postRunnable
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.findNavController
import com.arcacontal.acinforma.R
import com.renmetix.androidcore.android.NavDestinationVariables
import en.ShareLinkType
import f7.appComponents
import fc.MagazineToolbarStyle
import fc.dp
import ga.DrawableTints
import ke.ArticleStyle
import ke.ButtonIcon
import app.style.ThemeColorKey
import ke.TextStyle
import ke.ToggleIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import of.valueForKey
import pc.ArticleContext
import ye.ArticleCellStyle
import ye.DefaultArticleStyle
import zc.StringKey
import ze.BarItem
import ze.BarItemType
import ze.CommentButton
import ze.LikeButton
import ze.ToggleCheckedListener
import java.io.StringWriter
import java.util.Locale

class ArticleToolBarView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * Read lazily by the click handlers and item factories, so it should be set before barItems if
     * the created buttons need the initial like and bookmark states.
     */
    var articleContext: ArticleContext? = null
    var numberOfLikes: Int = 0
        set(value) {
            field = value
            likeButton?.let { button ->
                if (value > 0) {
                    // A count of 1 picks the singular string, anything larger the plural; for 3
                    // the MULTIPLE_LIKES text has its "%d" replaced by "3". Zero or negative
                    // counts clear the label.
                    val key = if (value == 1) StringKey.SINGLE_LIKE
                    else StringKey.MULTIPLE_LIKES
                    val text = localizedString(key).replace(
                            "%d",
                            value.toString()
                    )
                    button.setValue(text)
                } else {
                    button.setValue(null)
                }
            }
        }
    var liked: Boolean = false
        set(value) {
            field = value
            // Only the like button built by the latest barItems rebuild is updated; before any
            // like item exists the value is just stored.
            val b = likeButton
            if (b != null) {
                b.setChecked(value)
            }
        }
    var numberOfComments: Int = 0
        set(value) {
            field = value
            commentButton?.let { button ->
                if (value > 0) {
                    // The comment label is the bare number, with no localized template, and counts
                    // of zero or below clear it.
                    button.setValue(value.toString())
                } else {
                    button.setValue(null)
                }
            }
        }
    private var bookmarkButton: AppCompatToggleButton? = null
    var bookmarked: Boolean? = null
        set(value) {
            // A null assignment is ignored entirely, so the stored value and the button keep their
            // last non-null state.
            if (value != null) {
                field = value
                bookmarkButton?.let {
                    // The button is written only when its state differs, so its checked-change
                    // listener runs only on a real change.
                    if (it.isChecked != value) {
                        it.isChecked = value
                    }
                }
            }
        }
    private var likeButton: LikeButton? = null
    private var commentButton: CommentButton? = null
    var style: ArticleStyle? = null
        set(value) {
            field = value

            // With both lists empty there is nothing styled to rebuild, so the setter returns
            // early.
            barItems?.let {
                if (it.first.isEmpty() && it.second.isEmpty()) {
                    return
                }

                val existing = barItems
                if (existing != null &&
                    (existing.first.isNotEmpty() || existing.second.isNotEmpty())
                ) {
                    // Self-assignment re-runs the barItems setter, which recreates every child
                    // view using the newly stored style.
                    barItems = barItems
                }
            }
        }

    var barItems: Pair<List<BarItem>, List<BarItem>>? = Pair(emptyList(), emptyList())
        set(value) {
            field = value

            val leadingItems = value?.first
            val trailingItems = value?.second

            // Every rebuild discards the old children, and the like, comment and bookmark fields
            // are then replaced by the new instances created below.
            removeAllViews()

            leadingItems?.forEach { item ->
                val view = createBarItemView(item)
                // The cast expects each created view to carry LinearLayout params, which the
                // factories in this class assign before returning.
                val params = view.layoutParams as LayoutParams
                params.rightMargin = childSpacing
                view.layoutParams = params
                addView(view)
            }

            // A fresh spacer is taken because a View can have only one parent.
            val spacer = spacer
            addView(spacer)

            trailingItems?.forEach { item ->
                val view = createBarItemView(item)
                val params = view.layoutParams as LayoutParams
                params.leftMargin = childSpacing
                view.layoutParams = params
                addView(view)
            }
        }
    /**
     * Recomputed on every access, giving the 8 dp gap placed on the inner side of each item.
     */
    private val childSpacing get() = dp(8)

    // A new flexible spacer is created on every access.
    private val spacer: View
        get() = run {
            val v = View(context)
            val params = generateDefaultLayoutParams()
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Zero width with weight 1 makes the spacer absorb all leftover horizontal space,
            // pushing trailing items to the right edge.
            params.width = 0
            params.weight = 1f
            v.layoutParams = params
            v
        }

    init {
        orientation = HORIZONTAL
    }

    /**
     * Fixed 40 by 40 dp params; the button and toggle factories here widen them to WRAP_CONTENT
     * and keep only the 40 dp height.
     */
    private fun squareLayoutParams(): LayoutParams {
        val params = generateDefaultLayoutParams()
        params.width = dp(40)
        params.height = dp(40)
        return params
    }

    private val articleCellStyle: ArticleCellStyle?
        get() = style as? ArticleCellStyle

    /**
     * Null when the style is neither kind, and that null is passed on to the tinting helpers.
     */
    private val iconTintColor
        get() = if (style is ArticleCellStyle) {
            (style as ArticleCellStyle).colorOf(ThemeColorKey.TOOL_BAR_ICON_COLOR)
        } else if (style is MagazineToolbarStyle) {
            (style as MagazineToolbarStyle).iconTintColor
        } else {
            null
        }

    private fun localizedStrings() = context.appComponents.session.magazine?.strings

    /**
     * Falls back to an empty string when the session has no magazine strings.
     */
    private fun localizedString(key: StringKey): String =
        localizedStrings()?.string(key) ?: ""

    /**
     * Uses the magazine text at the given path when available, otherwise the bundled Android
     * string resource.
     */
    private fun stringOrDefault(path: String, defaultRes: Int): String =
        localizedStrings()?.text(path) ?: context.getString(defaultRes)

    private fun createTextView(
        text: String?,
        textStyle: TextStyle?,
        allCaps: Boolean,
        allLower: Boolean,
        onClick: ((View) -> Unit)?
    ): TextView {

        val tv = TextView(context)
        val buttonParams = generateDefaultLayoutParams()
        buttonParams.gravity = Gravity.CENTER_VERTICAL
        // Without a text style the TextView keeps platform defaults for typeface, size and color.
        if (textStyle != null) {
            tv.typeface = textStyle.typeface
            tv.textSize = textStyle.size
            tv.setTextColor(textStyle.color)
        }
        // The selectable-item ripple foreground is added only for clickable text, so plain labels
        // give no touch feedback.
        if (onClick != null) {
            val typedValue = TypedValue()
            tv.context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                typedValue,
                true
            )
            tv.foreground = AppCompatResources.getDrawable(tv.context, typedValue.resourceId)
            tv.setOnClickListener { onClick.invoke(it) }
        }
        tv.layoutParams = buttonParams
        // Upper case wins when both flags are set; null text stays null.
        tv.text = when {
            text == null -> text
            allCaps -> text.uppercase(Locale.getDefault())
            allLower -> text.lowercase(Locale.getDefault())
            else -> text
        }
        return tv
    }

    private fun createButton(
        icon: ButtonIcon,
        text: String? = null,
        iconSize: Int? = 24,
        textStyle: TextStyle? = null,
        allCaps: Boolean = false,
        allLower: Boolean = false,
        contentDescription: String? = null,
        onClick: ((View) -> Unit)? = null
    ): Button {
        val button = Button(context)
        val buttonParams =
            if (iconSize != null) {
                val defParams = generateDefaultLayoutParams()
                button.setPadding(dp(8), dp(8), dp(8), dp(8))
                defParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                defParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                defParams
            } else {
                val squareParams = squareLayoutParams()
                button.setPadding(0, 0, 0, 0)
                squareParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                squareParams
            }
        button.layoutParams = buttonParams
        // Both the TextView and View minimums are zeroed so theme defaults for Button do not
        // enlarge the compact toolbar button.
        button.minWidth = 0
        button.minimumWidth = 0
        button.minHeight = 0
        button.minimumHeight = 0
        iconTintColor?.let {
            button.setTextColor(it)
        }
        button.text = when {
            text == null -> text
            allCaps -> text.uppercase(Locale.getDefault())
            allLower -> text.lowercase(Locale.getDefault())
            else -> text
        }
        contentDescription?.let {
            button.contentDescription = it
        }
        // Applied after the tint color, so a text style's color replaces the icon tint as the text
        // color.
        textStyle?.let { ts ->
            button.textSize = ts.size
            button.typeface = ts.typeface
            button.setTextColor(ts.color)
        }
        // The default icon size is 24, so callers that omit it get a bitmap scaled to a 24 dp
        // square and tinted; AUTHOR_NAME passes 16.
        val iconDrawable = if (iconSize != null) {
            icon.drawable(button.context)?.let { drawable ->
                val iconBitmap = drawable.toBitmap()
                val resizedIcon = Bitmap.createScaledBitmap(
                    iconBitmap,
                    dp(iconSize),
                    dp(iconSize),
                    true
                )
                val tw = BitmapTint.tint(resizedIcon, iconTintColor)
                BitmapDrawable(button.context.resources, tw)
            }
        } else {
            null
        } ?: icon.drawable(button.context)?.also { DrawableTints.setTint(it, iconTintColor) }
        // The icon is placed at the start of the text, bounds taken from the drawable itself.
        button.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null)
        button.setBackgroundColor(Color.TRANSPARENT)
        onClick?.let { button.setOnClickListener { view -> onClick.invoke(view) } }
        return button
    }

    private fun createToggleButton(
        toggleIcon: ToggleIcon,
        contentDescription: String?,
        checked: Boolean,
        onClick: ((View) -> Unit)?
    ): AppCompatToggleButton {
        val toggleButton = AppCompatToggleButton(context, null)

        // Unchecked icon, scaled to 24 dp square and tinted the same way as regular button icons.
        val icon =
            BitmapDrawable(
                toggleButton.context.resources,
                Bitmap.createScaledBitmap(
                    toggleIcon.toggleButtonIcon(toggleButton.context).toBitmap(),
                    dp(24),
                    dp(24),
                    true
                ).let {
                    BitmapTint.tint(
                        it,
                        iconTintColor
                    )
                }
            )
        // Checked icon variant; it may be null, in which case the checked state shows no drawable.
        val selected = toggleIcon.selectedToggleButtonIcon(toggleButton.context)?.let { drawable ->
            BitmapDrawable(
                toggleButton.context.resources,
                Bitmap.createScaledBitmap(drawable.toBitmap(), dp(24), dp(24), true).let {
                    BitmapTint.tint(it, iconTintColor)
                }
            )
        }
        if (selected == null) {
            Log.w(
                "ArticleEntity",
                "Toolbar toggle icon '$toggleIcon' does not have a selected variant."
            )
        }
        toggleButton.setOnClickListener(onClick?.let { View.OnClickListener { view -> onClick.invoke(view) } })
        // Set before the checked-change listener is attached, so this initial state does not
        // invoke ToggleCheckedListener.
        toggleButton.isChecked = checked
        toggleButton.setBackgroundColor(Color.TRANSPARENT)
        val buttonParams = squareLayoutParams()
        toggleButton.setPadding(8, 8, 8, 8)
        buttonParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        toggleButton.layoutParams = buttonParams
        toggleButton.minWidth = 0
        toggleButton.minimumWidth = 0

        // Because the listener is not yet attached, the drawable for the initial state has to be
        // chosen here by hand.
        if (checked) {
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(selected, null, null, null)
        } else {
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        }
        // From here on ToggleCheckedListener receives both drawables so it can swap them when the
        // checked state changes.
        toggleButton.setOnCheckedChangeListener(
            ToggleCheckedListener(
                button = toggleButton,
                iconChecked = selected,
                iconUnChecked = icon
            )
        )
        // A toggle button otherwise shows its on/off text labels, which would appear beside the
        // icon.
        toggleButton.text = ""
        toggleButton.textOn = ""
        toggleButton.textOff = ""
        contentDescription?.let {
            toggleButton.contentDescription = it
        }
        return toggleButton
    }

    /**
     * Dispatches on the item kind and then on its type; like, comment and bookmark items also
     * store the created view in a field for the state setters.
     */
    private fun createBarItemView(item: BarItem): View =
        when (item) {
            is BarItem.Toggle -> {
        when (item.type) {
            BarItemType.LIKE_MODERN, BarItemType.LIKE_CLASSIC -> {
                val icon = item.icon
                        // The initial liked state comes from the article context and defaults to
                        // false when either it or its state value is missing.
                        val liked = articleContext?.likesState?.value ?: false
                        val color = iconTintColor
                        // Only LIKE_MODERN gets a long-press action, which opens the likes screen
                        // when the article reports at least one like.
                        val onLongClick: ((View) -> Unit)? = if (item.type == BarItemType.LIKE_MODERN) {
                    { view: View ->
                        articleContext?.let { artContext ->
                            artContext.article().numberOfLikes.let { count ->
                                if (count != null && count > 0) {
                                    artContext.menu.router()
                                    // The article id travels to the destination under the
                                    // "navDestinationVariables" key.
                                    val bundle = Bundle().apply {
                                        putParcelable(
                                            "navDestinationVariables",
                                            NavDestinationVariables(artContext.articleId(), null)
                                        )
                                    }
                                    view.findNavController()
                                        .navigate(R.id.to_articleLikesFragment, bundle)
                                }
                            }
                        }
                        Unit
                    }
                } else null

                // A MagazineToolbarStyle is used as-is; otherwise the current style, or a
                // DefaultArticleStyle built from the article context when no style is set.
                val likeStyle = if (style is MagazineToolbarStyle) {
                    style
                } else {
                    style ?: articleContext?.let {
                        DefaultArticleStyle(it, null)
                    }
                }

                likeButton = LikeButton(
                    icon = icon,
                    liked = liked,
                    iconTint = color,
                    layoutParams = squareLayoutParams(),
                    onClick = {
                        articleContext?.let { artContext ->
                            artContext.refresh()
                        }
                        Unit
                    },
                    onLongClick = onLongClick,
                    alignButtonOnLeft = style is MagazineToolbarStyle,
                    style = likeStyle,
                    context = context,
                )
                // The field was just assigned, so the non-null assertion holds at this point.
                likeButton!!
            }

            BarItemType.BOOKMARK -> bookmarkButton(item)
            else -> createToggleButton(item.icon, null, false, null)
        }
    }
            is BarItem.Text -> {
                // Text styling and case flags come only from an ArticleCellStyle; other styles
                // leave the text unstyled and unchanged in case.
                val style = articleCellStyle
                val textStyle = style?.textStyleFor(item.type)
                val allLower = style?.isLowerCase(item.type) == true
                val allCaps = style?.isUpperCase(item.type) == true
                when (item.type) {
                    // Author names are the only text items that react to taps, forwarding them to
                    // the article context.
                    BarItemType.AUTHOR_NAME ->
                        createTextView(
                            item.text,
                            textStyle,
                            allCaps,
                            allLower
                        ) { articleContext?.handleTextClick(it) }
                    else -> createTextView(item.text, textStyle, allCaps, allLower, null)
                }
            }
            is BarItem.Button -> {
                when (item.type) {
                    // Sharing is skipped silently when no article context is set.
                    BarItemType.SHARE_MODERN -> createButton(
                            item.icon,
                            onClick = {
                                articleContext?.let { artContext ->
                                    launchShare(artContext)
                                }
                            },
                            contentDescription = stringOrDefault(
                                    "contentDescriptions.shareButton",
                                    R.string.share_button
                            )
                    )
                    BarItemType.MENU ->
                        createButton(
                            item.icon,
                            onClick = { articleContext?.handleEditMenuClick(it) },
                            contentDescription = stringOrDefault("contentDescriptions.editMenu", R.string.edit_menu)
                        )

                    // Author name as a button carries its description as text next to a 16 dp
                    // icon, styled like the text variant.
                    BarItemType.AUTHOR_NAME -> {
                        val style = articleCellStyle
                        val textStyle = style?.textStyleFor(item.type)
                        val allLower = style?.isLowerCase(item.type) == true
                        val allCaps = style?.isUpperCase(item.type) == true
                        createButton(
                            item.icon,
                            item.description,
                            iconSize = 16,
                            textStyle = textStyle,
                            allCaps = allCaps,
                            allLower = allLower,
                            onClick = { articleContext?.handleTextClick(it) })
                    }

                    BarItemType.COMMENT -> {
                        val icon = item.icon
                        val color = iconTintColor
                        // True only for magazine toolbar styles, which align the comment button's
                        // content to the left.
                        val likeStyle = style is MagazineToolbarStyle
                        commentButton = CommentButton(
                            icon = icon,
                            iconTint = color,
                            layoutParams = squareLayoutParams(),
                            onClick = {
                                articleContext?.let { artContext ->
                                    artContext.menu.router().openComments(it, artContext, null)
                                }
                                Unit
                            },
                            alignButtonOnLeft = likeStyle,
                            style = style,
                            context = context,
                        )
                        commentButton!!
                    }

                    else -> createButton(item.icon, null)
                }
            }
        }

    private fun launchShare(artContext: ArticleContext) {
        val router = artContext.menu.router()
        // Asserts that the model is loaded; sharing before that throws.
        val model = artContext.model.value!!
        val builder = StringBuilder()
        val source = model.context
        val textTemplateSource = source.strings.string(StringKey.SHARE_DEFAULT_TEMPLATE)
        val textTemplate = source.menu.environment.runtime.templateEngine.compile(textTemplateSource)
        // The share body is the rendered default template followed by a newline and the link, for
        // example rendered text T and link L give "T\nL".
        val text = StringWriter().also { textTemplate.execute(it, model.templateData()) }.toString()
        builder.append(text).append('\n')
        // Link lookup order: the "shareurl" meta value, then "link", then a link built from the
        // model's "linkType" property.
        val link = model.entity().valueFromMeta("shareurl", true) as? String
            ?: model.entity().valueFromMeta("link", true) as? String
            ?: run {
                val linkTypeKey = model.properties()?.let { valueForKey("linkType", it, true) as String? }
                // An unknown or missing link type key falls back to ARTICLE.
                val linkType = linkTypeKey?.let { key ->
                    ShareLinkType.values().firstOrNull { it.key == key }
                } ?: ShareLinkType.ARTICLE
                when (linkType) {
                    // Both branches require the model's context to be an ArticleContext; any other
                    // kind fails the cast.
                    ShareLinkType.ARTICLE -> (source as ArticleContext).articleLink()
                    ShareLinkType.EXTERNAL -> (source as ArticleContext).externalLink()
                }
            }
        val shareText = builder.append(link).toString()
        // The subject is rendered from its own template with the same template data as the body.
        val subjectTemplateSource = source.strings.string(StringKey.SHARE_DEFAULT_SUBJECT)
        val subjectTemplate = source.menu.environment.runtime.templateEngine.compile(subjectTemplateSource)
        val subject = StringWriter().also { subjectTemplate.execute(it, model.templateData()) }.toString()
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, shareText)
        intent.type = "text/plain"
        // The intent is started only if some activity can handle plain-text ACTION_SEND, and the
        // start is posted to the main-thread handler.
        if (intent.resolveActivity(artContext.menu.environment.runtime.packageManager) != null) {
            postRunnable(router.mainThread().handler, Runnable { artContext.startActivity(intent) })
        }
    }

    private fun bookmarkButton(it: BarItem.Toggle) = run {
        val label = stringOrDefault(
                "contentDescriptions.addToBookmarksButton",
                R.string.add_to_bookmarks_button
        )
        // The initial checked state comes from the bookmark state flow, defaulting to unchecked
        // when it is unavailable.
        val checked = articleContext?.bookmarkState?.state?.value ?: false
        bookmarkButton = createToggleButton(it.icon, label, checked) {
            // Toggling runs on the IO dispatcher in GlobalScope, so it is not cancelled when this
            // view is detached; the button's visual state flips immediately on tap.
            articleContext?.bookmarkState?.let { state ->
                GlobalScope.launch(Dispatchers.IO) { state.toggle() }
            }
        }
        // Stored in the field so the bookmarked setter can sync this button later.
        bookmarkButton!!
    }
}

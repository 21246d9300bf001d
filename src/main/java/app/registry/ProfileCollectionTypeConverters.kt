package app.registry

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.LiveData
import app.channels.ContextNode
import app.channels.ContextRestorer
import app.channels.RootNode
import app.mapping.ProfileCollectionType
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable

/**
 * Static helpers the app's files call under one name. So far: the stored-name converters of
 * ProfileCollectionType (the collection table keeps the type by name), and the font family of a
 * typeface for text styles.
 */
object ProfileCollectionTypeConverters {

    /** The type stored under the value, or null for a null or unknown value. */
    @JvmStatic
    fun toProfileCollectionType(value: String?): ProfileCollectionType? =
        ProfileCollectionType.entries.firstOrNull { it.value == value }

    @JvmStatic
    fun fromString(value: String?): ProfileCollectionType? = toProfileCollectionType(value)

    /** The compose font family of an android typeface. */
    @JvmStatic
    fun toFontFamily(typeface: Typeface): FontFamily = FontFamily(typeface)

    /** The outlined edit icon, built once by ActionIcons and kept here. */
    @JvmField
    var editIcon: ImageVector? = null

    /** Icons.AutoMirrored.Filled.ArrowBack (Q6.a_2.x), the navigation bar's back button icon. */
    @JvmStatic
    fun backArrowIcon(): ImageVector = Q6.a_2.x()

    /**
     * The live data's value as compose state (runtime-livedata observeAsState, through Q6.a_2.O),
     * for the callers that hand the composer on themselves.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observeAsState(liveData: LiveData<*>, composer: Composer): State<*> =
        Q6.a_2.O(liveData as LiveData<Any?>, composer)

    /** observeAsState under the names the toolbar composables and the group/debug screens call. */
    @JvmStatic
    fun collectState(liveData: LiveData<*>, composer: Composer): State<*> = observeAsState(liveData, composer)

    @JvmStatic
    fun collectAsState(liveData: LiveData<*>, composer: Composer): State<*> = observeAsState(liveData, composer)

    /**
     * The context node a destination's context parcel stands for, restored below the root
     * (app.channels.ContextRestorer.restore: the inverse of the nodes' shareData), or null.
     * The type parameter lets the Java factories assign the result to the node type they expect.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <N : ContextNode> resolve(parcel: ContextParcelable?, root: RootNode): N? = ContextRestorer.restore(parcel, root) as N?

    /** resolve, under the names the other view-model factories and the debug screen loaders call it by. */
    @JvmStatic
    fun <N : ContextNode> resolveContext(parcel: ContextParcelable?, root: RootNode): N? = resolve(parcel, root)

    @JvmStatic
    fun <N : ContextNode> findNode(parcel: ContextParcelable?, root: RootNode): N? = resolve(parcel, root)

    @JvmStatic
    fun resolveContextNode(parcel: ContextParcelable?, root: RootNode): ContextNode? = resolve(parcel, root)

    /**
     * The article toolbar's like toggle (ContentConverter.ToolbarItems, for the LIKE and LIKE_MODERN items): the icon
     * type's image, its selected image while the user has a reaction on the article (ArticleCell.bookmarkState, the
     * user's own reaction), and a click that removes the reaction or sets a thumbs-up (DataLoaderThunk 1 for LIKE, 2 for
     * LIKE_MODERN). Drawn by ContentConverter.ToggleIconButton, as the bookmark toggle is. Guesses, from the bookmark
     * toggle beside it: no content description and no count (nothing names either for the like button); the theme is
     * taken but only the tint colours the icon.
     */
    @JvmStatic
    @JvmName("ToggleActionButton") // takes Color?, which Kotlin would mangle into a name Java cannot call
    @Suppress("UNUSED_PARAMETER")
    fun ToggleActionButton(
        articleContext: app.channels.ArticleCell,
        icons: app.style.IconType?,
        type: app.article2.ToolBarItemType,
        tint: androidx.compose.ui.graphics.Color?,
        theme: app.style.CardStyleResolver?,
        modifier: androidx.compose.ui.Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startReplaceGroup(-1520313512)
        val reaction = observeAsState(articleContext.bookmarkState, composer)
        val inputsChanged = composer.changed(reaction)
        var liked = composer.rememberedValue()
        if (inputsChanged || liked == Composer.Empty) {
            liked = androidx.compose.runtime.derivedStateOf { reaction.value != null }
            composer.updateRememberedValue(liked)
        }
        val contextChanged = composer.changed(articleContext) or composer.changed(type)
        var onClick = composer.rememberedValue()
        if (contextChanged || onClick == Composer.Empty) {
            onClick = app.article2.DataLoaderThunk(articleContext, if (type == app.article2.ToolBarItemType.LIKE) 1 else 2)
            composer.updateRememberedValue(onClick)
        }
        if (type == app.article2.ToolBarItemType.LIKE_MODERN) {
            // GUESS, from the other version's modern like button: the icon with the reaction count (as the comment
            // button shows its count), a tap toggles the like, a long press opens the list of who reacted while
            // there is one (to_articleLikesFragment with the article's context).
            val count = observeAsState(articleContext.reactionCount, composer).value as Int?
            @OptIn(androidx.compose.runtime.InternalComposeApi::class)
            val view = composer.consume(androidx.compose.ui.platform.LocalView)
            @Suppress("UNCHECKED_CAST")
            app.article.ui.ContentConverter.LabeledIconButton(
                (if ((liked as State<*>).value == true) icons?.selectedIcon() else icons?.icon())!!, androidx.compose.ui.Modifier,
                count?.takeIf { it > 0 }?.toString(), null, 0f, tint, null, theme, null, null,
                { if ((count ?: 0) > 0) openReactedUsers(view, articleContext) }, onClick as () -> Unit, composer, 0, 0, 0
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            app.article.ui.ContentConverter.ToggleIconButton(
                liked as State<*>, icons?.icon(), icons?.selectedIcon(), onClick as () -> Unit, modifier, 0f, tint, null, composer, 0
            )
        }
        composer.endReplaceGroup()
    }

    /** The users who reacted to the article (TelviVexFragment), opened from [view]'s nav controller. */
    private fun openReactedUsers(view: android.view.View, article: app.channels.ArticleCell) {
        val bundle = android.os.Bundle()
        bundle.putParcelable("navDestinationVariables", com.renmetix.androidcore.android.NavDestinationVariables(article.shareData, null))
        androidx.navigation.Navigation.findNavController(view).navigate(com.renmetix.androidcore.R.id.to_articleLikesFragment, bundle)
    }

    /**
     * The top bar's like item (ToolbarLikeItem, drawn by ArticleView in the menu item's action view): the article's
     * like toggle, as the article toolbar draws its LIKE item (ToggleActionButton), tinted with the bar's text colour.
     * The colour comes as a raw colour long, as the u0 holders pass colours (Java cannot box a Color).
     * GUESS: ArticleView passes null for the third value; it is read as the toggle's icon type, the LIKE images when
     * null, since the bar's like item carries no icon of its own.
     */
    @JvmStatic
    fun ArticleActions(
        articleContext: app.channels.ArticleCell,
        tint: Long,
        icons: app.style.IconType?,
        theme: app.style.CardStyleResolver?,
        modifier: androidx.compose.ui.Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        ToggleActionButton(
            articleContext, icons ?: app.style.IconType.LIKE, app.article2.ToolBarItemType.LIKE,
            androidx.compose.ui.graphics.Color(tint.toULong()), theme, modifier, composer, changed
        )
    }
}

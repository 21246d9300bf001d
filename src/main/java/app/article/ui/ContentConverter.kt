/*
 * Builds article list cells and draws the Jetpack Compose toolbar on them, alongside a few byte,
 * index and reflection helpers. createItemFromArticle and createItemFromSummary wrap their input
 * in an ArticleDetail and pass it to createItemForArticle, which picks a cell class from the
 * channel type or the source's raw type. ArticleToolbar lays out a leading and a trailing item
 * group in one row, each through ToolbarItems, which sends every label, icon button and toggle to
 * the matching button composable. Each composable follows the same frame: open a restart group,
 * fold per-argument change markers into a mask, and skip when every argument reports unchanged.
 * Otherwise it emits its nodes, closes the group, and hands any returned scope an object built
 * from the resolved arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.article.ui

import com.renmetix.androidcore.R
import F.q0_2
import F.q_2
import R.A_2
import R.y_2
import X.L0_2
import app.state.U
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import N0.AndroidCompositionLocals_androidKt
import app.channels.AgendaItem
import app.article.model.AppContext
import app.channels.ArticleAuthorImageItem
import app.channels.ArticleAuthorNode
import app.channels.ArticleAvatarItem
import app.article.model.ArticleDetails
import app.channels.ArticleCell as ArticleNode
import app.channels.ArticleProfileImageItem
import app.article.model.ArticleDetails as ArticleSummary // the row without the author profile (ArticleAuthorDetails adds it)
import app.channels.ChannelContext
import app.channels.SocialArticleNode
import app.channels.MugshotDetail as SurveyInsert // guess: the Yammer-style node (authorInfo.mugshot_url) nothing else builds
import app.channels.TweetAvatarDetail
import app.article2.ArticleToolbarProperties
import app.article2.IconButtonItem
import app.article2.LabelItem
import app.article2.ToggleItem
import app.article2.ToolbarItem
import app.article2.ToolBarItemType as ToolbarItemType
import app.comments.ArticleCommentNotification
import app.comments.ArticleMentionNotification
import app.comments.CommentNotification
import app.comments.ExternalLinkNotification
import app.comments.NewArticleNotification
import app.comments.ReplyNotification
import app.config2.ConfigResolver as AppConfig
import app.core.AppComponent
import app.mapping.MessageType
import app.mapping.NotificationItem
import app.sources.RawSourceType
import app.style.CardStyleResolver as ArticleToolBarTheme // the toolbar composables take any style: the byline style (ConfigurableToolbarTheme) or a bar theme
import app.style.LocalImageResource
import app.style.TextStyle
import app.style.ThemeColorKey
import app.style.BarTheme as ArticleBarTheme
import app.toolbar.ToolbarButtons
import app.toolbar.theme.ConfigurableToolbarTheme
import app.ui.icon.ResourceIcon
import com.renmetix.androidcore.engine.timeline.ArticleDetail
import androidx.lifecycle.LiveData
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.Locale
import androidx.compose.runtime.Composer

/**
 * Subclasses supply the expandability flag, a view lookup by id, an item setter and a text
 * description; kind only decides what toString returns.
 */
abstract class ContentConverter(
    val kind: Int
) {
    abstract val isExpandable: Boolean

    abstract fun getDrawableView(id: Int): View?

    abstract fun setItems(items: List<*>?)

    abstract fun describe(): String

    /**
     * Only kind 16 routes toString to describe(). Every other kind keeps the inherited text, so a
     * subclass with another kind never shows its description through toString.
     */
    override fun toString(): String {
        return when (kind) {
            16 -> describe()
            else -> super.toString()
        }
    }

    companion object {
        var sharedStore: A0.f_2? = null

        /**
         * The channel check runs first. When parent is a ChannelContext whose channel type is
         * "agenda", the result is an AgendaItem whatever the source says. Otherwise the source's
         * rawType is mapped through RawSourceType.fromRawType, each listed constant picks its own
         * cell class, and any other value falls back to a plain ArticleNode.
         */
        fun createItemForArticle(
            articleDetail: ArticleDetail,
            parent: AppContext
        ): ArticleNode {
            // A parent that is not a ChannelContext skips straight to the source-type mapping.
            val channelContext = parent as? ChannelContext
            if (channelContext != null) {
                val type = channelContext.channel.type
                // The match is exact and case-sensitive, so a channel typed "Agenda" falls
                // through; it can still become an AgendaItem if the source's raw type maps to
                // RawSourceType.AGENDA.
                if (type == "agenda") {
                    return AgendaItem(articleDetail, parent)
                }
            }
            val rawType = articleDetail.source.rawType
            // The constructor arguments are the same in every branch; only the class differs, so
            // adding a source type means adding one branch with the same two arguments.
            return when (RawSourceType.fromRawType(rawType)) {
                RawSourceType.REPORTER -> ArticleAuthorNode(articleDetail, parent) // guess: the app's own author profile and the reporter post cell
                RawSourceType.LINKED_IN -> ArticleAuthorImageItem(articleDetail, parent) // guess (TYPE2, 5, 6 read the same renmetixArticleProps picture)
                RawSourceType.YAMMER_POST -> SurveyInsert(articleDetail, parent) // authorInfo.mugshot_url is Yammer's field
                RawSourceType.TWEET -> TweetAvatarDetail(articleDetail, parent)
                RawSourceType.FACEBOOK_POST -> ArticleAvatarItem(articleDetail, parent) // guess
                RawSourceType.FACEBOOK_AD -> ArticleProfileImageItem(articleDetail, parent) // guess
                RawSourceType.INSTAGRAM -> SocialArticleNode(articleDetail, parent) // guess: the plain "@author" social node
                RawSourceType.AGENDA -> AgendaItem(articleDetail, parent)
                else -> ArticleNode(articleDetail, parent)
            }
        }

        fun enumEntries(entries: Array<Enum<*>>): kb.b_2 {
            return kb.b_2(entries)
        }

        // Compares the arrays without returning early, so the time taken does not depend on the contents.
        fun constantTimeEquals(first: ByteArray?, second: ByteArray?): Boolean {
            // Null on either side returns false, even when both are null, so two missing arrays
            // never count as equal.
            if (first != null) {
                if (second != null) {
                    // A length mismatch returns at once, so for arrays of different sizes only the
                    // lengths, not the contents, affect the time taken.
                    if (first.size != second.size) {
                        return false
                    }
                    var diff = 0
                    for (i in first.indices) {
                        // Each byte pair is XORed and the result ORed into diff, so any differing
                        // bit stays set to the end. For [1, 2] against [1, 3], diff becomes 0 or
                        // (2 xor 3) = 1 and the method returns false. Sign extension by toInt does
                        // not matter, because equal bytes extend to equal ints.
                        diff = diff or (first[i].toInt() xor second[i].toInt())
                    }
                    // Two non-null empty arrays skip the loop with diff still 0, so they compare
                    // equal.
                    if (diff == 0) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Walks from the fragment up through its parents. At each level the fragment itself is
         * tested first and then the value read from current.m().A_3; the first NavHostFragment
         * found supplies the result through its V() call. If no level matches, the fragment's S_2
         * is passed to com.bumptech.glide.e_2.k instead.
         */
        fun findNavController(fragment: androidx.fragment.app.b_2): androidx.navigation.NavController {
            var current: androidx.fragment.app.b_2? = fragment
            while (current != null) {
                if (current is androidx.navigation.fragment.NavHostFragment) {
                    return current.V()
                }
                val primary = current.m().A_3
                if (primary is androidx.navigation.fragment.NavHostFragment) {
                    return primary.V()
                }
                current = current.parentFragment
            }
            // This fallback runs only after the whole parent chain has been checked without a
            // match.
            val view = fragment.S_2
            if (view != null) {
                return com.bumptech.glide.e_2.k(view)
            }
            var decorView: View? = null
            // For a DialogFragment whose dialog has a window, the window's decor view is used. Any
            // other fragment reaching this point, or a dialog without a window, ends in the
            // exception below.
            val dialogFragment = fragment as? androidx.fragment.app.DialogFragment
            if (dialogFragment != null) {
                val dialog = dialogFragment.v0
                if (dialog != null) {
                    val window = dialog.window
                    if (window != null) {
                        decorView = window.decorView
                    }
                }
            }
            if (decorView == null) {
                throw IllegalStateException("Fragment $fragment does not have a NavController set")
            }
            return com.bumptech.glide.e_2.k(decorView)
        }

        /**
         * Returns a two-bit code: 1 for bold, 2 for italic, 3 for both, 0 for neither. Bold means
         * the weight's l value is at or above that of the reference the code calls bold, so a
         * weight exactly equal to it counts as bold. Italic means fontStyle is exactly 1. A weight
         * at the reference with fontStyle 1 gives 3; a lighter weight with fontStyle 0 gives 0.
         */
        fun isGreaterOrEqualToAnyOf(fontWeight: b1.l_2, fontStyle: Int): Int {
            val bold = b1.l_2.m
            val isBold = fontWeight.l.compareTo(bold.l) >= 0
            val isItalic = fontStyle == 1
            if (isItalic && isBold) {
                return 3
            }
            if (isBold) {
                return 1
            }
            if (isItalic) {
                return 2
            }
            return 0
        }

        fun getDrawableForId(context: Context, id: Int): Drawable? {
            return o.G0_2.b().d(context, id)
        }

        fun findRootView(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null) {
                if (info.hintText != null) {
                    return
                }
                var parent = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * The branch is chosen by the type's ordinal, so reordering that enum changes which class
         * each notification becomes. Every !! throws NullPointerException when the field is
         * missing for that branch. Ordinals above 5 throw NoWhenBranchMatchedException instead of
         * returning a default.
         */
        fun toNotificationItem(notification: NotificationItem): NotificationItem {
            return when (notification.type.ordinal) {
                0 -> NewArticleNotification( // the cases follow the type's ordinals (NEW_ARTICLE, NEW_COMMENT, NEW_COMMENT_REPLY, ...); 0, 2 and 4 named the wrong classes
                    notification.id,
                    notification.cdate,
                    notification.channelId!!,
                    notification.articleId!!,
                    notification.data!! as Map<String?, Any?>,
                    notification.read_status
                )
                // Comment and reply notifications take the same seven arguments, in the same
                // order, and may carry a null count.
                1 -> CommentNotification(
                    notification.id,
                    notification.cdate,
                    notification.articleId!!,
                    notification.data!!,
                    notification.aggregation,
                    notification.read_status,
                    notification.count
                )
                2 -> ReplyNotification(
                    notification.id,
                    notification.cdate,
                    notification.articleId!!,
                    notification.data!!,
                    notification.aggregation,
                    notification.read_status,
                    notification.count
                )
                // Unlike the comment and reply branches, this one requires a non-null count and
                // always adds the constant 2 as its last argument.
                3 -> ArticleCommentNotification(
                    notification.id,
                    notification.cdate,
                    notification.articleId!!,
                    notification.data!!,
                    notification.read_status,
                    notification.count!!,
                    2
                )
                // The mention branch takes no aggregation or count, only id, date, article, data
                // and read status.
                4 -> ArticleMentionNotification(
                    notification.id,
                    notification.cdate,
                    notification.articleId!!,
                    notification.data!!,
                    notification.read_status
                )
                // The external-link branch needs no article id, so only data must be present.
                5 -> ExternalLinkNotification(
                    notification.id,
                    notification.cdate,
                    notification.data!!,
                    notification.read_status
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun parseCategory(value: String): MessageType {
            return MessageType.fromValue(value)
        }

        /**
         * Passing false as the second argument loads the class without running its static
         * initializers. Only ClassNotFoundException becomes null; other failures while linking the
         * class still propagate. A null loader means the bootstrap loader, as Class.forName
         * defines it.
         */
        fun loadClassOrNull(loader: ClassLoader?, fqName: String): Class<*>? {
            return try {
                Class.forName(fqName, false, loader)
            } catch (ex: ClassNotFoundException) {
                null
            }
        }

        /**
         * Reads and writes are relative: xBuffer, yBuffer and destinationBuffer each advance their
         * position by limit. Calling it twice with the same buffers therefore continues where the
         * first call stopped rather than repeating it.
         */
        fun xorInto(
            destinationBuffer: ByteBuffer,
            xBuffer: ByteBuffer,
            yBuffer: ByteBuffer,
            limit: Int
        ) {
            // All four conditions are checked before any byte moves, so a rejected call leaves
            // every buffer position unchanged. For example, limit 8 with xBuffer.remaining() of 6
            // throws before anything is read.
            if (limit < 0 || limit > xBuffer.remaining() || limit > yBuffer.remaining() || limit > destinationBuffer.remaining()) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            // A limit of 0 passes the check and changes nothing.
            for (index in 0 until limit) {
                destinationBuffer.put((xBuffer.get().toInt() xor yBuffer.get().toInt()).toByte())
            }
        }

        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
            // On a length mismatch require throws IllegalArgumentException with the message shown.
            // Equal-length empty arrays give an empty result.
            require(x.size == y.size) { "The lengths of x and y should match." }
            return xorBytes(0, 0, x.size, x, y)
        }

        fun xorBytes(
            xOffset: Int,
            yOffset: Int,
            length: Int,
            x: ByteArray,
            y: ByteArray
        ): ByteArray {
            // Bounds are checked as size minus length, and length is already known to be
            // non-negative, so no int sum can overflow. For x of size 8 and length 4, xOffset 5
            // fails because 8 − 4 = 4 < 5, while xOffset 4 reads indices 4 to 7.
            if (length < 0 || x.size - length < xOffset || y.size - length < yOffset) {
                throw IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.")
            }
            // The result always has exactly length bytes and starts at index 0, whatever the
            // offsets are.
            val result = ByteArray(length)
            for (index in 0 until length) {
                result[index] = (x[xOffset + index].toInt() xor y[yOffset +
                        index].toInt()).toByte()
            }
            return result
        }

        /**
         * Each parameter owns a 3-bit slot in changed: articleContext at 0, icon at 1, modifier at
         * 2, theme at 3, size at 4, tint at 5 and contentDescription at 6. In each slot the code
         * writes 2 shifted into place for unchanged and 4 for changed. Bit 8 of defaults marks
         * theme as defaulted.
         */
        fun EditMenuButton(
            articleContext: ArticleNode,
            icon: LocalImageResource?,
            modifier: n0.r_2?,
            theme: ArticleToolBarTheme?,
            size: Float,
            tint: u0.p_2?,
            contentDescription: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var iconSize = size
            var resultModifier = modifier
            composer.startRestartGroup(-1731235617)
            // Zero in bits 1–2 means the caller passed no marker for articleContext, so
            // composer.changed decides: 4 when it differs, 2 when it does not.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(articleContext)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 32 else 16)
            }
            // The modifier slot is filled with 0x180 without asking the composer. A new modifier
            // therefore never forces a recomposition by itself, and the render branch replaces it
            // anyway.
            var dirty2 = dirty or 0x180
            val themeDefault = defaults and 8
            if (themeDefault != 0) {
                // When theme is defaulted, 0xd80 fills both the modifier slot (0x180) and the
                // theme slot (0xc00), and the theme argument is never compared.
                dirty2 = dirty or 0xd80
            } else if ((changed and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.changed(theme)) 2048 else 1024)
            }
            // 0x6000 fills the size slot the same way, and the render branch overwrites size with
            // 24f, so whatever the caller passes for size has no effect.
            var dirty3 = dirty2 or 0x6000
            if ((0x30000 and changed) == 0) {
                dirty3 = dirty3 or (if (composer.changed(tint)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty3 = dirty3 or (if (composer.changed(contentDescription)) 1048576 else 524288)
            }
            val resultTheme: ArticleToolBarTheme?
            if ((0x92493 and dirty3) == 599186 && composer.skipping) {
                // The mask 0x92493 keeps bit 0 and the low bit of each of the seven slots, and
                // only the unchanged markers set that low bit. 2+16+128+1024+8192+65536+524288 =
                // 599186, so the test passes only when every slot reports unchanged or filled and
                // bit 0 is clear.
                composer.skipToGroupEnd()
                resultTheme = theme
            } else {
                // With theme defaulted, MenuIconButton receives null and is given no theme of its
                // own.
                resultTheme = if (themeDefault != 0) null else theme
                iconSize = 24f
                // The key -1787778644 and the argument 0 distinguish this menu content from the
                // one OverflowMenuButton builds, which uses 1751146487 and 1.
                val menuContent = i0.d_2.d(-1787778644, J9.z_2(articleContext, 0), composer)
                // Shifting right by 3 moves each slot down one place, because MenuIconButton has
                // no articleContext. Icon goes from slot 1 to 0, theme from 3 to 2, size from 4 to
                // 3, tint from 5 to 4 and contentDescription from 6 to 5. The extra 0x180000 marks
                // menuContent's slot 6 as unchanged.
                val shifted = dirty3 shr 3
                MenuIconButton(
                    icon, resultTheme, iconSize, tint, contentDescription, menuContent, composer,
                    (shifted and 0x70000) or ((shifted and 0xe) or 0x180000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted))
                )
                // The scope below receives this base value instead of the caller's modifier.
                resultModifier = n0.o_2.a
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The scope receives the original changed and defaults masks, so a later restart
                // re-derives the markers exactly as this call did.
                scope.d = J9.s_2(articleContext, icon, resultModifier, resultTheme, iconSize, tint, contentDescription, changed, defaults)
            }
        }

        /**
         * Uses the same slot positions as EditMenuButton but has no theme parameter: tint is read
         * from slot 5 and contentDescription from slot 6, and slots 2–4 are always filled.
         */
        fun OverflowMenuButton(
            articleContext: ArticleNode,
            icon: LocalImageResource?,
            modifier: n0.r_2?,
            size: Float,
            tint: u0.p_2?,
            contentDescription: String?,
            composer: Composer,
            changed: Int
        ) {
            var iconSize = size
            composer.startRestartGroup(1807689514)
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(articleContext)) 4 else 2) else changed
            // 0x6d80 is 0x180 | 0xc00 | 0x6000, which fills slots 2, 3 and 4 at once. The modifier
            // and size never cause recomposition, and the skip test below uses the same 599186 sum
            // as EditMenuButton.
            var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (composer.changed(icon)) 32 else 16) else dirty) or 0x6d80
            if ((changed and 0x30000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(tint)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(contentDescription)) 1048576 else 524288)
            }
            val resultModifier: n0.r_2?
            if ((0x92493 and dirty2) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                iconSize = 24f
                val menuContent = i0.d_2.d(1751146487, J9.z_2(articleContext, 1), composer)
                val shifted = dirty2 shr 3
                // No theme is passed, so the menu button always receives null for it; the shifted
                // mask lines up with MenuIconButton exactly as in EditMenuButton.
                MenuIconButton(
                    icon, null, iconSize, tint, contentDescription, menuContent, composer,
                    0x180000 or (shifted and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000)
                )
                resultModifier = n0.o_2.a
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J9.p_2(articleContext, icon, resultModifier, iconSize, tint, contentDescription, changed)
            }
        }

        /**
         * The markers for items (slot 0), articleContext (slot 1) and theme (slot 3) come from
         * composer.changed whatever the caller sent. Modifier (slot 2) is filled with 0x180, and
         * arrangement (slot 4) is never compared here: its marker must arrive in changed.
         * ArticleToolbar passes 24576 (0x6000) for this.
         */
        fun ToolbarItems(
            items: List<*>,
            articleContext: ArticleNode,
            modifier: n0.r_2?,
            theme: ArticleToolBarTheme?,
            arrangement: F.f_2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1676172447)
            val dirty = changed or (if (composer.changed(items)) 4 else 2) or (if (composer.changed(articleContext)) 32 else 16) or 0x180 or (if (composer.changed(theme)) 2048 else 1024)
            val resultModifier: n0.r_2?
            if ((dirty and 0x2493) == 9362 && composer.skipping) {
                // 0x2493 checks bit 0 and slots 0–4, and 9362 = 2+16+128+1024+8192. A caller that
                // leaves slot 4 empty in changed therefore never allows a skip.
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                // The view and context are read through composition locals; the click handlers and
                // localized descriptions built in the loop depend on them.
                val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val isConfigurable = theme is ConfigurableToolbarTheme
                val configurableTheme = if (isConfigurable) theme as ConfigurableToolbarTheme else null
                // A ConfigurableToolbarTheme is asked for TOOL_BAR_ICON_COLOR, an ArticleBarTheme
                // for ICON_COLOR, and any other theme, or null, leaves the icons untinted. The
                // color comes back as a Number and is turned into an int before wrapping.
                val iconColor: Number? = if (isConfigurable) {
                    (theme as ConfigurableToolbarTheme).color(ThemeColorKey.TOOL_BAR_ICON_COLOR)
                } else if (theme is ArticleBarTheme) {
                    theme.color(ThemeColorKey.ICON_COLOR)
                } else {
                    null
                }
                val tint = if (iconColor != null) u0.p_2(u0.l_2.c(iconColor.toInt())) else null
                val rowPolicy = q0_2.a(arrangement, n0.c_2.v, composer, 54)
                val compositeKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val baseModifier = n0.o_2.a
                val materialized = n0.a_2.c(composer, baseModifier)
                val constructor = M0.i_2.b
                // The row node is created on first insertion and reused on later passes. The
                // following updates store its measure policy, the current composition locals, the
                // compound key and the modifier on it, and the endNode after the loop closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                a0.b_2.o(composer, rowPolicy, M0.i_2.f)
                a0.b_2.o(composer, localMap, M0.i_2.e)
                val setCompositeKey = M0.i_2.g
                // The compound key is written on insertion, or when the remembered value no longer
                // matches it.
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    u2.g_2.l(compositeKey, composer, compositeKey, setCompositeKey)
                }
                a0.b_2.o(composer, materialized, M0.i_2.d)
                // Wrapping the loop in one replace group, and each item in its own keyed group,
                // lets the composer replace one item's subtree when its kind changes without
                // disturbing the rest.
                composer.startReplaceGroup(-554803746)
                // Elements are cast one by one as they are matched. An element that is none of
                // LabelItem, IconButtonItem or ToggleItem ends the composition with
                // NoWhenBranchMatchedException.
                for (item in items as List<ToolbarItem>) {
                    val isLabel = item is LabelItem
                    val empty = a0.j.a
                    if (isLabel) {
                        composer.startReplaceGroup(713126695)
                        // Style and case come only from a ConfigurableToolbarTheme; with any other
                        // theme the label keeps its text and gets a null style.
                        val style = configurableTheme?.labelStyleFor((item as LabelItem).type)
                        val lowercase = configurableTheme != null && configurableTheme.isLowercase((item as LabelItem).type)
                        val uppercase = configurableTheme != null && configurableTheme.isUppercase((item as LabelItem).type)
                        val label = item as LabelItem
                        var text = label.text
                        // Lowercase is checked first, so a type configured as both lowercase and
                        // uppercase ends up lowercase. Both conversions use Locale.ROOT, so the
                        // device language never changes the result.
                        if (lowercase) {
                            text = text.lowercase(Locale.ROOT)
                        } else if (uppercase) {
                            text = text.uppercase(Locale.ROOT)
                        }
                        composer.startReplaceGroup(161566215)
                        val onClick: sb.a_2?
                        if (label.type == ToolbarItemType.SOURCE) {
                            // Only SOURCE labels get a click handler. It is remembered in this
                            // group and rebuilt when articleContext or view changes, or when
                            // nothing is stored yet; every other label gets null and is not
                            // clickable.
                            composer.startReplaceGroup(161568175)
                            val inputsChanged = composer.changed(articleContext) or composer.changed(view)
                            var remembered = composer.rememberedValue()
                            if (inputsChanged || remembered == empty) {
                                remembered = J9.t_2(articleContext, view, 0)
                                composer.updateRememberedValue(remembered)
                            }
                            onClick = remembered as sb.a_2
                            composer.endReplaceGroup()
                        } else {
                            onClick = null
                        }
                        composer.endReplaceGroup()
                        // Passing changed 0 makes ToolbarLabel compare every argument itself.
                        ToolbarLabel(text, null, style, onClick, composer, 0)
                        composer.endReplaceGroup()
                    } else if (item is IconButtonItem) {
                        composer.startReplaceGroup(713894720)
                        val buttonItem = item
                        val type = buttonItem.type
                        var label = buttonItem.label
                        val itemType = buttonItem.type
                        val icon = buttonItem.icon
                        // Only ordinals 0, 2, 6, 8 and 9 have dedicated branches. Any other type
                        // gets an icon with a click handler remembered once and never rebuilt.
                        when (type.ordinal) {
                            0 -> {
                                composer.startReplaceGroup(713889543)
                                // The content description is looked up in the configuration's
                                // localizer first. The string resource is used when there is no
                                // configuration or when the key has no translation.
                                val config = AppComponent.get(context).configHolder.current as AppConfig?
                                var description: String?
                                if (config != null) {
                                    val localizer = config.localizer()
                                    description = localizer.translate("contentDescriptions.shareButton")
                                    if (description == null) {
                                        description = context.getString(R.string.share_button)
                                    }
                                } else {
                                    description = context.getString(R.string.share_button)
                                }
                                composer.startReplaceGroup(161587485)
                                // The share handler is remembered under articleContext and view,
                                // and built with the argument 1; the SOURCE label uses 0, the
                                // ordinal-6 button 2 and the comment button 3.
                                val inputsChanged = composer.changed(articleContext) or composer.changed(view)
                                var remembered = composer.rememberedValue()
                                if (inputsChanged || remembered == empty) {
                                    remembered = J9.t_2(articleContext, view, 1)
                                    composer.updateRememberedValue(remembered)
                                }
                                val onClick = remembered as sb.a_2
                                composer.endReplaceGroup()
                                // defaults 60 = 4+8+16+32 marks modifier, label, style and size as
                                // defaulted. The description is passed on because bit 0x80 is not
                                // set.
                                ToolbarIconButton(icon, onClick, null, null, null, 0f, tint, description, composer, 0, 60)
                                composer.endReplaceGroup()
                            }
                            2 -> {
                                composer.startReplaceGroup(161617485)
                                composer.startReplaceGroup(161623437)
                                val inputsChanged = composer.changed(articleContext) or composer.changed(view)
                                var remembered = composer.rememberedValue()
                                if (inputsChanged || remembered == empty) {
                                    remembered = J9.t_2(articleContext, view, 3)
                                    composer.updateRememberedValue(remembered)
                                }
                                val onClick = remembered as sb.a_2
                                composer.endReplaceGroup()
                                // (dirty shr 3) and 0xe moves articleContext's marker from slot 1
                                // to CommentButton's slot 0. dirty and 0x1c00 keeps theme's marker
                                // in slot 3, which is also CommentButton's theme slot.
                                CommentButton(articleContext, icon, tint, theme, null, onClick, composer, ((dirty shr 3) and 0xe) or (dirty and 0x1c00))
                                composer.endReplaceGroup()
                            }
                            6 -> {
                                composer.startReplaceGroup(714385481)
                                // A style is looked up only when the button has a label, so an
                                // unlabeled button never asks the theme for one.
                                val style = if (label != null && configurableTheme != null) configurableTheme.labelStyleFor(itemType) else null
                                val lowercase = configurableTheme != null && configurableTheme.isLowercase(itemType)
                                val uppercase = configurableTheme != null && configurableTheme.isUppercase(itemType)
                                if (label != null) {
                                    if (lowercase) {
                                        label = label.lowercase(Locale.ROOT)
                                    } else if (uppercase) {
                                        label = label.uppercase(Locale.ROOT)
                                    }
                                } else {
                                    label = null
                                }
                                composer.startReplaceGroup(161612335)
                                val inputsChanged = composer.changed(articleContext) or composer.changed(view)
                                var remembered = composer.rememberedValue()
                                if (inputsChanged || remembered == empty) {
                                    remembered = J9.t_2(articleContext, view, 2)
                                    composer.updateRememberedValue(remembered)
                                }
                                val onClick = remembered as sb.a_2
                                composer.endReplaceGroup()
                                // defaults 164 = 4+32+128 defaults modifier, size and
                                // contentDescription, while the label and its style are passed
                                // through.
                                ToolbarIconButton(icon, onClick, null, label, style, 0f, tint, null, composer, 0, 164)
                                composer.endReplaceGroup()
                            }
                            8 -> {
                                composer.startReplaceGroup(161628644)
                                val config = AppComponent.get(context).configHolder.current as AppConfig?
                                var description: String?
                                if (config != null) {
                                    val localizer = config.localizer()
                                    description = localizer.translate("contentDescriptions.editMenu")
                                    if (description == null) {
                                        description = context.getString(R.string.edit_menu)
                                    }
                                } else {
                                    description = context.getString(R.string.edit_menu)
                                }
                                // EditMenuButton reads only bit 8 of defaults, so 28 makes it drop
                                // the theme. Only articleContext's marker is forwarded; the button
                                // compares the rest itself.
                                EditMenuButton(articleContext, icon, null, null, 0f, tint, description, composer, (dirty shr 3) and 0xe, 28)
                                composer.endReplaceGroup()
                            }
                            9 -> {
                                composer.startReplaceGroup(161642348)
                                // Unlike the share and edit buttons, this description comes
                                // straight from the string resource, with no localizer lookup.
                                OverflowMenuButton(articleContext, icon, null, 0f, tint, context.getString(R.string.cd_more_options), composer, (dirty shr 3) and 0xe)
                                composer.endReplaceGroup()
                            }
                            else -> {
                                composer.startReplaceGroup(716198888)
                                composer.startReplaceGroup(161654478)
                                var remembered = composer.rememberedValue()
                                // Remembered with no keys, so this handler is built once per
                                // position and kept even if the item's type or icon changes.
                                if (remembered == empty) {
                                    remembered = ad.m_2(11)
                                    composer.updateRememberedValue(remembered)
                                }
                                val onClick = remembered as sb.a_2
                                composer.endReplaceGroup()
                                // changed 48 fills onClick's slot, so the stored handler is never
                                // compared. defaults 188 = 4+8+16+32+128 defaults everything but
                                // icon, onClick and tint.
                                ToolbarIconButton(icon, onClick, null, null, null, 0f, tint, null, composer, 48, 188)
                                composer.endReplaceGroup()
                            }
                        }
                        composer.endReplaceGroup()
                    } else {
                        if (item !is ToggleItem) {
                            composer.startReplaceGroup(161553471)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(716432473)
                        val toggle = item
                        val type = toggle.type
                        val icons = toggle.icons
                        // Ordinal 1 draws a bookmark toggle here, and ordinals 3 and 4 are
                        // delegated. Any other toggle type emits an empty group, so it takes no
                        // space in the row.
                        when (type.ordinal) {
                            1 -> {
                                composer.startReplaceGroup(716782246)
                                // The selected state follows bookmarkedFlow's current value, read
                                // as LiveData, so the icon swaps when the bookmark changes without
                                // this list being rebuilt.
                                val selectedState = ToolbarButtons.collectState(articleContext.bookmarks().bookmarkedFlow.value as LiveData<*>, composer)
                                val icon = icons.icon()
                                val selectedIcon = icons.selectedIcon()
                                val config = AppComponent.get(context).configHolder.current as AppConfig?
                                var description: String?
                                if (config != null) {
                                    val localizer = config.localizer()
                                    description = localizer.translate("contentDescriptions.addToBookmarksButton")
                                    if (description == null) {
                                        description = context.getString(R.string.add_to_bookmarks_button)
                                    }
                                } else {
                                    description = context.getString(R.string.add_to_bookmarks_button)
                                }
                                composer.startReplaceGroup(161686657)
                                val contextChanged = composer.changed(articleContext)
                                var remembered = composer.rememberedValue()
                                // Keyed only on articleContext, since this handler does not
                                // capture the view.
                                if (contextChanged || remembered == empty) {
                                    remembered = J9.u_2(articleContext, 0)
                                    composer.updateRememberedValue(remembered)
                                }
                                val onClick = remembered as sb.a_2
                                composer.endReplaceGroup()
                                // changed 0 makes ToggleIconButton compare every argument itself.
                                ToggleIconButton(selectedState, icon, selectedIcon, onClick, null, 0f, tint, description, composer, 0)
                                composer.endReplaceGroup()
                            }
                            3, 4 -> {
                                composer.startReplaceGroup(716512112)
                                // (dirty shl 3) and 0xe000 moves theme's marker from slot 3 to
                                // slot 4, matching theme's position as the fifth argument of
                                // ToggleActionButton.
                                ToolbarButtons.ToggleActionButton(articleContext, icons, toggle.type, tint, theme, null, composer, ((dirty shr 3) and 0xe) or ((dirty shl 3) and 0xe000))
                                composer.endReplaceGroup()
                            }
                            else -> {
                                composer.startReplaceGroup(717415266)
                                composer.endReplaceGroup()
                            }
                        }
                        composer.endReplaceGroup()
                    }
                }
                composer.endReplaceGroup()
                composer.endNode()
                // The restart scope receives this base value, so a restart never sees the caller's
                // modifier.
                resultModifier = baseModifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J9.v_2(items, articleContext, resultModifier, theme, arrangement, changed, 0)
            }
        }

        /**
         * Only state is compared. Its marker is combined with 0x30, which fills the modifier slot,
         * and 0x13 == 18 (2 + 16) holds exactly when state reports unchanged and bit 0 is clear.
         */
        fun ArticleToolbar(
            state: ArticleToolbarProperties,
            modifier: n0.r_2?,
            composer: Composer,
            changed: Int
        ) {
            val itemGroups = state.items
            composer.startRestartGroup(-1828601848)
            val resultModifier: n0.r_2?
            if (((((if (composer.changed(state)) 4 else 2) or changed or 0x30) and 0x13) == 18) && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                // Only an ArticleBarTheme can set the bar color. Any other theme, or a theme
                // without BAR_COLOR, leaves the background at u0.p_2.h.
                val theme = state.theme
                val barTheme = theme as? ArticleBarTheme
                val barColor: Number? = barTheme?.color(ThemeColorKey.BAR_COLOR)
                val background = if (barColor != null) u0.l_2.c(barColor.toInt()) else u0.p_2.h
                val shape = u0.l_2.a
                resultModifier = n0.o_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.b(resultModifier, background, shape)
                val rowPolicy = q0_2.a(F.j.f, n0.c_2.v, composer, 54)
                val compositeKey = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = n0.a_2.c(composer, backgroundModifier)
                val constructor = M0.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                a0.b_2.o(composer, rowPolicy, M0.i_2.f)
                a0.b_2.o(composer, localMap, M0.i_2.e)
                val setCompositeKey = M0.i_2.g
                if (composer.inserting || composer.rememberedValue() != compositeKey) {
                    u2.g_2.l(compositeKey, composer, compositeKey, setCompositeKey)
                }
                a0.b_2.o(composer, materialized, M0.i_2.d)
                // The groups are read from itemGroups.l and itemGroups.m. An empty group is
                // skipped entirely, so no empty row is composed for it.
                val leading = itemGroups.l as List<*>
                val leadingItems = if (leading.isEmpty()) null else leading
                composer.startReplaceGroup(1059180236)
                if (leadingItems != null) {
                    // The two groups differ only in the second argument to F.j.h, both with 4f
                    // spacing. changed 24576 (0x6000) fills ToolbarItems' arrangement slot, which
                    // it needs before it can skip.
                    ToolbarItems(leadingItems, state.articleContext, null, state.theme, F.j.h(4f, n0.c_2.x), composer, 24576)
                }
                composer.endReplaceGroup()
                val trailing = itemGroups.m as List<*>
                val trailingItems = if (!trailing.isEmpty()) trailing else null
                composer.startReplaceGroup(1059190700)
                if (trailingItems != null) {
                    ToolbarItems(trailingItems, state.articleContext, null, state.theme, F.j.h(4f, n0.c_2.z), composer, 24576)
                }
                composer.endReplaceGroup()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J9.k(state, resultModifier, changed, 0)
            }
        }

        /**
         * changed holds slots 0–9, icon through onClick, and changed1 holds onLongClick (slot 0)
         * and onIconClick (slot 1). defaults bit 2 marks modifier, 0x200 onClick and 0x400
         * onLongClick as defaulted. The size slot is always filled and size is forced to 24f.
         */
        fun LabeledIconButton(
            icon: LocalImageResource,
            modifier: n0.r_2?,
            label: String?,
            labelStyle: TextStyle?,
            size: Float,
            tint: u0.p_2?,
            labelColor: u0.p_2?,
            theme: ArticleToolBarTheme?,
            contentDescription: String?,
            onClick: sb.a_2?,
            onLongClick: sb.a_2?,
            onIconClick: sb.a_2,
            composer: Composer,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            var iconSize = size
            composer.startRestartGroup(-297514673)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
            val modifierDefault = defaults and 2
            var resultModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(label)) 256 else 128)
            }
            var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(labelStyle)) 2048 else 1024) else dirty) or 0x6000
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(tint)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(labelColor)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(theme)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(contentDescription)) 67108864 else 33554432)
            }
            val onClickDefault = defaults and 0x200
            var resultOnClick = onClick
            if (onClickDefault != 0) {
                dirty2 = dirty2 or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty2 = dirty2 or (if (composer.changed(onClick)) 536870912 else 268435456)
            }
            val onLongClickDefault = defaults and 0x400
            var dirty3 = if (onLongClickDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changed(onLongClick)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty3 = dirty3 or (if (composer.changed(onIconClick)) 32 else 16)
            }
            val resultOnLongClick: sb.a_2?
            if ((dirty2 and 0x12492493) == 306783378 && (dirty3 and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
                resultOnLongClick = onLongClick
            } else {
                val base = n0.o_2.a
                if (modifierDefault != 0) {
                    resultModifier = base
                }
                iconSize = 24f
                if (onClickDefault != 0) {
                    resultOnClick = null
                }
                resultOnLongClick = if (onLongClickDefault != 0) null else onLongClick
                val labelBackground: u0.p_2?
                if (theme != null) {
                    val labelBackgroundColor = theme.color(ThemeColorKey.BUTTON_LABEL_BACKGROUND_COLOR)
                    val labelBarTheme = theme as? ArticleBarTheme
                    labelBackground = u0.p_2(
                        u0.l_2.c(
                            B1.a_2.b(
                                if (labelBarTheme != null) labelBarTheme.color(ThemeColorKey.BAR_COLOR) else theme.barColor(),
                                0.04f,
                                labelBackgroundColor
                            )
                        )
                    )
                } else {
                    labelBackground = null
                }
                composer.startReplaceGroup(-465190538)
                // With no theme, both backgrounds fall back to values read from the composition
                // local in A_2.a.
                val outerColor = if (labelBackground == null) (composer.consume(A_2.a) as y_2).a() else labelBackground.a
                composer.endReplaceGroup()
                val barTheme = theme as? ArticleBarTheme
                val iconBackgroundValue: Number? = if (barTheme != null) {
                    barTheme.color(ThemeColorKey.BAR_COLOR)
                } else if (theme == null) {
                    null
                } else {
                    theme.barColor()
                }
                val iconBackground = if (iconBackgroundValue != null) u0.p_2(u0.l_2.c(iconBackgroundValue.toInt())) else null
                composer.startReplaceGroup(-465180875)
                val innerColor = if (iconBackground == null) (composer.consume(A_2.a) as y_2).e() else iconBackground.a
                composer.endReplaceGroup()
                val corner = 4f
                val clipped = a7.a_2.j(androidx.compose.foundation.a_2.b(resultModifier!!, outerColor, L.f_2.a(corner)), L.f_2.a(corner)) // every caller passes a modifier
                // The outer box takes the long-click handler only when there is no onClick,
                // because with an onClick the inner icon box takes it.
                val outerLongClick = if (resultOnClick == null) resultOnLongClick else null
                composer.startReplaceGroup(-465170406)
                // 536870912 (2 shifted to bit 28) is the marker composer.changed(onClick) gave slot 9,
                // and 32 is the marker for onIconClick in the second mask. Either one rebuilds the
                // outer click lambda.
                val clickChanged = ((dirty2 and 0x70000000) == 536870912) or ((dirty3 and 0x70) == 32)
                var remembered = composer.rememberedValue()
                if (clickChanged || remembered == a0.j.a) {
                    // The outer click handler is built from both resultOnClick and onIconClick,
                    // and is rebuilt when either marker reports a change.
                    remembered = A7.g_2(11, resultOnClick, onIconClick)
                    composer.updateRememberedValue(remembered)
                }
                val outerClick = remembered as sb.a_2
                composer.endReplaceGroup()
                // The layout is a clickable outer box holding a row, which holds a padded icon box
                // and an optional label, each opened with the same create-or-reuse node sequence.
                val clickable = androidx.compose.foundation.a_2.f(clipped, outerLongClick, outerClick)
                val topStart = n0.c_2.l
                val boxPolicy = q_2.d(topStart, false)
                val boxKey = composer.compoundKeyHash
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = n0.a_2.c(composer, clickable)
                val constructor = M0.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = M0.i_2.f
                a0.b_2.o(composer, boxPolicy, setMeasurePolicy)
                val setLocals = M0.i_2.e
                a0.b_2.o(composer, boxLocals, setLocals)
                val setCompositeKey = M0.i_2.g
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    u2.g_2.l(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = M0.i_2.d
                a0.b_2.o(composer, boxModifier, setModifier)
                val centerVertically = n0.c_2.v
                val rowPolicy = q0_2.a(F.j.a, centerVertically, composer, 48)
                val rowKey = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = n0.a_2.c(composer, base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                a0.b_2.o(composer, rowPolicy, setMeasurePolicy)
                a0.b_2.o(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    u2.g_2.l(rowKey, composer, rowKey, setCompositeKey)
                }
                a0.b_2.o(composer, rowModifier, setModifier)
                val iconModifier = a7.a_2.j(
                    androidx.compose.foundation.a_2.b(
                        zb.F_2.z(resultModifier, corner, L.f_2.a(corner), false, 28),
                        innerColor,
                        L.f_2.a(corner)
                    ),
                    L.f_2.a(corner)
                )
                // When onClick is set, the icon box gets its own click modifier with onIconClick
                // and the long-click handler. Without onClick, only the outer box reacts.
                val iconClick = if (resultOnClick != null) {
                    androidx.compose.foundation.a_2.f(base, resultOnLongClick, onIconClick)
                } else {
                    base
                }
                val combined = iconModifier.d(iconClick)
                val padding = 8f
                val padded = androidx.compose.foundation.layout.a_2.k(combined, padding)
                val iconBoxPolicy = q_2.d(topStart, false)
                val iconBoxKey = composer.compoundKeyHash
                val iconBoxLocals = composer.currentCompositionLocalMap
                val iconBoxModifier = n0.a_2.c(composer, padded)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                a0.b_2.o(composer, iconBoxPolicy, setMeasurePolicy)
                a0.b_2.o(composer, iconBoxLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != iconBoxKey) {
                    u2.g_2.l(iconBoxKey, composer, iconBoxKey, setCompositeKey)
                }
                a0.b_2.o(composer, iconBoxModifier, setModifier)
                val sized = androidx.compose.foundation.layout.c_2.m(base, iconSize)
                // A color filter is built only when there is a tint; otherwise the icon keeps its
                // own colors.
                val colorFilter = if (tint != null) u0.j(tint.a, 5) else null
                // (dirty2 shr 21) and 0x70 moves contentDescription's marker from slot 8 to slot
                // 1, its position in LocalImage, and icon keeps slot 0.
                ResourceIcon.LocalImage(icon, contentDescription, sized, colorFilter, composer, (dirty2 and 0xe) or ((dirty2 shr 21) and 0x70), 0)
                composer.endNode()
                composer.startReplaceGroup(-1623325513)
                // No label means no text node at all, so the row holds only the icon.
                if (label != null) {
                    val style = labelStyle?.toComposeStyle()
                    composer.startReplaceGroup(-1623323882)
                    val textStyle = style ?: (composer.consume(L0_2.a) as X0.J_2)
                    composer.endReplaceGroup()
                    val textModifier = androidx.compose.foundation.layout.a_2.m(base, padding, 0f, 2)
                    // The label color is picked in order: labelColor, then labelStyle's color,
                    // then the value read from the composition local in L0_2.a.
                    val color: u0.p_2? = if (labelColor == null) {
                        if (labelStyle != null) u0.p_2(u0.l_2.c(labelStyle.color)) else null
                    } else {
                        labelColor
                    }
                    composer.startReplaceGroup(-1623319517)
                    val textColor = if (color == null) (composer.consume(L0_2.a) as X0.J_2).b() else color.a
                    composer.endReplaceGroup()
                    L0_2.b(label, textModifier, textColor, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, 48, 65528)
                }
                composer.endReplaceGroup()
                composer.endNode()
                composer.endNode()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J9.r_2(
                    icon, resultModifier, label, labelStyle, iconSize, tint, labelColor, theme, contentDescription,
                    resultOnClick, resultOnLongClick, onIconClick, changed, changed1, defaults
                )
            }
        }

        /**
         * Shows the comment count beside the icon through LabeledIconButton. The onClick given
         * here becomes LabeledIconButton's onIconClick, and its own onClick and onLongClick are
         * defaulted to null.
         */
        fun CommentButton(
            articleContext: ArticleNode,
            icon: LocalImageResource?,
            tint: u0.p_2?,
            theme: ArticleToolBarTheme?,
            modifier: n0.r_2?,
            onClick: sb.a_2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(472612396)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(articleContext)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(icon)) 32 else 16)
            }
            val labelColor = tint
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(tint)) 256 else 128)
            }
            // 0x6000 fills the modifier slot, and the skip test compares slots 0–5 against 74898 =
            // 2+16+128+1024+8192+65536.
            var dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (composer.changed(theme)) 2048 else 1024) else dirty) or 0x6000
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (composer.changed(onClick)) 131072 else 65536)
            }
            val resultModifier: n0.r_2?
            if ((0x12493 and dirty2) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                val isBarTheme = theme is ArticleBarTheme
                // The count is collected from articleContext.commentCount, so the button
                // recomposes when that value changes.
                var count = ToolbarButtons.collectState(articleContext.commentCount, composer).value as Int?
                var countLabelColor: u0.p_2? = null
                val countText: String?
                if (count != null) {
                    // Zero is treated like null, so a post with no comments shows the bare icon
                    // rather than "0".
                    if (count == 0) {
                        count = null
                    }
                    countText = count?.toString()
                } else {
                    countText = null
                }
                val style = theme?.labelStyle()
                // The tint is used as the count's text color only under an ArticleBarTheme; other
                // themes pass null and LabeledIconButton picks the color from the label style or
                // its default.
                if (isBarTheme) {
                    countLabelColor = labelColor
                }
                // The description is looked up in the article's own configuration, with the
                // cd_comment_button resource as the fallback when the key has no translation.
                val localizer = articleContext.appConfig().localizer()
                var description = localizer.translate("contentDescriptions.commentButton")
                composer.startReplaceGroup(803522238)
                if (description == null) {
                    description = (composer.consume(AndroidCompositionLocals_androidKt.b) as Context).getString(R.string.cd_comment_button)
                }
                composer.endReplaceGroup()
                val base = n0.o_2.a
                // The masks move markers to LabeledIconButton's slots: icon 1→0, the filled
                // modifier slot 4→1, tint 2→5 and theme 3→7. onClick's marker moves from slot 5
                // into changed1's slot 1. defaults 1552 = 1024+512+16, which defaults onLongClick
                // and onClick; bit 16 is not read there.
                LabeledIconButton(
                    icon!!, base, countText, style, 0f, tint, countLabelColor, theme, description, null, null, onClick, composer,
                    ((dirty2 shr 3) and 0xe) or ((dirty2 shr 9) and 0x70) or (0x70000 and (dirty2 shl 9)) or ((dirty2 shl 12) and 0x1c00000),
                    (dirty2 shr 12) and 0x70,
                    1552
                )
                resultModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J9.l_2(articleContext, icon, tint, theme, resultModifier, onClick, changed)
            }
        }

        /**
         * The modifier slot always compares the same base value. A new icon, theme, size, tint,
         * description or menuContent is what triggers recomposition.
         */
        fun MenuIconButton(
            icon: LocalImageResource?,
            theme: ArticleToolBarTheme?,
            size: Float,
            tint: u0.p_2?,
            contentDescription: String?,
            menuContent: i0.c_2,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1146052452)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
            val modifierChanged = changed and 0x30
            val base = n0.o_2.a
            if (modifierChanged == 0) {
                dirty = dirty or (if (composer.changed(base)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(theme)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(size)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(tint)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(contentDescription)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(menuContent)) 1048576 else 524288)
            }
            if ((0x92493 and dirty) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                composer.startReplaceGroup(-100148019)
                // The expanded state is created once with false and kept across recompositions of
                // this group. The click handler and the content lambda both share it, so opening
                // and closing the menu goes through this one state.
                var expandedState = composer.rememberedValue()
                val empty = a0.j.a
                if (expandedState == empty) {
                    expandedState = androidx.compose.runtime.d_2.g(false)
                    composer.updateRememberedValue(expandedState)
                }
                val expanded = expandedState as U
                composer.endReplaceGroup()
                composer.startReplaceGroup(-100145171)
                var remembered = composer.rememberedValue()
                // Remembered without keys, because it only needs the expanded state, which is
                // itself stable for the life of this group.
                if (remembered == empty) {
                    remembered = J9.w_2(expanded, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as sb.a_2
                composer.endReplaceGroup()
                // The icon content is built with size, tint, icon, description, theme, the
                // expanded state and menuContent, so any of them changing rebuilds it through the
                // composer.
                X.r0_2.a(
                    onClick, base, false, null,
                    i0.d_2.d(160830521, J9.A_2(size, tint, icon, contentDescription, theme, expanded, menuContent), composer),
                    composer, (dirty and 0x70) or 0x30006, 28
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J9.p_2(icon, theme, size, tint, contentDescription, menuContent, changed)
            }
        }

        /**
         * defaults bit 4 marks modifier, 8 label, 0x10 style, 0x20 size and 0x80
         * contentDescription as defaulted. Unlike the other buttons, size becomes 24f only when
         * defaulted, so an explicit size is kept.
         */
        fun ToolbarIconButton(
            icon: LocalImageResource?,
            onClick: sb.a_2,
            modifier: n0.r_2?,
            label: String?,
            labelStyle: TextStyle?,
            size: Float,
            tint: u0.p_2?,
            contentDescription: String?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var iconSize = size
            composer.startRestartGroup(1676373450)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(icon)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(onClick)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var resultModifier = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val labelDefault = defaults and 8
            var resultLabel = label
            if (labelDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
            }
            val styleDefault = defaults and 0x10
            var resultStyle = labelStyle
            if (styleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(labelStyle)) 16384 else 8192)
            }
            val sizeDefault = defaults and 0x20
            if (sizeDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(size)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(tint)) 1048576 else 524288)
            }
            val descriptionDefault = defaults and 0x80
            if (descriptionDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(contentDescription)) 8388608 else 4194304)
            }
            val resultDescription: String?
            if ((dirty and 0x492493) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
                resultDescription = contentDescription
            } else {
                val base = n0.o_2.a
                if (modifierDefault != 0) {
                    resultModifier = base
                }
                if (labelDefault != 0) {
                    resultLabel = null
                }
                if (styleDefault != 0) {
                    resultStyle = null
                }
                iconSize = if (sizeDefault != 0) 24f else iconSize
                resultDescription = if (descriptionDefault != 0) null else contentDescription
                // A null or empty label takes the plain icon-button path. Only a non-empty label
                // builds a clickable padded box with the icon and text side by side.
                if (resultLabel != null && resultLabel.length != 0) {
                    composer.startReplaceGroup(-1630661716)
                    val corner = 4f
                    val clipped = a7.a_2.j(resultModifier, L.f_2.a(corner))
                    composer.startReplaceGroup(-1630659747)
                    // 32 is the marker composer.changed(onClick) produced for slot 1, so the stored
                    // click lambda is rebuilt exactly when that call returned true or nothing is
                    // stored yet.
                    val clickChanged = (dirty and 0x70) == 32
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered == a0.j.a) {
                        remembered = J9.m_2(0, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val click = remembered as sb.a_2
                    composer.endReplaceGroup()
                    // The clipped area is made clickable first and then padded by 8f, so the
                    // padding lies inside the clickable region.
                    val padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(clipped, null, click, 7), 8f)
                    val boxPolicy = q_2.d(n0.c_2.l, false)
                    val boxKey = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = n0.a_2.c(composer, padded)
                    val constructor = M0.i_2.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = M0.i_2.f
                    a0.b_2.o(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = M0.i_2.e
                    a0.b_2.o(composer, boxLocals, setLocals)
                    val setCompositeKey = M0.i_2.g
                    if (composer.inserting || composer.rememberedValue() != boxKey) {
                        u2.g_2.l(boxKey, composer, boxKey, setCompositeKey)
                    }
                    val setModifier = M0.i_2.d
                    a0.b_2.o(composer, boxModifier, setModifier)
                    val centerVertically = n0.c_2.v
                    // The row spaces icon and text 4f apart, the same value used for the corner
                    // radius.
                    val rowPolicy = q0_2.a(F.j.g(corner), centerVertically, composer, 54)
                    val rowKey = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = n0.a_2.c(composer, base)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    a0.b_2.o(composer, rowPolicy, setMeasurePolicy)
                    a0.b_2.o(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKey) {
                        u2.g_2.l(rowKey, composer, rowKey, setCompositeKey)
                    }
                    a0.b_2.o(composer, rowModifier, setModifier)
                    val sized = androidx.compose.foundation.layout.c_2.m(base, iconSize)
                    val colorFilter = if (tint != null) u0.j(tint.a, 5) else null
                    // (dirty shr 18) and 0x70 moves the description's marker from slot 7 to
                    // LocalImage's slot 1.
                    ResourceIcon.LocalImage(icon, resultDescription, sized, colorFilter, composer, (dirty and 0xe) or ((dirty shr 18) and 0x70), 0)
                    val style = resultStyle?.toComposeStyle()
                    composer.startReplaceGroup(-927682375)
                    val textStyle = style ?: (composer.consume(L0_2.a) as X0.J_2)
                    composer.endReplaceGroup()
                    // Without a style the text uses u0.p_2.i as its color. (dirty shr 9) and 0xe
                    // moves the label's marker from slot 3 to slot 0.
                    L0_2.b(
                        resultLabel, null,
                        if (resultStyle != null) u0.l_2.c(resultStyle.color) else u0.p_2.i,
                        0L, 0L, 0L, 0, false, 0, 0, textStyle, composer,
                        (dirty shr 9) and 0xe, 65530
                    )
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1630672297)
                    // (dirty shr 3) and 0xe forwards onClick's marker from slot 1 to slot 0. The
                    // icon, size, tint and description reach the content through the lambda, not
                    // as direct arguments.
                    X.r0_2.a(
                        onClick, null, false, null,
                        i0.d_2.d(818712274, J9.B_2(iconSize, tint, icon, resultDescription), composer),
                        composer, ((dirty shr 3) and 0xe) or 0x30000, 30
                    )
                    composer.endReplaceGroup()
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J9.n_2(icon, onClick, resultModifier, resultLabel, resultStyle, iconSize, tint, resultDescription, changed, defaults)
            }
        }

        fun ToolbarLabel(
            text: String,
            modifier: n0.r_2?,
            style: TextStyle?,
            onClick: sb.a_2?,
            composer: Composer,
            changed: Int
        ) {
            // Markers for text, style and onClick always come from composer.changed, and the
            // modifier slot is filled with 0x30. 1170 = 2+16+128+1024 means all four slots report
            // unchanged.
            composer.startRestartGroup(-1726697917)
            val dirty = changed or (if (composer.changed(text)) 4 else 2) or 0x30 or (if (composer.changed(style)) 256 else 128) or (if (composer.changed(onClick)) 2048 else 1024)
            val resultModifier: n0.r_2?
            if ((dirty and 0x493) == 1170 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                var clickModifier: n0.r_2? = null
                val composeStyle = style?.toComposeStyle()
                composer.startReplaceGroup(1662386164)
                val textStyle = composeStyle ?: (composer.consume(L0_2.a) as X0.J_2)
                composer.endReplaceGroup()
                // The text color comes from the style when there is one, otherwise from u0.p_2.i,
                // regardless of the text style read from the composition local.
                val color = if (style != null) u0.l_2.c(style.color) else u0.p_2.i
                composer.startReplaceGroup(1662391387)
                val base = n0.o_2.a
                // Without an onClick, the text gets the bare base modifier and is not clickable.
                if (onClick != null) {
                    composer.startReplaceGroup(-1012045419)
                    // 2048 is the marker composer.changed(onClick) produced in slot 3, so the wrapper
                    // lambda is rebuilt exactly then.
                    val clickChanged = (dirty and 0x1c00) == 2048
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered == a0.j.a) {
                        remembered = J9.m_2(1, onClick)
                        composer.updateRememberedValue(remembered)
                    }
                    val click = remembered as sb.a_2
                    composer.endReplaceGroup()
                    clickModifier = androidx.compose.foundation.a_2.e(base, null, click, 7)
                }
                composer.endReplaceGroup()
                // The caller's modifier is not applied; the text always uses either the click
                // modifier or the base value.
                L0_2.b(text, clickModifier ?: base, color, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composer, dirty and 0xe, 65528)
                resultModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J9.q_2(text, resultModifier, style, onClick, changed, 0)
            }
        }

        fun ToggleIconButton(
            selectedState: a0.G0_2,
            icon: LocalImageResource?,
            selectedIcon: LocalImageResource?,
            onClick: sb.a_2,
            modifier: n0.r_2?,
            size: Float,
            tint: u0.p_2?,
            contentDescription: String?,
            composer: Composer,
            changed: Int
        ) {
            var iconSize = size
            composer.startRestartGroup(1505885039)
            // 0xdb6000 fills slots 4–7 (modifier, size and two unused positions). tint and
            // contentDescription are read from slots 8 and 9, and the skip test below uses the
            // same 306783378 sum as LabeledIconButton.
            val dirty = changed or (if (composer.changed(selectedState)) 4 else 2) or (if (composer.changed(icon)) 32 else 16) or
                (if (composer.changed(selectedIcon)) 256 else 128) or (if (composer.changed(onClick)) 2048 else 1024) or 0xdb6000 or
                (if (composer.changed(tint)) 67108864 else 33554432) or (if (composer.changed(contentDescription)) 536870912 else 268435456)
            val resultModifier: n0.r_2?
            if ((0x12492493 and dirty) == 306783378 && composer.skipping) {
                composer.skipToGroupEnd()
                resultModifier = modifier
            } else {
                iconSize = 24f
                // Only a value of exactly true shows the selected icon; false or null shows the
                // normal one.
                val currentIcon = if (selectedState.value == true) selectedIcon else icon
                // Shifting right by 6 moves each slot down two places, so onClick lands in slot 1,
                // the filled slots in 2–5, tint in 6 and the description in 7, matching
                // ToolbarIconButton. The mask starts at bit 4, leaving the icon slot empty, so
                // ToolbarIconButton compares the swapped icon itself.
                val flags = (dirty shr 6) and 0x1fffff0
                val base = n0.o_2.a
                // The size is already 24f and defaults is 0, so ToolbarIconButton keeps every
                // value passed here.
                ToolbarIconButton(currentIcon, onClick, base, null, null, iconSize, tint, contentDescription, composer, flags, 0)
                resultModifier = base
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J9.o_2(selectedState, icon, selectedIcon, onClick, resultModifier, iconSize, tint, contentDescription, changed)
            }
        }

        /**
         * The range check comes first, so (5, 3) with size 2 throws IndexOutOfBoundsException, not
         * IllegalArgumentException. startIndex equal to endIndex is valid and means an empty
         * range.
         */
        fun checkStartEndIndex(startIndex: Int, endIndex: Int, size: Int) = when {
            startIndex < 0 || endIndex > size ->
                throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")
            startIndex > endIndex ->
                throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")
            else -> Unit
        }

        /**
         * Same order and rules as checkStartEndIndex, with the messages naming fromIndex and
         * toIndex.
         */
        fun checkFromToIndex(fromIndex: Int, toIndex: Int, size: Int) = when {
            fromIndex < 0 || toIndex > size ->
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            fromIndex > toIndex ->
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            else -> Unit
        }

        /**
         * Returns the concatenation of a group of byte arrays.
         *
         * @return a byte array with a copy of the bytes in `byteArrays`; the bytes are copied
         * in the order of the byte arrays in `byteArrays` and in the order of the bytes in
         * those byte arrays.
         * @exception java.security.GeneralSecurityException if the size of the concatenation exceeds the
         * limit for a single byte array.
         */
        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg byteArrays: ByteArray): ByteArray {
            var length = 0
            for (byteArray in byteArrays) {
                // The sum is checked before each addition, so it can never wrap to a negative
                // size. With a running length of Int.MAX_VALUE − 2 and a 3-byte array, the check
                // fails and throws.
                if (length > Int.MAX_VALUE - byteArray.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += byteArray.size
            }

            // Copy the inputs one by one.
            val result = ByteArray(length)
            var pos = 0
            for (byteArray in byteArrays) {
                // With no arguments, both loops are skipped and an empty array comes back.
                System.arraycopy(byteArray, 0, result, pos, byteArray.size)
                pos += byteArray.size
            }
            return result
        }

        // The toolbar composables under the names their restart blocks (the app.article2 lambda classes that
        // J9's names point at) call them by, callable from Java.

        /** ToggleIconButton, as StyleLambda calls it. */
        @JvmStatic
        @JvmName("ToggleAction") // takes Color?, which Kotlin would mangle into a name Java cannot call
        fun ToggleAction(
            selectedState: a0.G0_2, icon: LocalImageResource?, selectedIcon: LocalImageResource?, onClick: sb.a_2,
            modifier: n0.r_2?, size: Float, tint: u0.p_2?, contentDescription: String?, composer: Composer, changed: Int
        ) = ToggleIconButton(selectedState, icon, selectedIcon, onClick, modifier, size, tint, contentDescription, composer, changed)

        /** ToolbarIconButton, as app.article2.ArticleContentLambda calls it. */
        @JvmStatic
        @JvmName("ActionLabel") // takes Color?, which Kotlin would mangle into a name Java cannot call
        fun ActionLabel(
            icon: LocalImageResource?, onClick: sb.a_2, modifier: n0.r_2?, label: String?, labelStyle: TextStyle?, size: Float,
            tint: u0.p_2?, contentDescription: String?, composer: Composer, changed: Int, defaults: Int
        ) = ToolbarIconButton(icon, onClick, modifier, label, labelStyle, size, tint, contentDescription, composer, changed, defaults)

        /** OverflowMenuButton, as ToolbarLambda (kind 0) calls it. */
        @JvmStatic
        @JvmName("ArticleToolbar") // takes Color?, which Kotlin would mangle into a name Java cannot call
        fun ArticleToolbar(
            articleContext: ArticleNode, icon: LocalImageResource?, modifier: n0.r_2?, size: Float, tint: u0.p_2?,
            contentDescription: String?, composer: Composer, changed: Int
        ) = OverflowMenuButton(articleContext, icon, modifier, size, tint, contentDescription, composer, changed)

        /** MenuIconButton, as ToolbarLambda (kind 1) calls it; the theme is the toolbar theme it was given. */
        @JvmStatic
        @JvmName("ToolbarButton") // takes Color?, which Kotlin would mangle into a name Java cannot call
        fun ToolbarButton(
            icon: LocalImageResource?, theme: app.style.CardStyleResolver?, size: Float, tint: u0.p_2?,
            contentDescription: String?, menuContent: i0.c_2, composer: Composer, changed: Int
        ) = MenuIconButton(icon, theme as ArticleToolBarTheme?, size, tint, contentDescription, menuContent, composer, changed)

        /** CommentButton, as ArticleLambda (kind 0) calls it. */
        @JvmStatic
        @JvmName("ActionItem") // takes Color?, which Kotlin would mangle into a name Java cannot call
        fun ActionItem(
            articleContext: ArticleNode, icon: LocalImageResource?, tint: u0.p_2?, theme: app.style.CardStyleResolver?,
            modifier: n0.r_2?, onClick: sb.a_2, composer: Composer, changed: Int
        ) = CommentButton(articleContext, icon, tint, theme as ArticleToolBarTheme?, modifier, onClick, composer, changed)

        /** ToolbarLabel, as SocialActionLambda (variant 0) calls it. */
        @JvmStatic
        fun renderTextField(text: String, modifier: n0.r_2?, style: TextStyle?, onClick: sb.a_2?, composer: Composer, changed: Int) =
            ToolbarLabel(text, modifier, style, onClick, composer, changed)

        /** ArticleToolbar, as DispatchLambda (kind 0) calls it. */
        @JvmStatic
        fun PollContent(state: ArticleToolbarProperties, modifier: n0.r_2?, composer: Composer, changed: Int) =
            ArticleToolbar(state, modifier, composer, changed)

        /** ToolbarItems, as ConversationLambda (variant 0) calls it. */
        @JvmStatic
        fun renderArticles(
            items: List<*>, articleContext: ArticleNode, modifier: n0.r_2?, theme: app.style.CardStyleResolver?,
            arrangement: F.f_2, composer: Composer, changed: Int
        ) = ToolbarItems(items, articleContext, modifier, theme as ArticleToolBarTheme?, arrangement, composer, changed)

        /** EditMenuButton, as PostActionLambda calls it. */
        @JvmStatic
        @JvmName("renderCell") // takes Color?, which Kotlin would mangle into a name Java cannot call
        fun renderCell(
            articleContext: ArticleNode, icon: LocalImageResource?, modifier: n0.r_2?, theme: app.style.CardStyleResolver?,
            size: Float, tint: u0.p_2?, contentDescription: String?, composer: Composer, changed: Int, defaults: Int
        ) = EditMenuButton(articleContext, icon, modifier, theme as ArticleToolBarTheme?, size, tint, contentDescription, composer, changed, defaults)

        /** LabeledIconButton, as ArticleContentLambda2 calls it. */
        @JvmStatic
        @JvmName("renderArticleContent") // takes Color?, which Kotlin would mangle into a name Java cannot call
        fun renderArticleContent(
            icon: LocalImageResource, modifier: n0.r_2?, label: String?, labelStyle: TextStyle?, size: Float, tint: u0.p_2?,
            labelColor: u0.p_2?, theme: app.style.CardStyleResolver?, contentDescription: String?, onClick: sb.a_2?,
            onLongClick: sb.a_2?, onIconClick: sb.a_2, composer: Composer, changed: Int, changed1: Int, defaults: Int
        ) = LabeledIconButton(icon, modifier, label, labelStyle, size, tint, labelColor, theme as ArticleToolBarTheme?,
            contentDescription, onClick, onLongClick, onIconClick, composer, changed, changed1, defaults)

        /** createItemFromArticle, under the name the magazine list builders call it by (ArticleListController, MagazineViewModel). */
        @JvmStatic
        fun create(article: ArticleDetails, parent: AppContext): ArticleNode = createItemFromArticle(article, parent)

        /** createItemFromArticle, under the name the agenda feed and the reaction list call it by (MapLambda, ReactionItemsBuilderJob). */
        @JvmStatic
        fun convert(article: ArticleDetails, parent: AppContext): ArticleNode = createItemFromArticle(article, parent)

        /**
         * Only an ArticleAuthorDetails contributes its authorsProfile; any other ArticleDetails
         * passes null for it.
         */
        @JvmStatic
        fun createItemFromArticle(
            article: ArticleDetails,
            parent: AppContext
        ): ArticleNode {
            return createItemForArticle(
                ArticleDetail(
                    article.article,
                    article.source,
                    article.tags,
                    (article as? app.article.model.ArticleAuthorDetails)?.authorsProfile
                ),
                parent
            )
        }

        /**
         * ArticleSummary is the same type as ArticleDetails, but this path never passes
         * authorsProfile, even when the summary is an ArticleAuthorDetails. That is the only
         * difference from createItemFromArticle.
         */
        fun createItemFromSummary(
            summary: ArticleSummary,
            parent: AppContext
        ): ArticleNode {
            return createItemForArticle(
                ArticleDetail(
                    summary.article,
                    summary.source,
                    summary.tags
                ),
                parent
            )
        }
    }
}

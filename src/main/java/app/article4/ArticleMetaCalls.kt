package app.article4

import app.channels.ArticleCell
import app.channels.ContextNode
import app.style.CardStyleResolver
import app.style.ThemeColorKey

/*
 * The names ArticleMetaProvider reads its style by, handing on to what CardStyleResolver declares.
 */

/**
 * The style's list under [key] with its entries taken as [T] (getList; the entries are not checked, so a list of
 * maps fails only where an entry is used as [T], which is when ArticleMetaProvider falls back to reading maps, as
 * the profile list's style reads its actions).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> CardStyleResolver.getRawList(key: ThemeColorKey): List<T>? = getList(key) as List<T>?

/** The node the style was made for (CardStyleResolver's context). */
internal val CardStyleResolver.engineContext: ContextNode
    get() = context

/**
 * One meta field block of the article detail, of the kind the style's metaFields names: 0 the auto tags, 1 a
 * horizontal rule, 2 the contributors, 3 the header (ArticleMetaProvider.blockFor).
 * GUESS: nothing in this version reads the blocks beyond ArticleMetaProvider.metaFields, so a block only keeps its
 * article and kind.
 */
class BaseBlock(@JvmField val context: ArticleCell, @JvmField val kind: Int)

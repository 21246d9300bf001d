/*
 * Builds the article detail page, handing the cell, the override parameters and 4 to its
 * TopBarPage base. metaFields and parseMetaFields read a theme list as plain names. If that read
 * throws, they read it again as maps and take each map's "type" entry. Names that do not resolve
 * are dropped. json fills the lazily built Pebble template with parameters that the cell builds
 * for this page.
 */
package app.article4

import app.actions2.TopBarPage
import app.channels.ArticleCell
import app.elements.ElementResolver
import app.elements.ElementType
import app.style.ColorLevel
import app.style.ThemeColorKey
import app.templates.articleTemplate
import app.values.mapValue
import java.io.StringWriter

class ArticleMetaProvider(

    overrideParams: Map<String, String?>?,

    val context: ArticleCell,

    ) : TopBarPage(

    context, overrideParams, 4

) {

    override fun getStyleType(): ColorLevel = ColorLevel.ARTICLE_DETAIL

    override fun getFallbackType(): ColorLevel = ColorLevel.DETAIL_MAGAZINE

    /**
     * As a getter, every access re-reads the theme and builds new blocks, and it gives an empty
     * list when both reads yield null. For example, ["HEADER", "x"] gives one block with 3 if
     * PollType.from returns null for "x".
     */
    val metaFields: List<BaseBlock>
        get() = try {

            getRawList<String>(ThemeColorKey.META_FIELDS)?.mapNotNullTo(ArrayList()) { name ->

                PollType.from(name)?.let { blockFor(it, engineContext as ArticleCell) }

            }

        } catch (e: Throwable) {

            // Fallback: the fields are stored as objects carrying a "type" entry.
            (getProperty(ThemeColorKey.META_FIELDS).read(List::class.java, true) as List<Map<*, *>>?)?.mapNotNullTo(ArrayList()) { mapEntry ->

                mapValue(

                    "type", mapEntry,

                    true

                ).get(String::class.java, true)?.let { name ->

                    PollType.from(name)?.let { blockFor(it, engineContext as ArticleCell) }

                }

            }

        } ?: emptyList()

    /**
     * This uses the same two-step read for any key, but it returns null rather than an empty list
     * when nothing is stored. An exception from the fallback read propagates.
     */
    fun parseMetaFields(keyName: ThemeColorKey): ArrayList<ElementType>? {

        return try {

            getRawList<String>(keyName)?.mapNotNullTo(ArrayList()) {

                ElementType.from(it)

            }

        } catch (e: Throwable) {

            // Fallback: the entries are stored as objects carrying a "type" entry.
            (getProperty(keyName).read(List::class.java, true) as List<Map<*, *>>?)?.mapNotNullTo(ArrayList()) { mapEntry ->

                mapValue(

                    "type", mapEntry,

                    true

                ).get(String::class.java, true)?.let {

                    ElementType.from(it)

                }

            }

        }

    }

    /**
     * The when has no else branch, so it must name every PollType case, and a new case must be
     * added here.
     */
    private fun blockFor(type: PollType, articleContext: ArticleCell): BaseBlock? {
        return when (type) {
            PollType.HEADER -> BaseBlock(articleContext, 3)

            PollType.AUTOTAGS -> BaseBlock(articleContext, 0)

            PollType.CONTRIBUTORS -> BaseBlock(articleContext, 2)

            PollType.HORIZONTAL_RULE -> BaseBlock(articleContext, 1)
        }
    }

    val fieldResolver by lazy {

        ElementResolver(context)

    }

    /**
     * The template is built on first use and reused by every later json call.
     */
    val jsonWriter: io.pebbletemplates.pebble.template.PebbleTemplate by lazy {

        articleTemplate(this)

    }

    suspend fun json(): String {

        // The parameters are rebuilt on each call, so the output follows the cell's current state.
        val params = context.buildParams(this)

        val stringWriter = StringWriter()

        jsonWriter.evaluate(stringWriter, params)

        return stringWriter.toString()
    }

}

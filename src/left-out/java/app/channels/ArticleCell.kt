package app.channels

import app.article.ArticleItem
import app.article.CellType
import app.article.FlexArticleCell
import app.article4.ArticleMetaProvider
import app.style.CardStyleResolver
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable
import com.renmetix.androidcore.engine.timeline.ArticleDetail

/**
 * Context of one article below its channel (or other parent). Subclasses give the social, author
 * and agenda kinds their own cells, titles and template parameters.
 */
open class ArticleCell(
    @JvmField val articleDetail: ArticleDetail,
    parent: ContextNode,
) : ContextNode(parent) {

    open fun getCellType(): CellType = CellType.ARTICLE

    open fun getTitleText(): String? = articleDetail.article.title

    override val title: String?
        get() = getTitleText()

    /** Name of the style section the article's cells read. */
    open fun getStyleName(): String = "article"

    /** Values the article's templates can use. */
    open suspend fun buildParams(sectionData: ArticleMetaProvider): Map<String, Any?> {
        val article = articleDetail.article
        return mapOf(
            "id" to article.id,
            "title" to getTitleText(),
            "intro" to article.intro,
            "authorName" to article.authorName,
            "link" to article.link,
            "sourceId" to article.sourceId,
        )
    }

    @Suppress("UNCHECKED_CAST")
    open fun createViewForItem(
        sectionData: CardStyleResolver,
        params: Map<*, *>?,
        fallback: ((Any?, Any?) -> Any?)?,
    ): ArticleItem = FlexArticleCell(this, params as Map<kotlin.reflect.KProperty<Any>, Any>?, fallback)

    override fun isSameContext(other: ContextNode?): Boolean =
        other is ArticleCell && other.articleDetail.article.id == articleDetail.article.id

    override val shareData: ContextParcelable?
        get() = ContextParcelable(ContextType.ARTICLE, articleDetail.article, settings?.shareData, active)

    /** The article detail as the cell bindings read it (ArticleCellBinding: cell.content.getArticle()). */
    @JvmField val content: ArticleDetail = articleDetail

    companion object {
        /**
         * The body of buildParams in the static form its compiled continuation
         * (ArticleNodeLoadContinuation) resumes.
         */
        @JvmStatic
        suspend fun loadArticleQuery(cell: ArticleCell, sectionData: ArticleMetaProvider?): Map<String, Any?> =
            cell.buildParams(sectionData!!)

        /**
         * Builds the cell for the style; bit 2 of mask drops the source anchor and bit 4 the image
         * chooser, as when the caller leaves them out.
         */
        @JvmStatic
        fun create(cell: ArticleCell, style: CardStyleResolver, sourceAnchor: Map<*, *>?, mask: Int): ArticleItem =
            cell.createViewForItem(style, if (mask and 2 != 0) null else sourceAnchor, null)
    }
}

package app.article

import app.R
import app.channels.ArticleCell
import app.content.style.ArticleRowStyle
import app.style.CardStyleResolver
import kotlin.reflect.KProperty
import app.observable.BooleanObservable

class ArticleRowCell(
    context: ArticleCell,
    styleOverrides: Map<KProperty<Any>, Any>?,
    previousItem: ((Any?, Any?) -> Any?)?
) : ArticleItem(context, styleOverrides, previousItem) {

    init {
        // the resolved style has to be a row style
        getState() as ArticleRowStyle
    }

    @JvmField val loadingState = BooleanObservable(false)

    /**
     * Index 0 and 1 pick the left and right bar; each provider is only built on first access.
     */
    val lazyLeftBar = lazy(ArticleFlowProvider(this, 0))
    val lazyRightBar = lazy(ArticleFlowProvider(this, 1))

    override fun createState(): CardStyleResolver {
        return ArticleRowStyle(cellContext, styleMap)
    }

    override fun getLayoutId(): Int {
        return R.layout.list_item_button_toolbar
    }

    // Members the row binding (DateRowBinding) reads: the row state (loadingState) switches the
    // title and subtitle styles (lazyLeftBar/lazyRightBar map it through FontColorMapper kinds 0
    // and 1, title and body font); title and subtitle are the article title and intro text.
    @JvmField val rowExpanded = loadingState
    @JvmField val titleTextStyle = lazyLeftBar
    @JvmField val subtitleTextStyle = lazyRightBar
    override fun getTitle(): String? = quaternaryText
    override fun getSubtitle(): String? = primaryText
    fun isTitleVisible(): Boolean = hasQuaternaryText()
    fun isSubtitleVisible(): Boolean = hasPrimaryText()
    fun getImage(): app.forms.view.SizedMediaItem? = mediaItem
}

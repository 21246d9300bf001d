package app.channels

/**
 * The article-detail mapper in the form the article's lazies build it (DataLoaderThunk 17 and 18,
 * `new DetailMapper(cell, kind)`): kind 0 maps the author-profile flow, kind 1 the article-detail
 * flow. Both hand each value on to [DetailMapper] (owner), whose value type picks the update, so
 * kind only says which flow the mapper was made for.
 */
class DetailMapper(owner: ArticleCell, @JvmField val kind: Int) : (Any?) -> Any? {
    private val apply: (Any?) -> Any? = DetailMapper(owner)

    override fun invoke(newValue: Any?): Any? = apply(newValue)
}

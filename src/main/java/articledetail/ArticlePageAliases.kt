// The article pager's adapter and diff callback under the names ArticleDetailMagazineSetup builds them by.
package articledetail

typealias ArticlePageAdapter = ArticleDetailPagerAdapter

typealias ArticlePageDiffCallback = ArticleDiffCallback

/** The magazine fragment's view model, as this package's setup names it. */
typealias ArticleDetailMagazineViewModel = ArticleViewModel

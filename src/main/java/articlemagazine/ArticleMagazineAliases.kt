// The article-detail pager's classes under the names the magazine fragment imports them by: its
// adapter is articledetail.ArticleDetailPagerAdapter and its view model articledetail.ArticleViewModel
// (ArticleDetailSetup reads the same fragment's viewModel as that class).
package articlemagazine

typealias ArticleDetailMagazinePagerAdapter = articledetail.ArticleDetailPagerAdapter

typealias ArticleDetailMagazineViewModel = articledetail.ArticleViewModel

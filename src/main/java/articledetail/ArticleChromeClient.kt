package articledetail

/** The article detail web view's chrome client (full-screen custom views), under the name ArticleDetailFragment imports. */
typealias ArticleChromeClient = app.detail.FullscreenChromeClient

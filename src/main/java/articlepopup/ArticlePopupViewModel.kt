package articlepopup

/**
 * The article popup's view model under the name ArticleDetailPopupFragment imports it by: it is
 * DestinationFactory kind 22's ArticleDetailController (the bindings import the same class as
 * users.User / app.model.User, ResultCallbackA as popup.ArticleDetailPopupViewModel).
 */
typealias ArticlePopupViewModel = app.articledetail.ArticleDetailController

// The cards carousel's list items under the name its loaders give them: the article items SwitchLambda 16 builds.
package app.cards

typealias EntityItem = app.article.ArticleItem

package app.toolbar.theme

/**
 * The toolbar theme that styles each item type (ContentConverter.ToolbarItems): the byline style,
 * which a flex cell's toolbar carries (FlexArticleCell builds ArticleToolbarProperties with it) and
 * which holds the per-type label style and lower/upper case (getItemStyle, isLowerCaseItem,
 * isUpperCaseItem).
 */
typealias ConfigurableToolbarTheme = app.content.style.BylineStyle

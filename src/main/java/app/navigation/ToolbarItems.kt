package app.navigation

// ViewUtils.applyToolbarState names the top-bar items (NavigationBarConfig.buttons, built by
// NavigationItemSpec.create) by their toolbar role:
// an action view item with its own layout (layoutId, title) is a TitledHeaderItem,
typealias ToolbarActionItem = TitledHeaderItem

// an icon button (layout icon_button, ToolbarMenuItemBinding) is a HeaderItem,
typealias ToolbarMenuItem = HeaderItem

// and the like button of an article (articleContext) is an ArticleItem.
typealias ToolbarLikeItem = ArticleItem

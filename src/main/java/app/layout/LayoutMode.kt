package app.layout

/** How a magazine style lays out its cells (MagazineLayoutConfig.getLayoutMode), under the name AgendaItem matches it by. */
typealias LayoutMode = app.ui.support.GridLayoutType

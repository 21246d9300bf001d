package theme

/** The theme colour keys the group screens import as theme.ThemeColor: app.style.ThemeColorKey (BAR_COLOR, ...). */
typealias ThemeColor = app.style.ThemeColorKey

package theme

/** The icon set the group screens import as theme.ThemeIcon: app.style.IconType (PLUS, ...). */
typealias ThemeIcon = app.style.IconType

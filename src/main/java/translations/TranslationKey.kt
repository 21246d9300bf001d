package translations

/** The translation keys the group screens import as translations.TranslationKey: app.i18n.StringKey. */
typealias TranslationKey = app.i18n.StringKey

package app.settings.table

/**
 * A settings module's configuration map as SettingsWizardPage takes it (the BASIC_TABLE_PARCELABLE
 * data parsed to a map by the table builder, TableSectionProvider kind 6).
 */
typealias ConfigTable = Map<String, Any?>

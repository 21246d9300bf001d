package app.settings.table

// TableSection as the Kotlin filter tables build it, by name (search filters, date filter): a section of rows with no
// title, intro or footer, neither collapsible nor tagged (the Java five-argument constructor).

/** A section of [items] in [table]. */
fun TableSection(table: SettingsTable, items: List<*>): TableSection = TableSection(items, null, null, null, table)

/** A section of the option rows [options] in the table [state] (DateFilterFragment's names). */
fun TableSection(options: List<*>, state: SettingsTable): TableSection = TableSection(options, null, null, null, state)

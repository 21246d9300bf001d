package app.settings.sections

import app.settings.table.SettingsTable
import app.settings.table.TableSection

/**
 * A section of button rows with a title and an intro and no footer, as the account table builder
 * (TableSectionProvider kind 7) adds its logout/login and reset-PIN buttons: TableSection.create.
 */
fun buttonSection(buttons: List<*>, title: String?, intro: String?, table: SettingsTable): TableSection =
    TableSection.create(buttons, title, intro, table)

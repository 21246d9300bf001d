package app.dispatch

import app.settings.table.SettingsTable

// BasicTableSetup calls the table model through BasicTableFragment's nullable viewModel property
// (fragment.viewModel.load(), fragment.viewModel.table): these hand on to the model's members and
// do nothing while no model is set.

fun TableViewModel?.load() {
    this?.load()
}

val TableViewModel?.table: SettingsTable?
    get() = this?.table

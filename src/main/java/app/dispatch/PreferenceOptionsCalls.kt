package app.dispatch

import com.renmetix.androidcore.engine.taxonomy.TaxonomyEntry

/** The cached taxonomy's entries of one tag type (TaxonomyIndex.entriesInCategory), as PreferenceOptionsSection builds its options. */
@Suppress("UNCHECKED_CAST")
internal fun taxonomy.TaxonomyIndex.entriesForType(type: String): List<TaxonomyEntry> =
    entriesInCategory(type) as List<TaxonomyEntry>

/**
 * A section in the named-argument form PreferenceOptionsSection builds it (Java constructors take
 * no named arguments): the footer is the section's config; selectAll makes the section collapsible,
 * so its header shows the action that toggles expanded (ActionClickListener2 kind 22), and
 * bindSection then checks or clears every box; selectAllButtonTitle is that action's label.
 */
internal fun TableSection(
    items: List<app.settings.table.TableItem>,
    title: String? = null,
    subtitle: String? = null,
    footer: Any? = null,
    table: app.settings.table.SettingsTable,
    selectAll: Boolean = false,
    selectAllButtonTitle: String? = null,
): app.settings.table.TableSection =
    app.settings.table.TableSection(items, title, subtitle, footer, table, selectAll, null).also {
        if (selectAllButtonTitle != null) it.actionText = selectAllButtonTitle
    }

/** An alert with only a confirm button (no cancel), in the three-argument form PreferenceOptionsSection builds it. */
internal fun AlertParams(title: String, message: String, confirm: String): app.alerts.AlertParams =
    app.alerts.AlertParams(title, message, confirm, null)

/** The validation alert, shown as a dialog without a click listener (UiEventSender.showDialog). */
internal fun app.core2.UiEventSender.showAlert(params: app.alerts.AlertParams) = showDialog(params)

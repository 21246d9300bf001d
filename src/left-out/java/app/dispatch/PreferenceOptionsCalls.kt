package app.dispatch

import com.renmetix.androidcore.engine.taxonomy.TaxonomyEntry

/** The cached taxonomy's entries of one tag type (TaxonomyIndex.entriesInCategory), as PreferenceOptionsSection builds its options. */
@Suppress("UNCHECKED_CAST")
internal fun taxonomy.TaxonomyIndex.entriesForType(type: String): List<TaxonomyEntry> =
    entriesInCategory(type) as List<TaxonomyEntry>

package filter

/** The time filter table under the name DateFilterFragment reads it by (SearchViewModel's lazy kind 3). */
typealias DateFilterState = app.search2.SearchSectionsSource

package app.cells

/**
 * The paged cell list a grid shows (the differ's PagedList), as CellBindingLambda case 8 reads the
 * article list's cells; cells.CellData is the nullable form the bindings pass.
 */
typealias CellData = androidx.paging.PagedList<*>

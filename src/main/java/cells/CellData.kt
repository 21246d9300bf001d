// The cell list a paged grid shows (PagedGridView.setCells/getCells): the paged list its differ
// holds. Nullable because the bindings hand the grid their LiveData's value before it has one
// (AgendaBinding: "No cell data yet"), and the differ takes and reports null for no list.
package cells

typealias CellData = androidx.paging.PagedList<*>?

// kotlin's empty collections under an invented holder name (ObvaVexFragment's section names before they load).
package collections

object EmptyCollections {
    /** The empty read-only list (emptyList()). */
    @JvmField val EMPTY_LIST: List<Nothing> = emptyList()
}

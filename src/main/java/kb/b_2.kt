// kotlin.enums.EnumEntriesList under its R8 name: the read-only list of an enum's entries that an enum's generated
// getEntries() builds. The class and its enumEntries(array) factory are internal to the stdlib, so this is a read-only
// list view over the same array (no copy, like EnumEntriesList).
package kb

typealias b_2 = List<Enum<*>>

/** The entries of [entries] as a read-only list backed by the array. */
fun b_2(entries: Array<Enum<*>>): List<Enum<*>> = java.util.Collections.unmodifiableList(entries.asList())

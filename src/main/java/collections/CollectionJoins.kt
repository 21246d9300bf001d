package collections

/** Kotlin's Collection.plus(Iterable) under the name the plugin screen's header join calls (new file). */
object CollectionJoins {
    @JvmStatic
    fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}

package lists

/** Kotlin's listOf(element) under the name the plugin screen calls (new file). */
object SingletonLists {
    @JvmStatic
    fun <T> of(element: T): List<T> = listOf(element)
}

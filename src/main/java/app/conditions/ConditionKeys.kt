package app.conditions

/**
 * Lookups in the app's JSON config maps. A path is first read as one key; with fallbackEnabled, a
 * path such as "style.showIcon" that is not a key of its own then walks the nested maps.
 */
object ConditionKeys {

  @JvmStatic
  fun valueAtPath(path: String, data: Any?, fallbackEnabled: Boolean): Any? {
    (data as? Map<*, *>)?.get(path)?.let { return it }
    if (!fallbackEnabled) return null
    var current = data
    for (segment in path.split('.')) {
      current = (current as? Map<*, *>)?.get(segment) ?: return null
    }
    return current
  }

  @JvmStatic fun lookup(path: String, data: Any?, fallbackEnabled: Boolean) = InfoProperty(valueAtPath(path, data, fallbackEnabled))
  @JvmStatic fun find(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun get(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun read(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun getEntry(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun valueAt(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun property(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun findProperty(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun resolve(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun parse(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun key(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun field(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun entry(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun forWork(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun keyOf(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)

  @JvmStatic fun getValue(path: String, data: Any?, fallbackEnabled: Boolean): Any? = valueAtPath(path, data, fallbackEnabled)

  @JvmStatic
  fun getBooleanFlag(path: String, data: Any?, fallbackEnabled: Boolean): Boolean? = lookup(path, data, fallbackEnabled).asBoolean()

  @JvmStatic fun pathExists(path: String, data: Any?): Boolean = valueAtPath(path, data, true) != null
  @JvmStatic fun exists(path: String, data: Any?): Boolean = pathExists(path, data)

  @JvmStatic fun wrap(data: Map<*, *>?) = InfoProperty(data)

  /** Later layers override earlier ones; nested maps are merged key by key. */
  @JvmStatic
  fun merge(layers: List<*>): Map<String, Any?> {
    val merged = LinkedHashMap<String, Any?>()
    for (layer in layers) {
      (layer as? Map<*, *>)?.forEach { (k, v) ->
        val old = merged[k.toString()]
        merged[k.toString()] = if (old is Map<*, *> && v is Map<*, *>) merge(listOf(old, v)) else v
      }
    }
    return merged
  }

  @JvmStatic fun mergeAll(layers: List<*>) = merge(layers)

  /** Maps with their keys sorted, all the way down, so equal data prints the same. */
  @JvmStatic
  fun normalized(data: Any?): Any? = when (data) {
    is Map<*, *> -> data.entries.sortedBy { it.key.toString() }.associate { it.key.toString() to normalized(it.value) }
    is List<*> -> data.map { normalized(it) }
    else -> data
  }
}

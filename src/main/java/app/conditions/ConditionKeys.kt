/*
 * Looks up values in the app's nested JSON config maps, either by a single key or by walking a
 * dotted path, and wraps them in InfoProperty for typed reads. Every lookup alias, getValue and
 * pathExists funnel into valueAtPath, so they all share its rule that a missing key, a null value
 * or a non-map step reads as null. merge layers several config maps into one, recursing into
 * nested maps, and normalized sorts keys so equal data prints alike. The object holds no mutable
 * state, only fixed Moshi types.
 */
package app.conditions

import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Lookups in the app's JSON config maps. A path such as "style.showIcon" walks nested maps when
 * dotted is set; otherwise it is one key.
 */
object ConditionKeys {

  /** Moshi type of a JSON object read as a map, and of a list of them. */
  @JvmField val MAP_TYPE: Type = Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
  /**
   * These five fields hold the very same Type instance as MAP_TYPE, so any of them can stand for
   * it.
   */
  @JvmField val mapType: Type = MAP_TYPE
  @JvmField val PARAMS_TYPE: Type = MAP_TYPE
  @JvmField val mapSerializer: Type = MAP_TYPE
  @JvmField val key: Type = MAP_TYPE
  @JvmField val mediaItemType: Type = MAP_TYPE
  /**
   * Describes a JSON array of objects, that is List<Map<String, Any>>.
   */
  @JvmField val MAP_LIST_TYPE: Type = Types.newParameterizedType(List::class.java, MAP_TYPE)

  @JvmStatic
  fun valueAtPath(path: String, data: Any?, dotted: Boolean): Any? {
    // Undotted, the whole path is one key, so "style.showIcon" matches only a literal key of that
    // name; data that is no map gives null.
    if (!dotted) return (data as? Map<*, *>)?.get(path)
    var current = data
    for (segment in path.split('.')) {
      // For "style.showIcon" over {style: {showIcon: true}} the walk reads "style", then
      // "showIcon", and yields true; a missing segment, a stored null or a step through a non-map
      // returns null at once.
      current = (current as? Map<*, *>)?.get(segment) ?: return null
    }
    return current
  }

  /**
   * Never returns null itself: a missing value comes back as an InfoProperty whose value is null;
   * Java callers get dotted = true by default.
   */
  @JvmStatic @JvmOverloads fun lookup(path: String, data: Any?, dotted: Boolean = true) = InfoProperty(valueAtPath(path, data, dotted))
  /**
   * These aliases all pass their arguments straight on; find's third argument still acts as the
   * dotted flag.
   */
  @JvmStatic fun find(path: String, data: Any?, fallbackEnabled: Boolean) = lookup(path, data, fallbackEnabled)
  @JvmStatic fun get(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun forKey(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)

  @JvmStatic fun read(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun getEntry(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun valueAt(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun property(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun findProperty(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun of(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun value(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun resolve(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun parse(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun key(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun field(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun entry(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun forWork(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)
  @JvmStatic fun keyOf(path: String, data: Any?, dotted: Boolean) = lookup(path, data, dotted)

  @JvmStatic fun getValue(path: String, data: Any?, dotted: Boolean): Any? = valueAtPath(path, data, dotted)

  @JvmStatic
  fun getBooleanFlag(path: String, data: Any?, dotted: Boolean): Boolean? = lookup(path, data, dotted).asBoolean()

  /**
   * Always walks dotted, and a key present with a null value counts as absent.
   */
  @JvmStatic fun pathExists(path: String, data: Any?): Boolean = valueAtPath(path, data, true) != null
  @JvmStatic fun exists(path: String, data: Any?): Boolean = pathExists(path, data)

  @JvmStatic fun wrap(data: Map<*, *>?) = InfoProperty(data)

  /** Later layers override earlier ones; nested maps are merged key by key. */
  @JvmStatic
  fun merge(layers: List<*>): Map<String, Any?> {
    // Insertion order follows the first layer that names each key; a later override replaces the
    // value but keeps that position.
    val merged = LinkedHashMap<String, Any?>()
    for (layer in layers) {
      (layer as? Map<*, *>)?.forEach { (k, v) ->
        val old = merged[k.toString()]
        // Layers [{a: {x: 1, y: 2}}, {a: {y: 3}, b: 4}] give {a: {x: 1, y: 3}, b: 4}; non-map
        // layers are skipped, keys are stringified so 1 and "1" collide, and a non-map value
        // replaces a map outright.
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

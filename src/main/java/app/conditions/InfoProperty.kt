package app.conditions

/**
 * A value found in the app's JSON config maps, read as the type a caller asks for. With convert
 * set, numbers, numeric strings and booleans are converted; otherwise a value of another type
 * reads as null.
 */
class InfoProperty(@JvmField val value: Any?) {

  fun value(type: Class<*>, convert: Boolean): Any? {
    val v = value ?: return null
    val t = type.kotlin.javaObjectType
    if (t.isInstance(v)) return v
    if (!convert) return null
    return when (t) {
      java.lang.String::class.java -> if (v is Number || v is Boolean) v.toString() else null
      java.lang.Double::class.java -> (v as? Number)?.toDouble() ?: (v as? String)?.toDoubleOrNull()
      java.lang.Integer::class.java -> (v as? Number)?.toInt() ?: (v as? String)?.toDoubleOrNull()?.toInt()
      java.lang.Long::class.java -> (v as? Number)?.toLong() ?: (v as? String)?.toDoubleOrNull()?.toLong()
      java.lang.Float::class.java -> (v as? Number)?.toFloat() ?: (v as? String)?.toFloatOrNull()
      java.lang.Number::class.java -> (v as? String)?.toDoubleOrNull()
      java.lang.Boolean::class.java -> when (v) {
        is Number -> v.toInt() != 0
        is String -> v.toBooleanStrictOrNull()
        else -> null
      }
      else -> null
    }
  }

  fun getAs(type: Class<*>, convert: Boolean) = value(type, convert)
  @Suppress("UNCHECKED_CAST")
  fun <T> get(type: Class<T>, convert: Boolean): T? = value(type, convert) as T?
  /** The value read as the type asked for, typed so (MediaMapProcessor and uploadVimeoTus use it unconverted by a cast). */
  @Suppress("UNCHECKED_CAST")
  fun <T> valueAs(type: Class<T>, convert: Boolean): T? = value(type, convert) as T?
  fun getValue(type: Class<*>, convert: Boolean) = value(type, convert)
  fun read(type: Class<*>, convert: Boolean) = value(type, convert)
  fun cast(type: Class<*>, convert: Boolean) = value(type, convert)
  fun asType(type: Class<*>, convert: Boolean) = value(type, convert)
  fun castTo(type: Class<*>, convert: Boolean) = value(type, convert)
  fun `as`(type: Class<*>, convert: Boolean) = value(type, convert)
  fun decode(type: Class<*>, convert: Boolean) = value(type, convert)
  /**
   * A JSON object value (a map) read as the model class, through the app's Moshi; the map first made plain JSON
   * values, as a value the app stored itself may hold other types (a bookmark's cdate is a Date).
   */
  fun decode(type: Class<*>): Any? =
    value?.let { v -> if (type.isInstance(v)) v else app.json.JsonCodec.get().adapter<Any>(type).fromJsonValue(app.json.JsonCodec.get().adapter(Any::class.java).toJsonValue(v)) }

  /** The value read as the given Moshi type (e.g. ConditionKeys.MAP_TYPE), as ConfigValueSupplier reads layout params. */
  fun getAsMap(type: java.lang.reflect.Type): Any? =
    value?.let { v -> app.json.JsonCodec.get().adapter<Any>(type).fromJsonValue(v) }

  fun convert(type: Class<*>, convert: Boolean) = value(type, convert)
  fun getTyped(type: Class<*>, convert: Boolean) = value(type, convert)
  @JvmOverloads
  fun convertTo(type: Class<*>, convert: Boolean = false) = value(type, convert)

  /** The value as a list, keeping only the elements of the given type. */
  fun asListOf(type: Class<*>): List<*>? = (value as? List<*>)?.filter { type.isInstance(it) }

  /** The value as a list of JSON objects; a missing value reads as an empty list. */
  @Suppress("UNCHECKED_CAST")
  fun getList(type: java.lang.reflect.Type): List<Map<String, Any?>> =
    (value as? List<*>)?.filterIsInstance<Map<*, *>>() as List<Map<String, Any?>>? ?: emptyList()

  inline fun <reified T> getOrNull(): T? = value(T::class.java, true) as T?

  fun getValue(): Any? = value
  /** The raw value as the type the Kotlin callers name (getValue<List<String>>(), as ProfileFinderConfig reads its config), unconverted. */
  @JvmName("getValueAs")
  @Suppress("UNCHECKED_CAST")
  fun <T> getValue(): T? = value as T?
  fun resolve(): Double? = asDouble()
  fun asBoolean(): Boolean? = value(Boolean::class.java, true) as Boolean?
  fun getBoolean(): Boolean? = asBoolean()
  fun asDouble(): Double? = value(Double::class.java, true) as Double?
  fun asInteger(): Int? = value(Int::class.java, true) as Int?
  fun asInt(): Int? = asInteger()
  fun intValue(): Int? = asInteger()
  fun intOrNull(): Int? = asInteger()
  fun getInteger(): Int? = asInteger()
  /** asInteger under the name BoxLayout reads the article count by. */
  fun toInteger(): Int? = asInteger()
  fun asFloat(): Float? = value(java.lang.Float::class.java, true) as Float?
  fun getFloat(): Float? = asFloat()
  fun asNumber(): Number? = value(java.lang.Number::class.java, true) as Number?
  /** asBoolean / asInteger under the names ArticleDetailPopupFragment and AdPropertySupplier call. */
  fun booleanValue(): Boolean? = asBoolean()
  fun getInt(): Int? = asInteger()
  /** True when the path led to no value. */
  fun isMissing(): Boolean = value == null
  /** The same test under the name ConfigResolver and RemoteConditionEvaluator call. */
  fun isNull(): Boolean = isMissing()
}

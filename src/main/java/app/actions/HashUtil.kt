// R8 outlines of data-class hashCode/toString steps and string concatenation (no library counterpart). Kotlin, for Color's toString.
package app.actions

import androidx.compose.ui.graphics.Color

/**
 * Each two-value combiner computes (hash + value.hashCode()) * multiplier, so callers chain them
 * field by field, for example hash 1, value true (hashCode 1231), multiplier 31 gives (1 + 1231) *
 * 31 = 38192; Int overflow wraps silently.
 */
object HashUtil {
    @JvmStatic
    fun combineHash(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combineHash(hash: Int, value: Any, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combine(hash: Int, value: Any, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun addStringHash(hash: Int, value: String, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combineString(hash: Int, value: String, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun mixHash(hash: Int, value: Any, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /**
     * A list's hash depends on its elements and their order.
     */
    @JvmStatic
    fun mixList(value: List<*>, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun addLongHash(value: Long, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun mix(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun combineBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun mixBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** Appends one colour of a toString, then the label of the next field. */
    @JvmStatic
    fun appendField(color: Long, builder: StringBuilder, nextLabel: String) {
        // Color(color.toULong()) reads the raw long back as a Color, so toString prints its
        // components rather than the number.
        builder.append(Color(color.toULong()).toString())
        builder.append(nextLabel)
    }

    /**
     * A null part is written as "null", for example concat(null, "a", "b") gives "nullab"; the
     * same holds for the methods below.
     */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun join(first: String?, second: String?, third: String?): String = first + second + third

    @JvmStatic
    fun wrapValue(prefix: String?, value: String?, suffix: String?): String = prefix + value + suffix

    @JvmStatic
    fun prefix(value: Any?, prefix: String?): String = prefix + value

    @JvmStatic
    fun withPrefix(value: Long, prefix: String?): String = prefix + value
}

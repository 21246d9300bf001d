package app.registry

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import app.mapping.ProfileCollectionType

/**
 * Static helpers the app's files call under one name. So far: the stored-name converters of
 * ProfileCollectionType (the collection table keeps the type by name), and the font family of a
 * typeface for text styles.
 */
object ProfileCollectionTypeConverters {

    /** The type stored under the value, or null for a null or unknown value. */
    @JvmStatic
    fun toProfileCollectionType(value: String?): ProfileCollectionType? =
        ProfileCollectionType.entries.firstOrNull { it.value == value }

    @JvmStatic
    fun fromString(value: String?): ProfileCollectionType? = toProfileCollectionType(value)

    /** The compose font family of an android typeface. */
    @JvmStatic
    fun toFontFamily(typeface: Typeface): FontFamily = FontFamily(typeface)
}

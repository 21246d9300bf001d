package app.registry

import android.graphics.Typeface
import android.os.Parcelable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.LiveData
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

    /** The outlined edit icon, built once by ActionIcons and kept here. */
    @JvmField
    var editIcon: ImageVector? = null

    /** Icons.AutoMirrored.Filled.ArrowBack (Q6.a_2.x), the navigation bar's back button icon. */
    @JvmStatic
    fun backArrowIcon(): ImageVector = Q6.a_2.x()

    /**
     * The live data's value as compose state (runtime-livedata observeAsState, through Q6.a_2.O),
     * for the callers that hand the composer on themselves.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observeAsState(liveData: LiveData<*>, composer: Composer): State<*> =
        Q6.a_2.O(liveData as LiveData<Any?>, composer)

    /** observeAsState under the names the toolbar composables and the group/debug screens call. */
    @JvmStatic
    fun collectState(liveData: LiveData<*>, composer: Composer): State<*> = observeAsState(liveData, composer)

    @JvmStatic
    fun collectAsState(liveData: LiveData<*>, composer: Composer): State<*> = observeAsState(liveData, composer)

    /**
     * The context node a destination's context parcel stands for, restored below the root
     * (app.channels.ContextRestorer.restore: the inverse of the nodes' shareData), or null.
     * ContextRestorer and the node classes are still outside the build (src/left-out), so this hands
     * on to it by name; once app.channels joins the build, these become plain calls to
     * ContextRestorer.restore(parcel, root) typed ContextParcelable?, RootNode -> ContextNode?.
     * The type parameter lets the Java factories assign the result to ContextNode meanwhile.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <N> resolve(parcel: Parcelable?, root: Any): N? =
        try {
            restoreContext.invoke(null, parcel, root) as N?
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // What the restore itself threw, not the reflective wrapper.
            throw e.targetException
        }

    /** resolve, under the names the other view-model factories call it by. */
    @JvmStatic
    fun <N> resolveContext(parcel: Parcelable?, root: Any): N? = resolve(parcel, root)

    @JvmStatic
    fun <N> findNode(parcel: Parcelable?, root: Any): N? = resolve(parcel, root)

    /** resolve for the Kotlin screen loaders, which only test the node's kind (as?). */
    @JvmStatic
    fun resolveContextNode(parcel: Parcelable?, root: Any): Any? = resolve<Any>(parcel, root)

    private val restoreContext by lazy {
        Class.forName("app.channels.ContextRestorer").methods.first { it.name == "restore" }
    }
}

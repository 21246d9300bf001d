package app.registry

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.lifecycle.LiveData
import app.channels.ContextNode
import app.channels.ContextRestorer
import app.channels.RootNode
import app.mapping.ProfileCollectionType
import com.renmetix.androidcore.engine.context.parcelable.ContextParcelable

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
     * The type parameter lets the Java factories assign the result to the node type they expect.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <N : ContextNode> resolve(parcel: ContextParcelable?, root: RootNode): N? = ContextRestorer.restore(parcel, root) as N?

    /** resolve, under the names the other view-model factories and the debug screen loaders call it by. */
    @JvmStatic
    fun <N : ContextNode> resolveContext(parcel: ContextParcelable?, root: RootNode): N? = resolve(parcel, root)

    @JvmStatic
    fun <N : ContextNode> findNode(parcel: ContextParcelable?, root: RootNode): N? = resolve(parcel, root)

    @JvmStatic
    fun resolveContextNode(parcel: ContextParcelable?, root: RootNode): ContextNode? = resolve(parcel, root)
}

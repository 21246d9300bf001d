/*
 * Gathers static helpers in a companion object and adds a partly abstract base for building
 * typefaces. The helpers parse unsigned decimals, write length-tagged Parcel fields and big-endian
 * byte counts, and check components for dependency cycles. They also wire media-picker and
 * permission handlers onto observables taken from AppGraph.a(context).e, and serve Compose
 * drawing, constraint and translation code. The Parcel writers share one protocol:
 * beginParcelHeader writes a header and a zero placeholder, the payload follows, and
 * finishParcelHeader back-fills the payload length, so the two calls must be paired around exactly
 * one field. On the instance side, findBestFontMatch and createFromTempFile give default
 * behaviour, and subclasses supply the abstract font and encoding operations.
 */
package app.support.text

import A.IndexedFunction
import A.MapFunction
import A0.FontProvider
import A1.FontFamilyEntry
import C.Orientation
import Cb.AnnotationProxyHandler
import E.ErrorReporter
import E0.CompatUtils
import androidx.core.provider.FontsContractCompat.FontInfo
import Ic.StringParsing
import J7.IndexedCallback
import K1.ArticleToolbarBinding
import K1.TranslationResponses
import L.IconPainter
import Lc.CoroutineRunner
import M.Rounding
import N0.SemanticsEntry
import N1.BaseBlock
import R.ContentColors
import R.LocalContentColors
import Sc.IoDispatcher
import T2.MapConverter
import T5.ComponentNode
import T5.ComponentSpec
import T5.ProvidedKey
import U0.ActionHolder
import U0.SemanticsActions
import U2.UuidConverter
import W8.CameraPermissionHandler
import W8.DeleteUriCoroutine
import W8.MediaResultHandler
import W8.PermissionResultHandler
import W8.PickerLaunchHandler
import W8.SettingsResultHandler
import X0.ParagraphEntry
import X0.ParagraphGroup
import X0.TextValue
import app.conditions.ConditionKeys as JsonPath
import a.RangeUtils
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.UserManager
import android.provider.MediaStore
import android.util.LongSparseArray
import android.view.translation.ViewTranslationResponse
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import app.navigation.NavigationItemSpec
import com.google.firebase.components.DependencyCycleException
import d2.SinglePickContract
import app.core2.AppGraph
import db.UIntValue
import db.ULongValue
import app.events.AdapterBuilder
import app.events.BuilderCallback
import app.events.DiffListAdapter
import app.events.StringUtils
import eb.CollectionsKt
import eb.SetOperations
import f.PickRequest
import g.ImagesAndVideos
import g.ImagesOnly
import g.MediaKind
import g.MultiplePickContract
import g.PickerTab
import g.VideosOnly
import app.observable.BooleanObservable
import i0.IconStyle
import i1.TextDecor
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import k1.ConstraintValues
import kotlin.math.abs
import md.ConstraintBuilder
import n0.ModifierChain
import p0.AccessibilityHost
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import app.style.FontSizes
import kotlin.jvm.internal.Intrinsics
import u0.ColorOps
import u0.DrawCanvas
import u0.ShadowStyle
import vb.Logarithms
import w0.DrawStyleSpec
import xd.SupportUtils
import z1.PermissionCompat
import zb.ContextScopes

abstract class PlatformHelper : BaseBlock {

    constructor() {
        // created and discarded
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    /**
     * Members of the companion are held once per loaded class, so the three mutable properties
     * below are shared by every subclass and instance.
     */
    companion object {
        var appContext: Context? = null
        var isFlagEnabled: Boolean? = null
        var fontProvider: FontProvider? = null

        // With exclusive set, first wins over second when both are in set, and a non-null current
        // is returned as is. Example: set = {first}, current = second gives found = first and then
        // null. set = {second}, current = null gives second. Without exclusive, the result comes
        // from CollectionsKt.M0 over set, after set and current pass through SetOperations.X and
        // CollectionsKt.Z0 when current is non-null.
        fun pickEnumValue(
            set: Set<Enum<*>>, first: Enum<*>, second: Enum<*>, current: Enum<*>?, exclusive: Boolean
        ): Any? {
            if (exclusive) {
                var found: Enum<*>? = null
                if (set.contains(first)) {
                    found = first
                } else if (set.contains(second)) {
                    found = second
                }
                if (Intrinsics.areEqual(found, first) && Intrinsics.areEqual(current, second)) {
                    return null
                }
                // current takes priority over whatever was found in set; found is only the
                // fallback when current is null.
                return current ?: found
            }
            return CollectionsKt.M0(if (current != null) CollectionsKt.Z0(
                SetOperations.X(
                    set,
                    current
                )
            ) else set)
        }

        // Returns null for an empty string, a lone '+', any sign other than '+', any non-digit, or
        // a value above the unsigned 32-bit maximum. The digits are built up in a signed Int that
        // is read as unsigned throughout.
        fun parseUInt(s: String): UIntValue? {
            SupportUtils.h(10)
            val length = s.length
            if (length != 0) {
                var index: Int
                var result: Int
                val first = s[0]
                // Any first character at or above '0' starts parsing at index 0, and
                // Character.digit rejects letters later. A character below '0', such as '-', is
                // only allowed when it is '+' with more text after it.
                if (Intrinsics.compare(first.code, 48) >= 0) {
                    index = 0
                } else if (length == 1 || first != '+') {
                    return null
                } else {
                    index = 1
                }
                result = 0
                // The preset bound sits below the exact per-digit bound. Only when result first
                // passes it is the exact bound, the unsigned maximum divided by 10, computed.
                // Passing that exact bound as well means the next multiplication would overflow.
                var limit = 119304647
                while (index < length) {
                    val digit = Character.digit(s[index].code, 10)
                    if (digit < 0) return null
                    if (Integer.compareUnsigned(result, limit) > 0) {
                        // Once limit has been swapped for the exact bound, exceeding it again can
                        // only mean overflow.
                        if (limit != 119304647) return null
                        limit = Integer.divideUnsigned(-1, 10)
                        if (Integer.compareUnsigned(result, limit) > 0) return null
                    }
                    // Example: "4294967296" reaches result 429496729, which is within the exact
                    // bound. shifted becomes 4294967290, and adding 6 wraps to 0, which compares
                    // below shifted, so the result is null. "4294967295" ends at 4294967295
                    // without wrapping.
                    val shifted = result * 10
                    result = digit + shifted
                    // an unsigned wrap-around means overflow
                    if (Integer.compareUnsigned(result, shifted) < 0) return null
                    index++
                }
                return UIntValue(result)
            }
            return null
        }

        // Uses the same digit loop as parseUInt, on unsigned 64-bit values. Unlike parseUInt it
        // returns a raw Long and never null: a bad input goes to StringParsing.throwInvalidNumber.
        fun parseULong(s: String): Long {
            SupportUtils.h(10)
            val length = s.length
            val parsed: ULongValue? = run {
                if (length == 0) return@run null
                var index = 0
                val first = s[0]
                if (Intrinsics.compare(first.code, 48) < 0) {
                    index = 1
                    if (length == 1 || first != '+') return@run null
                }
                val radix = 10L
                var result = 0L
                // The same two-stage bound as parseUInt: the preset value is checked first, and
                // the exact bound, the unsigned 64-bit maximum divided by 10, replaces it only
                // once result passes it.
                var limit = 512409557603043100L
                while (index < length) {
                    val digit = Character.digit(s[index].code, 10)
                    if (digit < 0) return@run null
                    if (java.lang.Long.compareUnsigned(result, limit) > 0) {
                        if (limit != 512409557603043100L) return@run null
                        limit = java.lang.Long.divideUnsigned(-1L, radix)
                        if (java.lang.Long.compareUnsigned(result, limit) > 0) return@run null
                    }
                    val shifted = result * radix
                    result = (digit.toLong() and 0xffffffffL) + shifted
                    // an unsigned wrap-around means overflow
                    if (java.lang.Long.compareUnsigned(result, shifted) < 0) return@run null
                    index++
                }
                ULongValue(result)
            }
            if (parsed == null) {
                StringParsing.throwInvalidNumber(s)
                // Reached only if throwInvalidNumber returns normally, so callers never get a null
                // back.
                throw NullPointerException()
            }
            return parsed.l
        }

        // Example: 16 gives (12, 16, 20).
        fun fourDpRange(value: Float): FontSizes = FontSizes(value - 4, value, 4 + value)

        // A null bundle writes nothing at all, not even a header, so a reader sees the field as
        // absent. The other single-field writers below follow the same null rule.
        fun writeBundleField(parcel: Parcel, fieldId: Int, bundle: Bundle?) {
            if (bundle == null) return
            val beginParcelHeader = beginParcelHeader(parcel, fieldId)
            parcel.writeBundle(bundle)
            finishParcelHeader(parcel, beginParcelHeader)
        }

        fun writeParcelableField(parcel: Parcel, fieldId: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) return
            val beginParcelHeader = beginParcelHeader(parcel, fieldId)
            parcelable.writeToParcel(parcel, flags)
            finishParcelHeader(parcel, beginParcelHeader)
        }

        fun writeStringField(parcel: Parcel, fieldId: Int, s: String?) {
            if (s == null) return
            val beginParcelHeader = beginParcelHeader(parcel, fieldId)
            parcel.writeString(s)
            finishParcelHeader(parcel, beginParcelHeader)
        }

        // Layout: the header, then the element count, then for each element either 0 for null or a
        // size int followed by that element's bytes. A reader can therefore skip an element by its
        // size.
        fun writeParcelableArrayField(
            parcel: Parcel, fieldId: Int, parcelables: Array<Parcelable?>?, flags: Int
        ) {
            if (parcelables == null) return
            val beginParcelHeader = beginParcelHeader(parcel, fieldId)
            val length = parcelables.size
            parcel.writeInt(length)
            var index = 0
            while (index < length) {
                val parcelable = parcelables[index]
                if (parcelable == null) {
                    parcel.writeInt(0)
                } else {
                    val dataPosition = parcel.dataPosition()
                    // This 1 is only a placeholder and is overwritten below with the element's
                    // byte length.
                    parcel.writeInt(1)
                    val dataPosition2 = parcel.dataPosition()
                    parcelable.writeToParcel(parcel, flags)
                    val dataPosition3 = parcel.dataPosition()
                    // go back and store the element's size before its data
                    parcel.setDataPosition(dataPosition)
                    parcel.writeInt(dataPosition3 - dataPosition2)
                    parcel.setDataPosition(dataPosition3)
                }
                index++
            }
            finishParcelHeader(parcel, beginParcelHeader)
        }

        // Writes exactly byteCount bytes and requires 0 <= value < 256^byteCount. Example: value
        // 0x1234 with byteCount 3 writes 0x00, 0x12, 0x34. value 0 with byteCount 0 writes
        // nothing, while any larger value with byteCount 0 throws.
        @Throws(IOException::class)
        fun writeUnsignedBytes(
            byteArrayOutputStream: ByteArrayOutputStream, value: Long, byteCount: Int
        ) {
            val remaining = value
            var bytes = byteCount
            if (remaining < 0) throw IllegalArgumentException("Failed requirement.")
            if (remaining < Math.pow(
                    256.0,
                    bytes.toDouble()
                )
            ) {
                // big-endian, most significant byte first
                while (bytes > 0) {
                    // The shift picks byte (bytes-1) from the top down. The mask and shift keep
                    // the value within 0..255 before toByte().
                    val shift = (bytes - 1) * 8
                    byteArrayOutputStream.write(
                        (((255L shl shift) and remaining) shr shift).toByte().toInt()
                    )
                    bytes--
                }
                return
            }
            throw IllegalArgumentException("Value $remaining cannot be stored in $bytes bytes")
        }

        // The prefix width depends only on maxLength, not on the actual length. Every array
        // written with the same maxLength therefore has a prefix of the same width, followed by
        // the raw bytes. An array longer than maxLength is rejected before anything is written.
        @Throws(IOException::class)
        fun writeLengthPrefixedBytes(
            byteArrayOutputStream: ByteArrayOutputStream, bytes: ByteArray, maxLength: Int
        ) {
            if (bytes.size > maxLength) throw IllegalArgumentException("Failed requirement.")
            writeUnsignedBytes(
                byteArrayOutputStream, bytes.size.toLong(), Math.ceil(Math.ceil(
                    Math.log(
                        maxLength.toDouble()
                    ) / Logarithms.a
                ) / 8).toInt()
            )
            byteArrayOutputStream.write(bytes, 0, bytes.size)
        }

        // writes the field header with a placeholder length and returns where the data starts
        fun beginParcelHeader(parcel: Parcel, fieldId: Int): Int {
            // Setting every bit of the upper half marks a header followed by a separate 4-byte
            // length. This assumes fieldId fits in the low 16 bits, because the OR would otherwise
            // mix it into those set bits.
            parcel.writeInt(fieldId or -65536)
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        // fills in the length written as placeholder by beginParcelHeader
        fun finishParcelHeader(parcel: Parcel, start: Int) {
            // Example: a header written at 0 leaves start = 8. If the payload ends at 20, the
            // value 12 is written at offset 4 and the position returns to 20 for the next field.
            val dataPosition = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(dataPosition - start)
            parcel.setDataPosition(dataPosition)
        }

        // Packs both into one int: fieldId in the low 16 bits and size in the high 16 bits.
        // Example: fieldId 3 with size 4 gives 0x00040003. Unlike beginParcelHeader, no separate
        // length int follows.
        fun writeShortPair(parcel: Parcel, fieldId: Int, size: Int) {
            parcel.writeInt(fieldId or (size shl 16))
        }

        fun drawPainterContent(
            modifier: ModifierChain,
            painter: IconPainter,
            color: Long,
            size: Float,
            style: IconStyle,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var tint = color

            // Bit value 4 in defaults replaces the passed color with ContentColors.h() from the
            // composer. The passed color is used only when that bit is clear.
            if ((defaults and 4) != 0) {
                val contentColors = composer.k(LocalContentColors.a) as ContentColors
                tint = contentColors.h()
            }

            val contentColor = LocalContentColors.b(tint, composer)

            UuidConverter.b(
                modifier,
                painter,
                tint,
                contentColor,
                size,
                style,
                composer,
                changed and 0x3ffffe,
                0
            )
        }

        // configure must run on the builder before its fields a and d are read. The adapter also
        // gets a BuilderCallback holding that same builder.
        fun buildServiceConnection(
            configure: Function1
        ): DiffListAdapter {
            val builder = AdapterBuilder()
            configure.m(builder)
            return DiffListAdapter(
                builder.a,
                builder.d, BuilderCallback(
                    builder, 0
                ))
        }

        // Only the main axis is checked. For Vertical, ConstraintValues.g equal to Int.MAX_VALUE
        // triggers the report. For any other orientation, ConstraintValues.h equal to
        // Int.MAX_VALUE triggers it. The method only reports through ErrorReporter.c and returns
        // nothing.
        fun checkScrollConstraints(constraints: Long, orientation: Orientation) {
            if (orientation == Orientation.Vertical) {
                if (ConstraintValues.g(constraints) == Int.MAX_VALUE) {
                    ErrorReporter.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (ConstraintValues.h(constraints) == Int.MAX_VALUE) ErrorReporter.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
        }

        // Builds a java.lang.reflect.Proxy that implements only annotationClass and is loaded by
        // that class's own loader. Every call on the proxy goes to AnnotationProxyHandler. The
        // handler gets the raw map, the method list, and two values wrapped by
        // com.bumptech.glide.d_2.F: one over the map and one over the class and map.
        fun createAnnotationProxy(annotationClass: Class<*>, map: Map<*, *>, methods: List<*>): Any {
            val mapLazy = com.bumptech.glide.d_2.F(MapFunction(map, 12))
            val classLazy = com.bumptech.glide.d_2.F(IndexedFunction(5, annotationClass, map))

            return Proxy.newProxyInstance(
                annotationClass.classLoader,
                arrayOf(annotationClass),
                AnnotationProxyHandler(annotationClass, map, classLazy, mapLazy, methods)
            )
        }

        // Builds a scope from IoDispatcher.n and a new job from CoroutineRunner.d, then hands
        // DeleteUriCoroutine, holding context and uri, to CoroutineRunner.z.
        fun launchUriHandler(context: Context, uri: Uri) {
            val dispatcher = IoDispatcher.n
            val job = CoroutineRunner.d()
            CoroutineRunner.z(
                CoroutineRunner.b(ContextScopes.u(dispatcher, job)),
                null,
                null,
                DeleteUriCoroutine(
                    context, uri, null
                ),
                3
            )
        }

        // Checks the components for dependency cycles and leaves the list's order unchanged. Each
        // component becomes one node, indexed under every key it provides. A key is a set key when
        // the component's e is non-zero. A second provider for a non-set key throws
        // IllegalArgumentException.
        fun sortByDependencies(list: ArrayList<ComponentSpec>) {
            val hashMap = HashMap<ProvidedKey, HashSet<ComponentNode>>(list.size)
            for (next in list) {
                val node = ComponentNode(next)
                for (qualified in next.b) {
                    val singleProvider: Boolean = next.e == 0
                    val key = ProvidedKey(qualified, !singleProvider)
                    if (!hashMap.containsKey(key)) hashMap.put(key, HashSet())
                    val providers = hashMap[key]
                    if (!providers!!.isEmpty() && singleProvider) throw IllegalArgumentException("Multiple components provide $qualified.")
                    providers.add(node)
                }
            }
            for (nodes in hashMap.values) {
                for (node in nodes) {
                    // Only dependencies whose c is 0 become edges, and a dependency with no
                    // provider is skipped. node.b gathers the nodes it depends on, and provider.c
                    // gathers the nodes that depend on it.
                    for (dependency in node.a.c) {
                        if (dependency.c == 0) {
                            val providers = hashMap[ProvidedKey(
                                dependency.a, dependency.b == 2
                            )] ?: continue
                            for (provider in providers) {
                                node.b.add(provider)
                                provider.c.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<ComponentNode>()
            for (nodes in hashMap.values) allNodes.addAll(nodes)
            val pending = HashSet<ComponentNode>()
            // Peeling starts from nodes nothing depends on. Removing a node takes it out of each
            // of its providers' dependent sets, and a provider whose set empties becomes ready in
            // turn.
            for (node in allNodes) if (node.c.isEmpty()) pending.add(node)
            var processed = 0
            while (!pending.isEmpty()) {
                val node = pending.iterator().next()
                pending.remove(node)
                processed++
                for (dependent in node.b) {
                    dependent.c.remove(node)
                    if (dependent.c.isEmpty()) pending.add(dependent)
                }
            }
            // The check passes only when the number of peeled nodes equals the number of
            // components. Example: A needs B and B needs A, so neither starts with an empty
            // dependent set, nothing is peeled, and both appear in the exception.
            if (processed == list.size) return
            val arrayList = ArrayList<Any?>()
            for (node in allNodes) if (!node.c.isEmpty() && !node.b.isEmpty()) {
                arrayList.add(node.a)
            }
            throw DependencyCycleException("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()))
        }

        // Every step skips the entry on null: a missing response, a missing value or text, a
        // missing semantics entry or node, and a missing action. The long key is narrowed to Int
        // before the entry lookup.
        fun applyTranslationResponses(
            host: AccessibilityHost,
            longSparseArray: LongSparseArray<ViewTranslationResponse>
        ) {
            val size = longSparseArray.size()
            for (i in 0 until size) {
                val keyAt = longSparseArray.keyAt(i)
                val response = longSparseArray.get(keyAt)
                if (response != null) {
                    val value = TranslationResponses.m(response)
                    if (value != null) {
                        val textValue = value.getText()
                        if (textValue != null) {
                            val entry = host.c().b(keyAt.toInt()) as SemanticsEntry? ?: continue
                            val node = entry.a ?: continue
                            // The action's callback b receives the translated text wrapped in a
                            // TextValue.
                            val action = node.d.l.g(SemanticsActions.k) as ActionHolder?
                            if (action != null) {
                                (action.b as Function1?)?.m(TextValue(textValue.toString()))
                            }
                        }
                    }
                }
            }
        }

        fun drawAllChildren(
            group: ParagraphGroup,
            canvas: DrawCanvas,
            colorOps: ColorOps,
            alpha: Float,
            shadow: ShadowStyle,
            decoration: TextDecor,
            drawStyle: DrawStyleSpec
        ) {

            // Entries are visited in list order. For each one, paragraph.g gets the drawing
            // parameters, then canvas.o is called with 0 and that paragraph's b(). No call here
            // reverses the canvas.o calls, so their combined effect stays on the canvas after the
            // method returns.
            val h = group.h
            val size = h.size
            var i = 0
            while (i < size) {
                val entry = h[i] as ParagraphEntry
                entry.paragraph.g(canvas, colorOps, alpha, shadow, decoration, drawStyle)
                canvas.o(0f, entry.paragraph.b())
                ++i
            }
        }

        fun constrainHeight(
            constraints: Long, wrap: Boolean, mode: Int, width: Float
        ): Long {
            // h starts as Int.MAX_VALUE unless ConstraintValues.d holds and either wrap is true or
            // mode is 2, 4 or 5; in that case ConstraintValues.h is used. Example: wrap false with
            // mode 1 always gives Int.MAX_VALUE.
            var h = if ((!wrap && mode != 2 && mode != 4 && mode != 5) || !ConstraintValues.d(constraints)) Int.MAX_VALUE
            else ConstraintValues.h(constraints)
            // When ConstraintValues.j differs from h, the rounded width goes through RangeUtils.p
            // with j and h to produce the final h.
            if (ConstraintValues.j(constraints) != h) h =
                RangeUtils.p(Rounding.m(width), ConstraintValues.j(constraints), h)
            return ConstraintBuilder.t(0, h, 0, ConstraintValues.g(constraints))
        }

        // Passes two handlers to CompatUtils.L: SettingsResultHandler with the observable e.m,
        // then MediaResultHandler with the observable e.o.
        fun registerSettingsListeners(context: Context, includeImages: Boolean, includeVideos: Boolean, callback: Function1) {
            CompatUtils.L(
                AppGraph.a(context).e.m as BooleanObservable,
                SettingsResultHandler(includeImages, includeVideos, context)
            )
            CompatUtils.L(
                AppGraph.a(context).e.o as BooleanObservable, MediaResultHandler(context, callback)
            )
        }

        // Both size packers put 1 in bit 32 and the float's raw bits in the low word. Example: 2
        // gives 0x1_4000_0000.
        fun packFloatSize(value: Double): Long = packFloatBits(value.toFloat(), 0x100000000L)

        fun packIntSize(value: Int): Long = packFloatBits(value.toFloat(), 0x100000000L)

        // The handler mode follows the media choice. Images alone use SupportUtils.y with mode 0,
        // images plus videos use z with mode 1, and any case without images, including neither,
        // uses A with mode 2.
        fun requestMediaPicker(context: Context, includeImages: Boolean, includeVideos: Boolean, maxItems: Int, callback: Function1) {
            if (includeImages && !includeVideos) AppGraph.a(context).B.e(
                SupportUtils.y(
                    AppGraph.a(context).a(), false
                ),
                PermissionResultHandler(context, includeImages, includeVideos, maxItems, callback, 0)
            )
            else if (includeImages) AppGraph.a(context).B.e(
                SupportUtils.z(
                    AppGraph.a(context).a(), false
                ),
                PermissionResultHandler(context, includeImages, includeVideos, maxItems, callback, 1)
            )
            else AppGraph.a(context).B.e(
                SupportUtils.A(
                    AppGraph.a(context).a(), false
                ),
                PermissionResultHandler(context, includeImages, includeVideos, maxItems, callback, 2)
            )
        }

        fun isUserUnlocked(context: Context): Boolean {
            return context.getSystemService(UserManager::class.java).isUserUnlocked
        }

        /** isUserUnlocked as HeartbeatManager calls it (statically, from Java). */
        @JvmStatic
        fun isUserUnlocked2(context: Context): Boolean = isUserUnlocked(context)

        fun requestCameraPermission(context: Context, onGranted: Function0) {
            // A result of 0 from PermissionCompat.a runs onGranted at once. Otherwise
            // CameraPermissionHandler is registered on e.p first, then IndexedCallback(2) on e.m.
            if (PermissionCompat.a(context, "android.permission.CAMERA") == 0) {
                onGranted.d()
            } else {
                CompatUtils.L(
                    AppGraph.a(context).e.p as BooleanObservable,
                    CameraPermissionHandler(0, onGranted, context)
                )
                CompatUtils.L(
                    AppGraph.a(context).e.m as BooleanObservable,
                    IndexedCallback(2)
                )
            }
        }

        fun launchPhotoPicker(
            context: Context,
            includeImages: Boolean,
            includeVideos: Boolean,
            maxItems: Int,
            callback: Function1
        ) {
            // A maxItems of 0 or below is treated as a single pick.
            val limit = if (maxItems < 1) 1 else maxItems
            val imageOrVideo = ImagesAndVideos.a
            // With neither images nor videos requested, the else branch picks VideosOnly.
            val mediaType: MediaKind = if (includeVideos && includeImages) {
                imageOrVideo
            } else if (includeImages) {
                ImagesOnly.a
            } else {
                VideosOnly.a
            }
            // The platform pick limit is read only on API 33+, or on API 30+ when
            // ArticleToolbarBinding.a() is at least 2; otherwise there is no cap.
            val maxLimit = if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && ArticleToolbarBinding.a() >= 2)) {
                MediaStore.getPickImagesMaxLimit()
            } else {
                Int.MAX_VALUE
            }
            if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && ArticleToolbarBinding.a() >= 2)) {
                MediaStore.getPickImagesMaxLimit()
            }
            val request = PickRequest()
            request.a = imageOrVideo
            if (Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && ArticleToolbarBinding.a() >= 2)) {
                MediaStore.getPickImagesMaxLimit()
            }

            // This overwrites the imageOrVideo value set just above. request.b takes the platform
            // maximum, while the caller's limit goes only into the contract.
            request.a = mediaType
            request.b = maxLimit
            request.c = PickerTab.a

            try {
                val contract: MapConverter
                // A limit of 1 uses SinglePickContract and the single-pick MediaResultHandler. Any
                // larger limit uses MultiplePickContract(limit). In both cases the result handler
                // is registered on e.o before PickerLaunchHandler is registered on e.m.
                if (limit == 1) {
                    val singleMode = SinglePickContract(1)
                    contract = singleMode
                    CompatUtils.L(
                        AppGraph.a(context).e.o as BooleanObservable,
                        MediaResultHandler(singleMode, context, callback)
                    )
                } else {
                    val multiMode = MultiplePickContract(limit)
                    contract = multiMode
                    CompatUtils.L(
                        AppGraph.a(context).e.o as BooleanObservable,
                        MediaResultHandler(multiMode, callback, context)
                    )
                }
                CompatUtils.L(
                    AppGraph.a(context).e.m as BooleanObservable,
                    PickerLaunchHandler(
                        contract,
                        context,
                        request,
                        0
                    )
                )
            } catch (e: Exception) {
                // Any exception while the handlers are being set up is reported as a null result,
                // with no rethrow.
                callback.m(null)
            }
        }

        // the low 32 bits hold the float's raw bits
        fun packFloatBits(value: Float, bits: Long): Long =
            bits or (java.lang.Float.floatToRawIntBits(value)
                .toLong() and 0xffffffffL)

    }

    /**
     * The base version always throws IllegalStateException, so only an override can return a
     * Typeface.
     */
    open fun createWithFallback(context: Context, families: List<*>, weight: Int): Typeface {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Bit 1 of style picks a target of 700 instead of 400, and bit 2 asks for italic. The score is
     * twice the difference between f.c and the target, plus 1 when f.d does not match italic.
     * Because the weight term moves in steps of 2, italic only decides between fonts equally far
     * from the target. Example: style 3 scores c=700,d=false at 1 and c=600,d=true at 200. Ties
     * keep the earlier font, and an empty array gives null.
     */
    open fun findBestFontMatch(fonts: Array<FontInfo>, style: Int): FontInfo? {
        val tw = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (f in fonts) {
            val score = abs(f.c - tw) * 2 + if (f.d == italic) 0 else 1
            if (best == null || bestScore > score) {
                best = f
                bestScore = score
            }
        }
        return best
    }

    abstract fun createFromFamilyEntry(
        context: Context,
        familyName: FontFamilyEntry,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun onFontsResolved(cb: List<*>, typeface: Any, innerHandler: Any)

    /**
     * Returns null when no temp file is obtained, when CompatUtils.S reports failure, or when
     * creation throws a RuntimeException. Once created, the temp file is deleted on every exit,
     * after the Typeface has been built from it.
     */
    open fun createFromTempFile(context: Context, res: Resources, resId: Int, path: String, cookie: Int): Typeface? {
        val tmpFile = CompatUtils.X(context) ?: return null
        try {
            if (!CompatUtils.S(tmpFile, res, resId)) return null
            return Typeface.createFromFile(tmpFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFile.delete()
        }
    }

    abstract fun encodeBlock(rawLen: Int, type: Int, encKey: String, blockData: ByteArray): Int

    @Throws(InvalidProtocolBufferException::class)
    abstract fun readUtf8Field(bytes: ByteArray, start: Int, end: Int): String

    abstract fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int): Typeface?

}

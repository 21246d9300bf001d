/*
 * Small static helpers that build strings from parts, wrap Kotlin null checks and state errors,
 * release several kinds of resources, and turn integer codes into names. None of them keep state.
 * The string helpers either return a new String or StringBuilder or append to one the caller
 * passes in. The two close methods share the same type-by-type release order and the same loop
 * that waits for an executor.
 */
package app.ui.binding;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.database.Cursor2;
import protobuf.encoder.ProtobufConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;

import net.time4j.engine.ChronoElement;

public abstract class StringBuilderHelper
{
    /**
     * Counts back from the end, so size 1 returns the last item. Size 0, or a size larger than
     * list.size(), gives an index outside the list, and get throws IndexOutOfBoundsException.
     */
    public static Object itemFromEnd(int size, ArrayList list) {
        return list.get(list.size() - size);
    }

    /**
     * Builds prefix, first, separator and second in that order; for example (3, 4, "r", "x") gives
     * "r3x4".
     */
    public static String joinWithInts(int first, int second, String prefix, String separator) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    /**
     * StringBuilder(int) only reserves capacity, so n never appears in the result, which is value
     * alone. A negative n throws NegativeArraySizeException.
     */
    public static String prefixWithInt(int n, String value) {
        StringBuilder sb = new StringBuilder(n);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Appending a Class uses its toString, so String.class after "p" gives "pclass
     * java.lang.String".
     */
    public static String concatWithClass(Class clazz, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(clazz);
        return sb.toString();
    }

    public static String concatWithInt(String str, int value) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(value);
        return sb.toString();
    }

    public static String concat(String str, String value) {
        return str + value;
    }

    /** The three-part concatenation under the name the notification and embed builders call (a + separator + b). */
    public static String join(String first, String separator, String second) {
        return concat3(first, separator, second);
    }

    /** A text followed by a number ("content_navigation_" + tab index, BottomNavTabSelector). */
    public static String e(String str, int value) {
        return concatWithInt(str, value);
    }

    /** Kotlin's null check of an R8-unboxed enum value (0 stands for null): "<expression> must not be null". */
    public static void checkKindNotNull(int kind, String expression) {
        requireNonNullMessage(kind, expression);
    }

    /**
     * Joins the three parts left to right, and any null part appears as the text "null".
     */
    public static String concat3(String str, String str2, String value) {
        str = str + str2;
        str += value;
        return str;
    }

    /**
     * Appends to the caller's builder, changing it in place, and returns the builder's whole text
     * rather than just the name.
     */
    public static String appendElementName(ChronoElement element, StringBuilder stringBuilder) {
        stringBuilder.append(element.name());
        return stringBuilder.toString();
    }

    /**
     * Appending to an empty builder turns a null str into "null", whereas the String constructor
     * would throw.
     */
    public static StringBuilder newBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    /**
     * The StringBuilder(String) constructor throws NullPointerException for a null first part;
     * later parts may be null and become "null".
     */
    public static StringBuilder newBuilder3(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        return sb;
    }

    public static StringBuilder newBuilder5(String str, String str2, String str3, String str4, String str5) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        sb.append(str5);
        return sb;
    }

    public static HashMap singletonMap(Class clazz, ProtobufConfig protobufConfig) {
        HashMap hashMap = new HashMap();
        hashMap.put(clazz, protobufConfig);
        return hashMap;
    }

    /**
     * The copy is taken first, so later changes to map do not show through the returned read-only
     * view.
     */
    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /**
     * Intrinsics.throwIllegalState throws, so the exception object is created only if that call
     * returns.
     */
    public static KotlinNothingValueException newNothingException(String message) {
        Intrinsics.throwIllegalState(message);
        return new KotlinNothingValueException();
    }

    public static void throwIfNullFlag(int flag) {
        if (flag == 0) {
            Intrinsics.throwJavaNpe();
        }
    }

    /**
     * For flag 0 a null value is checked, so Kotlin's parameter check throws and uses message as
     * the parameter name.
     */
    public static void throwNpeWithMessage(int flag, String message) {
        if (flag == 0) {
            Intrinsics.checkNotNullParameter(null, message);
        }
    }

    /**
     * Tests the argument against each type in turn and releases it the first way that matches:
     * close, executor shutdown, recycle or release. Anything else, null included, throws
     * IllegalArgumentException.
     */
    public static void closeObject(Cursor2 cursorObj) throws Exception {
        if (cursorObj instanceof AutoCloseable) {
            cursorObj.close();
            return;
        }
        if (cursorObj instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) cursorObj;
            // The shared common pool and executors that have already terminated are left alone.
            if (executor != ForkJoinPool.commonPool() && !executor.isTerminated()) {
                executor.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                // Waits in one-day slices until the executor terminates. The first interrupt
                // switches to shutdownNow and waiting resumes, and the thread's interrupt flag is
                // restored once the executor has ended.
                while (true) {
                    boolean shouldStop = terminated;
                    if (shouldStop) break;
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            return;
        }
        if (cursorObj instanceof TypedArray) {
            ((TypedArray) cursorObj).recycle();
            return;
        }
        if (cursorObj instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) cursorObj).release();
            return;
        }
        if (!((Object) cursorObj instanceof MediaDrm)) throw new IllegalArgumentException();
        ((MediaDrm) (Object) cursorObj).release();
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackground(new ColorDrawable(color));
    }

    /**
     * Any non-null argument is already an AutoCloseable and is closed by the first branch; a null
     * argument fails every test and throws IllegalArgumentException.
     */
    public static void closeCloseable(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService executor = (ExecutorService) closeable;
            if (executor != ForkJoinPool.commonPool() && !executor.isTerminated()) {
                executor.shutdown();
                boolean interrupted = false;
                boolean terminated = false;
                while (true) {
                    boolean shouldStop = terminated;
                    if (shouldStop) break;
                    try {
                        terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (!(closeable instanceof MediaDrm)) throw new IllegalArgumentException();
        ((MediaDrm) closeable).release();
    }

    /**
     * Appends to the caller's builder in place, and null strings become "null".
     */
    public static void appendAll(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * A null prefix makes the constructor throw NullPointerException; a null suffix becomes
     * "null".
     */
    public static String concatPair(String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * For example, flag 0 with "kind" throws a NullPointerException reading "kind must not be
     * null"; any other flag returns quietly.
     */
    public static void requireNonNullMessage(int flag, String message) {
        if (flag == 0) {
            Intrinsics.throwJavaNpe(concat(message, " must not be null"));
        }
    }

    /**
     * Maps codes 1 to 9 to anchor names, so 4 gives "RIGHT". The three switches only split up the
     * cases, and any code outside 1 to 9 reaches throw null, which throws NullPointerException.
     */
    public static String anchorName(int anchor) {
        switch (anchor) {
            case 1: return "NONE";
            case 6: return "BASELINE";
            default: break;
        }
        switch (anchor) {
            case 2: return "LEFT";
            case 3: return "TOP";
            case 4: return "RIGHT";
            case 5: return "BOTTOM";
            default: break;
        }
        switch (anchor) {
            case 7: return "CENTER";
            case 8: return "CENTER_X";
            case 9: return "CENTER_Y";
        }
        throw null;
    }

    /**
     * Maps 1 to 10 to JSON token names, so 7 gives "NUMBER". Any other value, 0 included, returns
     * the four-letter text "null" rather than a null reference.
     */
    public static String jsonTokenName(int type) {
        switch (type) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }
}

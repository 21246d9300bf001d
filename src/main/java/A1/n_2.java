package A1;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

/** androidx.core ResourcesCompat statics under their R8 name. */
public final class n_2 {

    /** ResourcesCompat's per-thread TypedValue (sTempTypedValue), which callers read before a load. */
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();

    private n_2() {
    }

    /** ResourcesCompat.getFont(context, id). */
    public static Typeface a(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    /**
     * ResourcesCompat's font load (value and style as a fresh TypedValue and 0): only the cached font
     * when cachedOnly (getCachedFont), else with a callback the asynchronous getFont(context, id,
     * callback, null), which reports through the callback, else the synchronous getFont.
     */
    public static Typeface b(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback,
            boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return ResourcesCompat.getCachedFont(context, id);
        }
        if (callback != null) {
            ResourcesCompat.getFont(context, id, callback, null);
            return null;
        }
        return ResourcesCompat.getFont(context, id);
    }
}

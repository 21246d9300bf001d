/*
 * Exposes image and video upload settings for a context node. Per-context values come from a
 * lazily built map in configLazy. The source write list and the Vimeo add-in default come from the
 * shared static instance observable. The constructor forces the lazy map at once to fix
 * maxNumberOfImages, and video upload needs both a userCanAddVideo flag and a resolvable Vimeo
 * add-in id.
 */
package app.feature;

import app.channels.ContextNode;
import app.conditions.ConditionKeys;
import app.actions2.ComponentFactory;
import app.observable.BooleanObservable;

import com.renmetix.androidcore.engine.database.entity.Source;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUploadConfig {
    public static final BooleanObservable instance = new BooleanObservable(null);
    public final ContextNode context;
    public final Lazy configLazy;
    public final int maxNumberOfImages;

    public ImageUploadConfig(ContextNode context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        Lazy lazy = LazyKt.lazy(new ComponentFactory(this, 7));
        this.configLazy = lazy;
        // configLazy has to be assigned before this call, since getMap forces it here.
        Map map = getMap();
        int lastIndex = 10;
        if (map != null) {
            // A missing map or key keeps the default of 10 images.
            Integer _int = (Integer) ConditionKeys.lookup("maxNumberOfImages", map, true).asInteger();
            if (_int != null) {
                lastIndex = _int;
            }
        }
        this.maxNumberOfImages = lastIndex;
    }

    /** Returns true when the source's id is listed under "sources" with "write" set to false. */
    public static boolean isWritableSource(Source source) {
        Intrinsics.checkNotNullParameter(source, "source");
        Collection obj = CollectionsKt.emptyList();
        Map root = (Map) instance.getValue();
        if (root != null) {
            Map sources = (Map) ConditionKeys.lookup("sources", root, true).value(Map.class, true);
            if (sources != null) {
                ArrayList notWriteableKeys = new ArrayList();
                for (Map.Entry sourceIDs : (Set<Map.Entry>) sources.entrySet()) {
                    Object sourceValues = sourceIDs.getValue();
                    String key = null;
                    Map sourceValuesMap = sourceValues instanceof Map ? (Map) sourceValues : null;
                    // Only "sources" entries whose value is a map with "write" exactly false are
                    // collected; a missing or true flag leaves the source out.
                    if (sourceValuesMap != null && Intrinsics.areEqual(ConditionKeys.lookup("write", sourceValuesMap, true).asBoolean(), Boolean.FALSE)) {
                        key = (String) sourceIDs.getKey();
                    }
                    if (key != null) {
                        notWriteableKeys.add(key);
                    }
                }
                obj = notWriteableKeys;
            }
        }
        boolean found = false;
        if (!obj.isEmpty()) {
            Iterator iterator = obj.iterator();
            while (iterator.hasNext()) {
                String value = (String) iterator.next();
                // Keys are parsed as longs and compared with the source id, e.g. key "42" matches
                // id 42; a non-numeric key throws NumberFormatException.
                if (Long.parseLong(value) == source.getId()) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    public final Map getMap() {
        return (Map) this.configLazy.getValue();
    }

    public final boolean isUserCanAddImage() {
        Map map = getMap();
        if (map != null) {
            Boolean bool = (Boolean) ConditionKeys.lookup("userCanAddImage", map, true).value(Boolean.class, true);
            if (bool != null) {
                return bool;
            }
        }
        return true;
    }

    public final boolean isUserCanAddVideo() {
        Map map = getMap();
        Boolean bool;
        boolean canAdd = true;
        if (map != null && (bool = (Boolean) ConditionKeys.lookup("userCanAddVideo", map, true).value(Boolean.class, true)) != null) {
            canAdd = bool;
        }
        // Even with the flag true, video is refused when no add-in id resolves.
        return canAdd && getVimeoUploadAddInId() != null;
    }

    public final String getVimeoUploadAddInId() {
        Map map = getMap();
        String fixed;
        if (map != null) {
            // A per-context "vimeoUploadAddInId" string takes precedence over the shared default.
            fixed = (String) ConditionKeys.lookup("vimeoUploadAddInId", map, true).value(String.class, false);
            if (fixed != null) {
                return fixed;
            }
        }
        Map map2 = (Map) instance.getValue();
        String obj = null;
        Map defaults;
        Double fixed2;
        if (map2 != null && (defaults = (Map) ConditionKeys.lookup("addinDefaults", map2, true).value(Map.class, true)) != null && (fixed2 = (Double) ConditionKeys.lookup("vimeo", defaults, true).value(Double.class, true)) != null) {
            // The shared default is numeric; it is truncated to an int and turned into text, e.g.
            // 1234.0 becomes "1234".
            obj = Integer.valueOf((int) fixed2.doubleValue()).toString();
        }
        return obj;
    }
}

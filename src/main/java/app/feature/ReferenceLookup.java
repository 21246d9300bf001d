/*
 * Finds the first plugin entry whose "reference" string equals the given value, scanning the map's
 * values in iteration order. A null items map or no match gives null.
 */
package app.feature;

import app.conditions.ConditionKeys;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ReferenceLookup {
    public List cachedList;
    public final Map items;

    public ReferenceLookup(Map map) {
        this.items = map;
        this.cachedList = null;
    }

    public final Map findByReference(String reference) {
        Object map = null;
        Map map1 = this.items;
        if (map1 != null) {
            Collection collection = map1.values();
            if (collection != null) {
                for (Object obj : collection) {
                    // Each value is cast to Map, so a non-map entry throws ClassCastException.
                    Map item = (Map) obj;
                    if (Intrinsics.areEqual(ConditionKeys.lookup("reference", item, true).value(String.class, false), reference)) {
                        map = obj;
                        break;
                    }
                }
                return (Map) map;
            }
        }
        return (Map) map;
    }
}

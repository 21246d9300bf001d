/*
 * A static singleton plus a process-wide WeakHashMap, whose entries disappear once their keys are
 * otherwise unreachable.
 */
package app.worker2;

import java.util.WeakHashMap;

public final class SharedRegistry {
    public static final SharedRegistry INSTANCE = new SharedRegistry();
    public static final WeakHashMap cache = new WeakHashMap();
}

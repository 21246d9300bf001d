package app.settings.table;

// What nothing in this version constructs in TableActionFunction, kept out of the build; this file is never
// compiled. Moved here line for line from TableActionFunction.java, with the imports only it uses: kind 2, Room's
// InvalidationTracker notifying its observers of the invalidated tables (v2.m_2 / v2.r_2 and fb.g_2 are R8 names of
// room and kotlin collection internals). In src/ and stubs/ TableActionFunction is built only as kinds 0 and 1
// (ListTable's logout and reset-PIN buttons); the default (the flag screen's draft text) is kept in place.

import kotlin.Unit;

import eb.y_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class TableActionFunctionOtherVersionKinds {

    /* Stand-in for TableActionFunction's bound receiver, so the moved code parses; never compiled. */
    Object m;

    /** Kind 2: obj the set of invalidated table ids. */
    private Object kind2(Object obj) {
        switch (2) {
            case 2: {
                Set set = (Set) obj;
                Intrinsics.checkNotNullParameter(set, "p0");
                v2.m_2 tracker = (v2.m_2) this.m;
                ReentrantLock lock = tracker.d;
                lock.lock();
                Iterable observers;
                try {
                    // Observers are copied under the lock so callbacks run without holding it and
                    // cannot alter the iterated list.
                    observers = eb.o_2.V0((Iterable) tracker.c.values());
                } finally {
                    lock.unlock();
                }
                for (v2.r_2 observer : (Iterable<v2.r_2>) observers) {
                    int[] tableIds = observer.b;
                    int length = tableIds.length;
                    // Starts as the empty set, so an observer with no tables is never notified.
                    Set invalidated = y_2.l;
                    if (length != 0) {
                        int i = 0;
                        if (length != 1) {
                            // Collect the names of every observed table that was invalidated.
                            fb.g_2 builder = new fb.g_2();
                            int length1 = tableIds.length;
                            int index = 0;
                            while (i < length1) {
                                int tableId = tableIds[i];
                                int nextIndex = index + 1;
                                if (set.contains(tableId)) {
                                    // tableIds and observer.c are read with the same index; e.g.
                                    // ids [3,7] with 7 in the set adds only c[1].
                                    builder.add(observer.c[index]);
                                }
                                i++;
                                index = nextIndex;
                            }
                            invalidated = a.a_2.k(builder);
                        } else if (set.contains(tableIds[0])) {
                            // A single matching table reuses the observer's prebuilt set instead
                            // of building one.
                            invalidated = observer.d;
                        }
                    }
                    // Observers are only called when at least one of their tables was invalidated.
                    if (!((Collection) invalidated).isEmpty()) {
                        observer.a_3.a(invalidated);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}

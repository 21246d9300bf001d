package app.runtime2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class SurveyScreen implements PollRenderer {
    public final Set<U3.e_2> listeners =
            Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void a() {
        // Iterates a copy so listeners may unregister during the callback.
        for (U3.e_2 listener : (ArrayList<U3.e_2>) X3.m_2.e(listeners)) {
            listener.a();
        }
    }

    @Override
    public final void e() {
        for (U3.e_2 listener : (ArrayList<U3.e_2>) X3.m_2.e(listeners)) {
            listener.e();
        }
    }

    @Override
    public final void m() {
        for (U3.e_2 listener : (ArrayList<U3.e_2>) X3.m_2.e(listeners)) {
            listener.m();
        }
    }
}

/*
 * Forwards each lifecycle event (start, stop, destroy) to the Glide targets registered in
 * listeners. The set is keyed weakly, so a target no longer referenced elsewhere can drop out
 * without being removed; each event iterates over what X3.m_2.e returns for the set.
 */
package app.runtime2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.Target;

public final class SurveyScreen implements LifecycleListener {
    public final Set<Target<?>> listeners =
            Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onStart() {
        for (Target<?> listener : (ArrayList<Target<?>>) X3.m_2.e(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public final void onStop() {
        for (Target<?> listener : (ArrayList<Target<?>>) X3.m_2.e(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public final void onDestroy() {
        for (Target<?> listener : (ArrayList<Target<?>>) X3.m_2.e(listeners)) {
            listener.onDestroy();
        }
    }
}

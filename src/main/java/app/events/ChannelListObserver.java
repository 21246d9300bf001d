/*
 * Forwards channel lists into a MediatorLiveData, but drops an update whose channels all match the
 * previous list position by position under Channel.isEqual. The first list is always passed on,
 * and a list whose size differs is passed on without comparing. lastList keeps the last list that
 * was published, so comparisons run against that list and not against a dropped one.
 */
package app.events;

import com.renmetix.androidcore.engine.database.entity.Channel;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

public final class ChannelListObserver implements Observer {
    public final MediatorLiveData liveData;
    public boolean initialized;
    public List lastList;

    public ChannelListObserver(MediatorLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        tb.k.g(list, "t");
        boolean isNotInitialized = !this.initialized;
        MediatorLiveData target = this.liveData;
        if (isNotInitialized) {
            this.initialized = true;
            this.lastList = list;
            target.setValue(list);
            return;
        }
        // With equal sizes the first mismatch publishes and stops; for example, [a, b] followed by
        // [a, c] with c not equal to b fails at index 1 and publishes. If every pair matches,
        // nothing is set.
        if (list.size() == this.lastList.size()) {
            Iterator it = list.iterator();
            int i = 0;
            while (it.hasNext()) {
                Channel channel = (Channel) it.next();
                int i2 = i + 1;
                // The index goes negative only after an int overflow, which needs more than
                // Integer.MAX_VALUE elements.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (!channel.isEqual((Channel) this.lastList.get(i))) {
                    this.lastList = list;
                    target.setValue(list);
                    return;
                }
                i = i2;
            }
            return;
        }
        this.lastList = list;
        target.setValue(list);
    }
}

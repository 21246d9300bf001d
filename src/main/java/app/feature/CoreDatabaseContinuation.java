/*
 * Continuation frame for ProfileFinderConfig.loadChannelProfiles that keeps the CoreDatabase and
 * Channel across a suspension. invokeSuspend records the resumed value, sets the top bit of
 * labelBits and calls loadChannelProfiles again with null arguments and itself.
 */
package app.feature;

import com.renmetix.androidcore.engine.database.CoreDatabase;
import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoreDatabaseContinuation extends ContinuationImpl {
    public CoreDatabase database;
    public Channel channel;
    public Object input;
    public int labelBits;
    public final ProfileFinderConfig owner;

    public CoreDatabaseContinuation(ProfileFinderConfig owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        labelBits |= Integer.MIN_VALUE;
        return owner.loadChannelProfiles(null, null, this);
    }
}

/*
 * Holds the suspended state of AppViewModel.reloadProfiles. invokeSuspend stores the delivered
 * result and re-enters reloadProfiles with this same object, whose other fields are left for
 * reloadProfiles to read and write.
 */
package app.core2;

import com.renmetix.androidcore.engine.database.entity.Channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class ReloadProfilesContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppViewModel outer;
    public AppViewModel viewModel;
    public Channel channel;
    public Iterator iterator;
    public Object scratch;
    public Object scratch2;

    public ReloadProfilesContinuation(AppViewModel outer, ContinuationImpl cont) {
        super(cont);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume. The fields above carry the channel and iterator across
        // suspension points.
        this.flags |= Integer.MIN_VALUE;
        // Whatever reloadProfiles returns, a final value or a suspension marker, goes straight
        // back to the coroutine machinery.
        Object x = AppViewModel.reloadProfiles(this.outer, this);
        return x;
    }
}

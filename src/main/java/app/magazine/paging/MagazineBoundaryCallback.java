/*
 * Boundary callback for the magazine's paged list that starts background loads when the list is
 * empty or its last item has been reached. It exposes loadingState and endReachedState as
 * LiveData, both starting at false. Both loads launch in the given scope, using that scope's own
 * context plus the IO dispatcher. onZeroItemsLoaded starts ChannelListCoroutine and keeps its Job,
 * while onItemAtEndLoaded starts ChannelSyncCoroutine without keeping one.
 */
package app.magazine.paging;

import app.channels.ChannelContext;
import app.content.ContentNotificationTypeConverter;
import app.ui.support.BaseItem;
import app.util.FlowUtils;

import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class MagazineBoundaryCallback extends ContentNotificationTypeConverter {
    public final ChannelContext channelContext;
    /**
     * The constructor casts its function argument to FunctionReference, so a function of any other
     * kind fails with ClassCastException.
     */
    public final FunctionReference channelSource;
    public final CoroutineScope scope;
    public final MutableLiveData loadingState;
    public final MutableLiveData endReachedState;
    /**
     * Job of the latest initial load; null until the first zero-items call.
     */
    public Job loadJob;

    public MagazineBoundaryCallback(ChannelContext channelContext, Function1 channelSourceLambda, CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(channelContext, "channelContext");
        this.channelContext = channelContext;
        this.channelSource = (FunctionReference) channelSourceLambda;
        this.scope = scope;
        this.loadingState = new MutableLiveData(Boolean.FALSE);
        this.endReachedState = new MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final void onZeroItemsLoaded() {
        Job job = this.loadJob;
        // Prevents overlapping initial loads: a call while the job is still active does nothing,
        // and a finished or cancelled job allows a new launch.
        if (job == null || !job.isActive()) {
            // Loading is flagged before the launch; this class never sets it back to false.
            FlowUtils.setValue(this.loadingState, Boolean.TRUE);
            CoroutineScope coroutineScope = this.scope;
            CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
            // Reading the default dispatcher initializes the shared dispatchers.
            DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
            this.loadJob = coroutines.CoroutineRunner.launch(coroutineScope, coroutineContext.plus(DefaultIoScheduler.INSTANCE), null, new ChannelListCoroutine(this, null), 2);
        }
    }

    @Override
    public final void onItemAtEndLoaded(Object itemAtEnd) {
        // The cast runs before the null check, so an end item that is not a BaseItem fails with
        // ClassCastException.
        Intrinsics.checkNotNullParameter((BaseItem) itemAtEnd, "itemAtEnd");
        FlowUtils.setValue(this.endReachedState, Boolean.TRUE);
        CoroutineScope coroutineScope = this.scope;
        CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
        // Reading the default dispatcher initializes the shared dispatchers.
        DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
        // Unlike the zero-items path there is no job guard, so each end-of-list call launches
        // another sync.
        coroutines.CoroutineRunner.launch(coroutineScope, coroutineContext.plus(DefaultIoScheduler.INSTANCE), null, new ChannelSyncCoroutine(this, null), 2);
    }
}

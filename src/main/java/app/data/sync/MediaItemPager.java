package app.data.sync;

import app.channels.ConversationItem;
import app.chat.ConversationRepository;
import app.ui.support.BaseItem;

import kotlin.coroutines.CoroutineContext;

import coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.util.FlowUtils;

import app.content.ContentNotificationTypeConverter;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import scheduling.IoScheduler;

import kotlinx.coroutines.CoroutineScope;

/**
 * Boundary callbacks for paging, which start loading work on the IO scheduler inside the given
 * scope.
 */
public final class MediaItemPager extends ContentNotificationTypeConverter {


    public final ConversationItem context;
    public final CoroutineScope source;
    public final int pageSize;
    public final MutableLiveData loadingState;
    public final MutableLiveData emptyState;
    public final ConversationRepository itemsFlow;
    public Job pagingJob;
    private Job endJob;

    public MediaItemPager(ConversationItem context, CoroutineScope coroutineScope, int pageSize) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.source = coroutineScope;
        this.pageSize = pageSize;
        itemsFlow = context.getComponent().getConversationRepository();
        Boolean initial;
        // Both states start false and share the same Boolean instance.
        loadingState = new MutableLiveData(initial = Boolean.FALSE);
        emptyState = new MutableLiveData(initial);
    }





    @Override
    public final void onItemAtEndLoaded(Object o) {
        BaseItem myInsetBinding = (BaseItem)o;
        Intrinsics.checkNotNullParameter(myInsetBinding, "itemAtEnd");
        Job endJob1 = endJob;
        if (endJob1 != null && endJob1.isActive()) {
            return;
        }

        // Marked true before the launch, so observers see the state while the coroutine runs.
        FlowUtils.setValue(emptyState, Boolean.TRUE);
        CoroutineScope coroutineScope = this.source;
        CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
        DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
        // The job is stored so repeated end callbacks skip while a previous end load is active.
        this.endJob = CoroutineRunner.launch(coroutineScope, coroutineContext.plus(IoScheduler.INSTANCE), null, new CdateSyncCoroutine(this, myInsetBinding, null), 2);
    }

    @Override
    public final void onZeroItemsLoaded() {
            Job pagingJob1 = pagingJob;
            // Skips if a previous zero-items load is still active, so only one runs at a time.
            if(pagingJob1!= null && pagingJob1.isActive()){

            }
            else {

                FlowUtils.setValue(loadingState, Boolean.TRUE);
                CoroutineScope coroutineScope = this.source;
                CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
                DefaultScheduler defaultScheduler = DispatcherHolder.DEFAULT;
                // The job is stored so the guard above can detect it.
                this.pagingJob = CoroutineRunner.launch(coroutineScope, coroutineContext.plus(IoScheduler.INSTANCE), null, new FlagResetCoroutine(this, null), 2);
            }
    }

    /**
     * The load ConversationViewModel starts when a stored (not draft) conversation opens: the newest page is fetched
     * and stored as on a first load (FlagResetCoroutine), under the same one-at-a-time guard. Paging calls
     * onZeroItemsLoaded only for an empty local list, so this also refreshes a conversation that has messages stored.
     * GUESS: load is that first-page refresh, the one load of the pager that needs no item.
     */
    public final void load() {
        onZeroItemsLoaded();
    }

}

/*
 * Holds the state of a suspended ChannelOrderViewModel.loadItems call: when resumed, invokeSuspend
 * stores the delivered result, sets the sign bit of flags and calls loadItems again with this
 * object as its continuation.
 */
package app.channellist;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelListViewModelContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public ChannelOrderViewModel viewModelHolder;
    public final ChannelOrderViewModel viewModel;

    public ChannelListViewModelContinuation(ChannelOrderViewModel channelOrderViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = channelOrderViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return ChannelOrderViewModel.loadItems(this.viewModel, this);
    }
}

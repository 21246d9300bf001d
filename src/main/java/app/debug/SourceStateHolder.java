/*
 * Coroutine that asks the fragment's view model for the sources of the channel held in
 * channelState. Whatever observeChannelSources yields becomes the coroutine's result. Unlike the
 * Unit-returning bodies alongside it, invoke passes that result back to its caller.
 */
package app.debug;

import app.channels.ChannelContext;
import com.renmetix.androidcore.content.appdebug.AppDebugSourcesListFragment;
import com.renmetix.androidcore.engine.database.entity.Channel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SourceStateHolder extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppDebugSourcesListFragment fragment;
   public final ChannelContext channelState;

   public SourceStateHolder(AppDebugSourcesListFragment appDebugSourcesListFragment, ChannelContext channelContext, Continuation continuation) {
      super(2, continuation);
      this.fragment = appDebugSourcesListFragment;
      this.channelState = channelContext;
   }

   /**
    * The look-up before it is started, as the sources list set-up builds it; create() hands each
    * run the continuation it completes.
    */
   public SourceStateHolder(AppDebugSourcesListFragment appDebugSourcesListFragment, ChannelContext channelContext) {
      this(appDebugSourcesListFragment, channelContext, null);
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
      // Each run is a fresh instance sharing the same fragment and channel context.
      return new SourceStateHolder(this.fragment, this.channelState, continuation);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      com.bumptech.glide.e_2.I(object);
      ArticleListViewModel viewModel = this.fragment.viewModel;
      Channel channel = null;
      // The view model must already be set on the fragment; otherwise the uninitialized-property
      // exception is thrown before any look-up.
      if (viewModel != null) {
         ChannelContext channelContext = this.channelState;
         // A null channel context is not an error: null is passed on as the channel.
         if (channelContext != null) {
            channel = channelContext.channel;
         }

         return viewModel.observeChannelSources(channel);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }

   @Override
   public final Object invoke(Object object, Object object0) {
      // Returns the body's value directly rather than Unit.
      return ((SourceStateHolder)this.create(object, (kotlin.coroutines.Continuation) object0)).invokeSuspend(Unit.INSTANCE);
   }
}

/*
 * Wires up the participants screen when the coroutine runs. It first calls load on the view model,
 * then registers three observers with fragment.o() and sets one grid listener. List items go to a
 * SwitchLambda holding the shared binding, and search state goes to a DispatchLambda on the
 * binding. Participant names go to ParticipantLetterHeader, which stores them in
 * fragment.participants for the letter headers. The body never suspends, so invoke runs it to
 * completion on a fresh copy and returns Unit.
 */
package app.groupchat;

import kotlinx.coroutines.CoroutineScope;

import app.actions2.DispatchLambda;
import app.cache.channel.SwitchLambda;
import app.index.FunctionObserver;
import app.messenger.FlowField;
import app.obvavex.ObvaVexViewModel;
import app.ui.binding.ToolbarPageBinding;

import com.renmetix.androidcore.content.messenger.conversations.group.create.GroupConversationParticipantsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ParticipantsObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GroupConversationParticipantsFragment fragment;
   public final ToolbarPageBinding sharedState;

   public ParticipantsObserverCoroutine(GroupConversationParticipantsFragment fragment, ToolbarPageBinding sharedState, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.sharedState = sharedState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ParticipantsObserverCoroutine(this.fragment, this.sharedState, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ToolbarPageBinding binding = this.sharedState;
      GroupConversationParticipantsFragment fragment = this.fragment;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      com.bumptech.glide.e_2.I(result);

      try {
         GroupPropertiesViewModel viewModel = fragment.viewModel;
         if (viewModel == null) {
            tb.k.n("viewModel");
            throw null;
         }

         // load runs before any observer is attached. Each later step re-reads fragment.viewModel
         // and fails the same way if it is null.
         viewModel.load();
         FlowField listSource = fragment.viewModel;
         if (listSource == null) {
            tb.k.n("viewModel");
            throw null;
         }

         listSource.listItems.f(fragment.o(), new FunctionObserver(new SwitchLambda(14, fragment, binding), 7));
         GroupPropertiesViewModel searchSource = fragment.viewModel;
         if (searchSource == null) {
            tb.k.n("viewModel");
            throw null;
         }

         ObvaVexViewModel searchState = searchSource.searchState;
         searchState.f(fragment.o(), new FunctionObserver(new DispatchLambda(binding, 12), 7));
         // Unlike the three observers, this listener is set directly on the binding's grid view
         // with no lifecycle owner.
         binding.gridView.setListener(new BaseBlock(fragment, 0));
         FlowField namesSource = fragment.viewModel;
         if (namesSource == null) {
            tb.k.n("viewModel");
            throw null;
         }

         // Kind 1 of ParticipantLetterHeader replaces fragment.participants with every emitted
         // list. Its kind 0 then reads that list by index to build the scroller letters.
         namesSource.participantNames.f(fragment.o(), new FunctionObserver(new ParticipantLetterHeader(fragment, 1), 7));
      } catch (Throwable e) {
         // Any failure during wiring is rethrown unchanged, and observers attached before it stay
         // in place.
         throw e;
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      // create copies the captured fragment and binding into a new instance bound to the given
      // continuation; the scope argument itself is not used.
      ParticipantsObserverCoroutine coroutine = (ParticipantsObserverCoroutine)this.create(coroutineScope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}

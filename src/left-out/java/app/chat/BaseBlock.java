package app.chat;

import com.renmetix.androidcore.engine.messenger.json.Message;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine the notifications socket launches for a pushed chat message: hands the message to
 * the repository's handleIncomingMessage.
 */
public final class BaseBlock extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final ConversationRepository repository;
   public final Message message;

   public BaseBlock(ConversationRepository repository, Message message, Continuation continuation) {
      super(2, continuation);
      this.repository = repository;
      this.message = message;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new BaseBlock(this.repository, this.message, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            this.label = 1;
            if (IncomingMessageJobKt.handleIncomingMessage(this.repository, this.message, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((BaseBlock) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}

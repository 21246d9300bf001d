package app.chat;

import com.renmetix.androidcore.engine.messenger.json.Message;
import coroutines.SuspendCallBlock;
import kotlin.coroutines.Continuation;

/**
 * The coroutine the notifications socket launches for a pushed chat message: hands the message to
 * the repository's handleIncomingMessage.
 */
public final class BaseBlock extends SuspendCallBlock {
   public final ConversationRepository repository;
   public final Message message;

   public BaseBlock(ConversationRepository repository, Message message, Continuation continuation) {
      super(continuation);
      this.repository = repository;
      this.message = message;
   }

   @Override
   protected SuspendCallBlock copy(Continuation completion) {
      return new BaseBlock(this.repository, this.message, completion);
   }

   @Override
   protected Object call(Continuation continuation) {
      return IncomingMessageJobKt.handleIncomingMessage(this.repository, this.message, continuation);
   }
}

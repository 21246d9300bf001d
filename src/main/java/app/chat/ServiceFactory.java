package app.chat;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of several values for the repository, chosen by kind (kind 0, Options, is another
 * version's: ServiceFactoryOtherVersionKinds): 1 a
 * SessionState, 2 and any other kind a MessageCallback.
 */
public final class ServiceFactory implements Function0 {
   public final int kind;
   public final ConversationRepository repository;

   public ServiceFactory(ConversationRepository repository, int kind) {
      this.kind = kind;
      this.repository = repository;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 1:
         return new SessionState(this.repository);
      case 2:
         return new MessageCallback(this.repository, 1);
      default:
         return new MessageCallback(this.repository, 0);
      }
   }
}

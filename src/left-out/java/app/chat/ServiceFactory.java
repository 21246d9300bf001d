package app.chat;

import db.LazyValue;
import kotlin.jvm.functions.Function0;
import options.Options;
import values.ContextValue;

/**
 * Builds one of several values for the repository, chosen by kind: 0 gives Options, 1 a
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
      case 0:
         Options options = new Options();
         options.enabled = true;
         options.maxItems = 10;
         LazyValue lazyContext = this.repository.lazyContext;
         // Both slots read the same lazy value, so first and second hold one shared context
         // instance.
         options.first = (ContextValue)lazyContext.getValue();
         options.second = (ContextValue)lazyContext.getValue();
         return options;
      case 1:
         return new SessionState(this.repository);
      case 2:
         return new MessageCallback(this.repository, 1);
      default:
         return new MessageCallback(this.repository, 0);
      }
   }
}

package app.chat;

// Kind 0 of app.chat.ServiceFactory, which nothing in this version constructs (another version's code), kept out of
// the build; this file is never compiled. The branch of ServiceFactory.invoke is moved here line for line (the switch's
// default covers it now). This version builds app.chat.ServiceFactory only with kinds 2 and 3 (SessionState); evidence:
// the only `new ServiceFactory(` calls of this class are SessionState's (AppViewModel's `ServiceFactory(this, n)` is
// app.core2's). The branch names Options, ContextValue, LazyValue and ConversationRepository.lazyContext, which exist nowhere.

import db.LazyValue;
import options.Options;
import values.ContextValue;

final class ServiceFactoryOtherVersionKinds {

    private static Object kind0(int kind, ConversationRepository repository) {
      switch(kind) {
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
      }
      return null;
    }

}

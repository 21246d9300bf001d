/*
 * Per-session connection state: an AtomicBoolean that starts true and four listeners held as Lazy
 * values. The kind-2 MessageCallback sets this object's connected flag back to true, and
 * TokenErrorCallback switches it to false.
 */
package app.chat;

import kotlin.Lazy;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionState {
   public final AtomicBoolean connected = new AtomicBoolean(true);
   public final Lazy tokenLoader;
   public final Lazy profileLoader;
   public final Lazy messageLoader;
   public final Lazy unreadLoader;

   public SessionState(ConversationRepository repository) {
      this.tokenLoader = com.bumptech.glide.d_2.F(() -> new MessageCallback(this, 2));
      this.profileLoader = com.bumptech.glide.d_2.F(new ServiceFactory(repository, 2));
      this.messageLoader = com.bumptech.glide.d_2.F(() -> new TokenErrorCallback(repository, this));
      this.unreadLoader = com.bumptech.glide.d_2.F(new ServiceFactory(repository, 3));
   }
}

package app.chat;

import app.quiz.DispatchTask;
import db.LazyValue;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Per-session state; connected starts true so the first token error can trigger a retry.
 */
public final class SessionState {
   public final AtomicBoolean connected = new AtomicBoolean(true);
   public final LazyValue tokenLoader;
   public final LazyValue profileLoader;
   public final LazyValue messageLoader;
   public final LazyValue unreadLoader;

   public SessionState(ConversationRepository repository) {
      // Each loader is lazy, so nothing is built until its value is first read.
      this.tokenLoader = com.bumptech.glide.d_2.F(new TableSectionProvider(this, 0));
      this.profileLoader = com.bumptech.glide.d_2.F(new ServiceFactory(repository, 2));
      this.messageLoader = com.bumptech.glide.d_2.F(new DispatchTask(28, repository, this));
      this.unreadLoader = com.bumptech.glide.d_2.F(new ServiceFactory(repository, 3));
   }
}

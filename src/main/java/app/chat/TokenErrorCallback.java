/*
 * Socket error listener that first clears the repository's notificationsConnecting flag. If the
 * payload's message is exactly "Invalid connection token", it then launches a
 * ConnectionRetryCoroutine on the IO dispatcher. The SessionState's connected flag lets only one
 * retry start per true-to-false switch.
 */
package app.chat;

import kotlin.collections.ArraysKt;
import zb.ContextScopes;
import coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import io.socket.emitter.Emitter;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class TokenErrorCallback implements Emitter.Listener {
   public final ConversationRepository owner;
   public final SessionState state;

   public TokenErrorCallback(ConversationRepository owner, SessionState state) {
      this.owner = owner;
      this.state = state;
   }

   @Override
   public final void call(Object[] args) {
      SessionState sessionState = this.state;
      ConversationRepository repository = this.owner;
      // Cleared before parsing, so even a malformed or non-JSON error ends the connecting state.
      repository.notificationsConnecting.set(false);
      Intrinsics.checkNotNull(args);
      Object first = ArraysKt.first(args);
      JSONObject payload;
      if(first instanceof JSONObject) {
         payload = (JSONObject)first;
      } else {
         payload = null;
      }

      if(payload != null) {
         try {
            String message = payload.getString("message");
            payload.toString();
            // compareAndSet(true, false) lets only the first of several concurrent token errors
            // launch a retry. Later ones see false until the kind-2 MessageCallback sets connected
            // back to true.
            if(Intrinsics.areEqual(message, "Invalid connection token") && sessionState.connected.compareAndSet(true, false)) {
               DefaultScheduler scheduler = DispatcherHolder.scheduler;
               kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
               Job job = CoroutineRunner.createJob();
               CoroutineRunner.launch$default(CoroutineRunner.scope(ContextScopes.plus(dispatcher, job)), null, null, new ConnectionRetryCoroutine(repository), 3);
            }
         } catch (Throwable ignored) {
         }
      }

   }
}

/*
 * Socket listener whose behaviour is picked by kind: 0 parses an incoming message event and hands
 * it to a background coroutine, 1 clears the repository's notificationsConnecting flag, and any
 * other kind sets a SessionState's connected flag. The type of target must match kind, since each
 * branch casts it.
 */
package app.chat;

import kotlin.collections.ArraysKt;
import app.json.JsonCodec;
import zb.ContextScopes;
import coroutines.CoroutineRunner;
import coroutines.DispatcherHolder;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import com.squareup.moshi.Moshi;
import io.socket.emitter.Emitter;
import kotlin.jvm.internal.Intrinsics;
import types.TypeHolder;

import com.renmetix.androidcore.engine.messenger.json.Message;

import org.json.JSONObject;

public final class MessageCallback implements Emitter.Listener {
   public final int kind;
   public final Object target;

   public MessageCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void call(Object[] args) {
      switch(this.kind) {
      case 0:
         ConversationRepository repository = (ConversationRepository)this.target;
         // checkNotNull throws if the emitter passes null args, and ArraysKt.first throws on an
         // empty array; both run outside the try.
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
               // Expects a payload shaped {data: {message: {...}}}. A missing key throws
               // JSONException, which the catch below swallows, so the event is dropped.
               JSONObject messageJson = payload.getJSONObject("data").getJSONObject("message");
               Moshi mapper = JsonCodec.mapper();
               Message message = (Message)mapper.adapter(Message.class, TypeHolder.type, null).fromJson(messageJson.toString());
               if(message != null) {
                  DefaultScheduler scheduler = DispatcherHolder.scheduler;
                  kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
                  // Each event gets a fresh Job on the IO dispatcher, so the coroutine for each
                  // message runs under its own job.
                  Job job = CoroutineRunner.createJob();
                  CoroutineRunner.launch$default(CoroutineRunner.scope(ContextScopes.plus(dispatcher, job)), null, null, new BaseBlock(repository, message, null), 3);
               }
            } catch (Throwable ignored) {
            }
         }

         return;
      case 1:
         ((ConversationRepository)this.target).notificationsConnecting.set(false);
         return;
      default:
         ((SessionState)this.target).connected.set(true);
      }
   }
}

/*
 * Abstract base whose single store field is used in different ways depending on the constructor.
 * It can be a listener registry keyed by event name, a locked compute-once cache, a bounded event
 * queue, or a string collector. It can also hold annotations, a Kotlin type, an operation or a
 * channel category string. Each method casts store to the type it needs, so it works only on an
 * instance built by the matching constructor and fails with ClassCastException otherwise. Several
 * methods are visitor callbacks that pass this hub on to child nodes.
 */
package messaging;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;

import binary.AttributedTextForGroupState;
import binary.AttributedTextState;

import blocks.BaseBlock;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.renmetix.androidcore.engine.conf.json.ChannelJson;

import constants.Record;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import effects.Operation;

import io.socket.emitter.Emitter;
import emitter.OnceListener;

import events.PendingEvent;

import holders.Holder;

import names.Member;
import names.Scope;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

import strings.Strings;

import syntax.Body;
import syntax.Declaration;
import syntax.OptionChoice;
import syntax.Params;
import syntax.PollType;
import syntax.TypeRef;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import util.Util;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventHub implements Annotated, AttributedTextForGroupState, ReceiverValue {
   /**
    * Shared by every method. It is null after the no-argument constructor, or when the Object or
    * Holder constructor is given null.
    */
   public Object store;

   public EventHub(Object store) {
      this.store = store;
   }

   /**
    * A fixed channel's spec (bookmarks, search): the store holds the channel category its kind names, as the
    * channel queries spell them ("bookmarks_channel", "search_channel"). GUESS: the category is the kind's name
    * with "_channel"; the specs read it as a String (ChannelRepository's key.language, ChannelSelector's type).
    */
   public EventHub(app.article.model.ChannelKind kind) {
      this.store = kind.name().toLowerCase(java.util.Locale.ROOT) + "_channel";
   }

   /**
    * Copies holder.value at construction, so later reassignments of the holder's field are not
    * seen.
    */
   public EventHub(Holder holder) {
      this.store = holder.value;
   }

   /**
    * Kind 5 gives the HashMap that getOrCreate locks on, 6 gives the ConcurrentHashMap of listener
    * queues, and 7 gives the ArrayList that collect and flush use. Any other value gives the
    * ArrayDeque that enqueue caps at 20.
    */
   public EventHub(int kind) {
      // The kind decides which collection backs the store.
      switch (kind) {
         case 5:
            this.store = new HashMap<>();
            return;
         case 6:
            this.store = new ConcurrentHashMap<>();
            return;
         case 7:
            this.store = new ArrayList<>();
            return;
         default:
            {
               char[] hexChars = Util.HEX_CHAR_ARRAY;
               // The initial capacity is the same 20 as the cap enforced in enqueue.
               this.store = new ArrayDeque<>(20);
               return;
            }
      }
   }

   public EventHub(Annotations annotations) {
      // reportNullAnnotated(0) always throws IllegalArgumentException, so the throw null after it
      // is never reached.
      if (annotations == null) {
         reportNullAnnotated(0);
         throw null;
      }
      this.store = annotations;
   }

   public EventHub(KotlinType type) {
      // reportNullReceiver(0) always throws IllegalArgumentException naming the receiverType
      // parameter.
      if (type == null) {
         reportNullReceiver(0);
         throw null;
      }
      this.store = type;
   }

   public EventHub(Operation operation) {
      // A null operation fails here, before store is set.
      Intrinsics.checkNotNullParameter(operation, "operation");
      this.store = operation;
   }

   public static void reportNullAnnotated(int index) {
      String format = index != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[index != 1 ? 3 : 2];
      if (index != 1) {
         args[0] = "annotations";
      } else {
         args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      }

      if (index != 1) {
         args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
      } else {
         args[1] = "getAnnotations";
      }

      if (index != 1) {
         args[2] = "<init>";
      }

      String message = String.format(format, args);
      throw index != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
   }

   public static void reportNullReceiver(int index) {
      String format = index != 1 && index != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            : "@NotNull method %s.%s must not return null";
      Object[] args = new Object[index != 1 && index != 2 ? 3 : 2];
      if (index != 1 && index != 2) {
         args[0] = "receiverType";
      } else {
         args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
      }

      if (index != 1) {
         if (index != 2) {
            args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
         } else {
            args[1] = "getOriginal";
         }
      } else {
         args[1] = "getType";
      }

      if (index != 1 && index != 2) {
         args[2] = "<init>";
      }

      String message = String.format(format, args);
      throw index != 1 && index != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
   }

   public void addCompatExtras(Bundle bundle) {
      // The value comes from getTemplateName, so this throws in the base class unless a subclass
      // supplies the name.
      bundle.putString("androidx.core.app.extra.COMPAT_TEMPLATE", this.getTemplateName());
   }

   @Override
   public AttributedTextState findDescriptor(Scope scope) {
      return null;
   }

   public void applyTo(NotificationBuilderWithBuilderAccessor surface) {
      // Only the subclasses of the kind this member belongs to override it.
      throw new UnsupportedOperationException();
   }

   public Object computeValue(Object key) {
      // Only the subclasses of the kind this member belongs to override it.
      throw new UnsupportedOperationException();
   }

   public Object decodeProto(MessageLite message) {
      // Only the subclasses of the kind this member belongs to override it.
      throw new UnsupportedOperationException();
   }

   /**
    * Calls each listener registered for the event in insertion order, passing the same args, and
    * an unknown event does nothing. Iteration over ConcurrentLinkedQueue is weakly consistent, so
    * a listener added or removed while emitting may or may not be called this time. Returns this
    * so calls can be chained.
    */
   public EventHub emit(String event, Object... args) {
      ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)((ConcurrentHashMap)this.store).get(event);
      if (queue != null) {
         for (Emitter.Listener listener : (ConcurrentLinkedQueue<Emitter.Listener>)queue) {
            listener.call(args);
         }
      }

      return this;
   }

   /**
    * Compute-once cache: the check, the compute and the put all run under the map's lock, so
    * concurrent callers with the same key get one computeValue call. Because containsKey is
    * checked instead of null, a null result is cached too. If computeValue throws, nothing is
    * stored.
    */
   public Object getOrCreate(Object key) {
      Object value;
      synchronized ((HashMap)this.store) {
         if (!((HashMap)this.store).containsKey(key)) {
            Object created = this.computeValue(key);
            ((HashMap)this.store).put(key, created);
            return created;
         }

         value = ((HashMap)this.store).get(key);
      }

      return value;
   }

   public ChannelJson toChannelJson() {
      // Only the subclasses of the kind this member belongs to override it.
      throw new UnsupportedOperationException();
   }

   public String getTemplateName() {
      // Only the subclasses of the kind this member belongs to override it.
      throw new UnsupportedOperationException();
   }

   public boolean isVisibilityUnchanged() {
      // Maps the view's current visibility to an operation state and compares it with the final state.
      Operation operation = (Operation)this.store;
      View view = operation.fragment.getView();
      // A missing view gives 0, VISIBLE (0) gives 2, INVISIBLE (4) keeps 4 and GONE (8) gives 3. A
      // visible view at alpha 0 skips these checks and keeps 4, and any other visibility throws.
      int state;
      if (view != null) {
         float alpha = view.getAlpha();
         state = 4;
         if (alpha != 0.0F || view.getVisibility() != 0) {
            int visibility = view.getVisibility();
            if (visibility != 0) {
               if (visibility != 4) {
                  if (visibility != 8) {
                     throw new IllegalArgumentException(Strings.concat("Unknown visibility ", visibility));
                  }

                  state = 3;
               }
            } else {
               state = 2;
            }
         }
      } else {
         state = 0;
      }

      int finalState = operation.finalState;
      // State 2 matches only state 2, and any two states other than 2 count as unchanged. For
      // example, a GONE view (3) with finalState 4 returns true, while a visible view (2) with
      // finalState 3 returns false.
      return state == finalState || state != 2 && finalState != 2;
   }

   public void removeListener(String event, Emitter.Listener listener) {
      // Removes at most the first entry that is the listener or a OnceListener wrapping it, so a
      // once-listener can be removed by passing the original. Later duplicates stay, and an
      // unknown event or listener changes nothing.
      ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)((ConcurrentHashMap)this.store).get(event);
      if (queue != null) {
         Iterator iterator = queue.iterator();
         Emitter.Listener current;
         // Stops at the listener itself or at a once-wrapper around it.
         do {
            if (!iterator.hasNext()) {
               return;
            }

            current = (Emitter.Listener)iterator.next();
         } while (listener.equals(current) ? false : current instanceof OnceListener ? !listener.equals(((OnceListener)current).listener) : true);

         iterator.remove();
      }
   }

   public void enqueue(PendingEvent event) {
      // Once 20 events are queued, further events are dropped without any signal to the caller.
      ArrayDeque queue = (ArrayDeque)this.store;
      if (queue.size() < 20) {
         queue.offer(event);
      }
   }

   public void addListener(String event, Emitter.Listener listener) {
      ConcurrentHashMap listeners = (ConcurrentHashMap)this.store;
      ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue)listeners.get(event);
      // putIfAbsent settles the race where two threads both see no queue: the loser adopts the
      // winner's queue, so no listener ends up in a discarded queue. Adding the same listener
      // twice makes it run twice per emit.
      if (queue == null) {
         queue = new ConcurrentLinkedQueue<>();
         ConcurrentLinkedQueue existing = (ConcurrentLinkedQueue)listeners.putIfAbsent(event, queue);
         if (existing != null) {
            queue = existing;
         }
      }

      queue.add(listener);
   }

   public void addOnceListener(String event, Emitter.Listener listener) {
      // The wrapper keeps the original listener, which lets removeListener find it by that
      // listener.
      this.addListener(event, new OnceListener(this, event, listener));
   }

   public MessageLite parseProto(ByteString bytes) throws InvalidProtocolBufferException {
      // Only the subclasses of the kind this member belongs to override it.
      throw new UnsupportedOperationException();
   }

   @Override
   public void collect(Object value) {
      // Only String values are appended, in arrival order; anything else is ignored.
      if (value instanceof String) {
         ((ArrayList)this.store).add((String)value);
      }
   }

   public void validateProto(MessageLite message) throws GeneralSecurityException {
      // Only the subclasses of the kind this member belongs to override it.
      throw new UnsupportedOperationException();
   }

   /**
    * Visitor callbacks pass this hub on to the child nodes; visitFunctionDef visits the params
    * before the body.
    */
   public void visitImport(OptionChoice choice) {
      choice.target.accept(this);
   }

   public void visitFunctionDef(PollType poll) {
      ((Params)poll.params).accept(this);
      ((Body)poll.body).accept(this);
   }

   public void visitDeclaration(Declaration declaration) {
      ((BaseBlock)declaration.body).accept(this);
   }

   public void visitTypeRef(TypeRef typeRef) {
      typeRef.target.accept(this);
   }

   public void onArrayLoaded(String[] values) {
      // Only the subclasses of the kind this member belongs to override it.
      throw new UnsupportedOperationException();
   }

   @Override
   public void onRecord(Record record) {
   }

   @Override
   public Annotations getAnnotations() {
      Annotations annotations = (Annotations)this.store;
      // A null store can reach this point only if it was set through the Object, Holder or
      // no-argument constructor, because the Annotations constructor rejects null. Index 1 turns
      // it into IllegalStateException.
      if (annotations == null) {
         reportNullAnnotated(1);
         throw null;
      }

      return annotations;
   }

   @Override
   public KotlinType getType() {
      KotlinType type = (KotlinType)this.store;
      // As in getAnnotations, index 1 reports a null store as getType returning null.
      if (type == null) {
         reportNullReceiver(1);
         throw null;
      }

      return type;
   }

   @Override
   public void flush() {
      // Passes a copy of the collected strings to onArrayLoaded without clearing the list, so a
      // later flush passes them again along with any new ones.
      this.onArrayLoaded((String[])((ArrayList)this.store).toArray(new String[0]));
   }

   @Override
   public void onFilter(Scope scope, Member member) {
   }

   /**
    * Leaves store null, so every method that reads store fails until a subclass sets it.
    */
   public EventHub() {
   }
}

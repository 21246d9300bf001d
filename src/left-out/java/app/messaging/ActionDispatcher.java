/*
 * Packs an integer kind and two captured values, target and argument, into one object that can
 * serve as many different callback interfaces. Each interface method casts the pair to the types
 * it expects, and the methods that hold a switch choose their behavior by kind. The three fields
 * are final and set once, so whoever builds an instance must pass values whose types match the
 * method that will be called, or a cast throws ClassCastException. IntentHandlerService registers
 * an instance as a task-complete listener that calls its finishIntent, and resolve hands an
 * executor and a block to TaskRunnable.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;

import app.actions.MessageActions;
import app.article.model.ArticleAuthorDetails;
import app.channels.ArticleCell;
import app.channels.ChannelContext;
import app.channels.ProfileCollectionNode;
import app.channels.ProfileNode;
import app.db.query.QueryPattern;
import app.db.query.TextInitials;
import app.injection.EventTransaction;
import app.libraries.LibraryVersion;
import app.listener.ResultEvent;
import app.listener.ResultListener;
import app.mentions.MentionSearchModel;
import app.obvavex.ObvaVexViewModel;
import app.spacing.PreferencesConfig;
import app.tasks.CompleteListener;
import app.tasks.FailureListener;
import app.tasks.Task;
import app.tasks.ThrowingFunction;
import app.ui.support.BaseItem;
import app.ui.util.DynamicInstallStatus;

import arch.ValueCallback;

import builder.FilterBuilder;

import collection.KeyedListMap;

import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.renmetix.androidcore.engine.database.entity.Profile;

import components.ComponentEntry;
import app.actions2.ComponentFactory;

import mention.MentionConfig;

import app.article.ui.ContentConverter;

import events.EventMetadata;
import events.EventQuery;
import events.EventRow;
import events.EventSource;
import events.EventStore;
import events.EventWriter;

import futures.CancelHook;
import futures.Completer;
import futures.Resolver;

import retrofit2.Converter;

import insets.InsetsListenerFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import json.JsonConverter;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.observable.BooleanObservable;
import lifecycle.ObservableValue;

import app.util.FlowUtils;

import logging.EventStatus;

import mapping.ValueFactory;

import people.ProfileItem;

import com.renmetix.androidcore.engine.database.entity.Source;

import sync.ProgressListener;

import transport.EventFilter;
import transport.FilterResult;

import app.messaging2.EventType;

import work.CancelAction;
import util.MapConverter;
import work.NoOp;

public final class ActionDispatcher implements CompleteListener, ThrowingFunction, ComponentFactory, ValueCallback, Resolver, ResultListener, ValueFactory, Converter, ProgressListener, FailureListener, EventSource {

  /**
   * Chooses the branch in apply, call and create; the other interface methods ignore it.
   */
  public final int kind;
  /**
   * Together with argument, a captured value whose type depends on kind and on which interface
   * method reads it.
   */
  public final Object target;
  public final Object argument;

  /**
   * IntentHandlerService uses kind 0 with itself and the start intent, so that onComplete can
   * finish that intent.
   */
  public ActionDispatcher(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  public ActionDispatcher(String str, Source source, BooleanObservable booleanObservable) {
    this.kind = 12;
    this.target = str;
    this.argument = booleanObservable;
  }

  /**
   * Fixes kind 6 for resolve, which runs the block on this executor.
   */
  public ActionDispatcher(Executor executor, Function0 function0) {
    super();
    this.kind = 6;
    this.target = executor;
    this.argument = (Lambda) function0;
  }

  /**
   * Removes the entry keyed by the captured string and returns the incoming task unchanged, so a
   * continuation chained on it sees the same result. The removal holds the state object's monitor
   * so it cannot interleave with other code synchronized on that object.
   */
  @Override // app.tasks.ThrowingFunction
  public Object then(Task task) {
    IconImageState iconImageState = (IconImageState) this.target;
    String str = (String) this.argument;
    synchronized (iconImageState) {
      ((KeyedListMap) iconImageState.entries).remove(str);
    }
    return task;
  }

  /**
   * Maps one input according to kind: a Profile to a mention-list node (3), a Profile to a
   * people-list item with section headers (5), an open database to events with their metadata
   * (13), and anything else, as article author details, to an article cell.
   */
  @Override
  public Object apply(Object input)
  {
    Object arg0 = this.target;
    Object arg1 = this.argument;
    Object $this$apply = input;

    switch (this.kind) {
      case 3: {
          ProfileCollectionNode profileCollectionNode = (ProfileCollectionNode) arg0;
          MentionSearchModel mentionSearchModel = (MentionSearchModel) arg1;
          Profile profile = (Profile) $this$apply;
          Intrinsics.checkNotNull(profile);
          // The node hangs under the captured collection node, and its clicks are routed to the
          // search model's itemClickHandler.
          ProfileNode profileNode = new ProfileNode(profile, profileCollectionNode);
          MentionConfig mentionConfig = (MentionConfig) mentionSearchModel.profilesLazy.getValue();
          return ProfileNode.create$default(profileNode, mentionConfig, null, new MessageActions(2, mentionSearchModel, MentionSearchModel.class, "itemClickHandler", "itemClickHandler(Landroid/view/View;Lcom/renmetix/androidcore/engine/context/Context;)V", 0, 2), 6);
      }

      case 5: {
          // Results depend on call order: previousRef holds the item made by the prior call, so
          // profiles must be mapped one at a time in display order.
          ObvaVexViewModel viewModel = (ObvaVexViewModel) arg0;
          Ref.ObjectRef previousRef = (Ref.ObjectRef) arg1;
          Profile profile = (Profile) $this$apply;
          Intrinsics.checkNotNull(profile);
          ProfileItem item = viewModel.createItem(profile);
          BaseItem previous = (BaseItem) previousRef.element;
          BooleanObservable headerVisible = item.headerVisible;
          Profile itemProfile = item.profile;
          // Stays null unless the previous item is a ProfileItem with a profile and a name, so a
          // current initial that is also null counts as equal.
          Character previousInitial = null;
          // The first item has nothing before it, gets no header update here and keeps whatever
          // createItem set.
          if (previous != null) {
              boolean sameInitial;
              if (!item.context.settings().people().sortsByFirstName()) {
                  String lastName = itemProfile.getLastName();
                  Character initial = lastName != null ? TextInitials.initialOf(lastName) : null;
                  ProfileItem previousItem;
                  if (previous instanceof ProfileItem) {
                      previousItem = (ProfileItem) previous;
                  } else {
                      previousItem = null;
                  }
                  if (previousItem != null) {
                      Profile previousProfile = previousItem.profile;
                      if (previousProfile != null) {
                          String previousLastName = previousProfile.getLastName();
                          if (previousLastName != null) {
                              previousInitial = TextInitials.initialOf(previousLastName);
                          }
                      }
                  }
                  sameInitial = Intrinsics.areEqual(initial, previousInitial);
              } else {
                  String firstName = itemProfile.getFirstName();
                  Character initial = firstName != null ? TextInitials.initialOf(firstName) : null;
                  ProfileItem previousItem;
                  if (previous instanceof ProfileItem) {
                      previousItem = (ProfileItem) previous;
                  } else {
                      previousItem = null;
                  }
                  if (previousItem != null) {
                      Profile previousProfile = previousItem.profile;
                      if (previousProfile != null) {
                          String previousFirstName = previousProfile.getFirstName();
                          if (previousFirstName != null) {
                              previousInitial = TextInitials.initialOf(previousFirstName);
                          }
                      }
                  }
                  sameInitial = Intrinsics.areEqual(initial, previousInitial);
              }
              // A header shows only when the previous item is a ProfileItem with a different
              // initial. For example, when sorting by last name, a previous name starting with A
              // and a current one starting with B gives A versus B, so a header appears; two names
              // starting with A give none.
              if (previous instanceof ProfileItem && !sameInitial) {
                  item.showsHeader = true;
                  FlowUtils.emit(headerVisible, Boolean.TRUE);
              } else {
                  item.showsHeader = false;
                  FlowUtils.emit(headerVisible, Boolean.FALSE);
              }
          }
          // Saved after the decision so that the next call compares against this item.
          previousRef.element = item;
          return item;
      }

      case 13: {
          EventStore eventStore = (EventStore) arg0;
          EventFilter eventFilter = (EventFilter) arg1;
          SQLiteDatabase database = (SQLiteDatabase) $this$apply;
          EventQuery eventQuery = eventStore.query;
          ArrayList arrayList = eventStore.queryEvents(database, eventFilter, eventQuery.limit);
          EventType[] values = EventType.values();
          // Tops up from each other event type with the room that is left. With a limit of 100 and
          // 60 rows from the first pass, the next type may add at most 40. Once the list holds 100
          // rows the loop stops.
          for (int i = 0; i < values.length; i++) {
              EventType eventType = values[i];
              if (eventType != eventFilter.exclude) {
                  int size = eventQuery.limit - arrayList.size();
                  if (size <= 0) {
                      break;
                  }
                  arrayList.addAll(eventStore.queryEvents(database, eventFilter.withType(eventType), size));
              }
          }
          HashMap hashMap = new HashMap();
          // Builds a list of the collected row ids, such as event_id IN (4,7,9), with commas only
          // between ids.
          StringBuilder sb = new StringBuilder("event_id IN (");
          int index = 0;
          while (index < arrayList.size()) {
              sb.append(((EventRow) arrayList.get(index)).id);
              if (index < arrayList.size() - 1) {
                  sb.append(',');
              }
              index++;
          }
          sb.append(')');
          // A single query fetches the metadata for every collected event, rather than one query
          // per event.
          Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
          while (true) {
              try {
                  if (!query.moveToNext()) {
                      break;
                  }
                  long eventId = query.getLong(0);
                  Set set = (Set) hashMap.get(eventId);
                  if (set == null) {
                      set = new HashSet();
                      hashMap.put(eventId, set);
                  }
                  set.add(new EventMetadata(query.getString(1), query.getString(2)));
              } catch (Throwable th) {
                  query.close();
                  throw th;
              }
          }
          query.close();
          // Replaces in place, keeping list order, each row that has metadata; rows without
          // metadata stay as they were.
          ListIterator listIterator = arrayList.listIterator();
          while (listIterator.hasNext()) {
              EventRow eventRow = (EventRow) listIterator.next();
              long rowId = eventRow.id;
              if (hashMap.containsKey(rowId)) {
                  // Copies the row's existing result into a builder and adds the metadata pairs. A
                  // new EventRow with the same id and filter then carries the rebuilt result.
                  FilterBuilder builder = eventRow.result.builder();
                  for (EventMetadata eventMetadata : (Set<EventMetadata>) hashMap.get(rowId)) {
                    builder.add(eventMetadata.name, eventMetadata.value);
                  }

                  FilterResult build = builder.build();
                  listIterator.set(new EventRow(rowId, eventRow.filter, build));
              }
          }
          return arrayList;
      }

      default: {
          ChannelContext channelContext = (ChannelContext) arg0;
          PreferencesConfig preferencesConfig = (PreferencesConfig) arg1;
          ArticleAuthorDetails articleAuthorDetails = (ArticleAuthorDetails) $this$apply;
          QueryPattern queryPattern = ArticleCell.MEDIA_TAG_PATTERN;
          Intrinsics.checkNotNull(articleAuthorDetails);
          // Converts the author details into content for the captured channel context, then wraps
          // that content in an article cell set up from the preferences.
          return ArticleCell.create$default(ContentConverter.convert$default(articleAuthorDetails, channelContext), preferencesConfig, null, 6);
        }
      }
  }

  /**
   * Ties cancellation to a flag. The cancel action built over the flag is added to the completer's
   * cancel hook when there is one. The TaskRunnable queued on the captured executor checks that
   * flag before it runs the block, then settles the completer with the block's result or
   * exception.
   */
  @Override // futures.Resolver
  public Object resolve(Completer completer) {
      Executor executor = (Executor) this.target;
      Lambda block = (Lambda) this.argument;
      AtomicBoolean atomicBoolean = new AtomicBoolean(false);
      CancelAction cancelAction = new CancelAction(atomicBoolean, 1);
      CancelHook cancelHook = completer.cancelHook;
      if (cancelHook != null) {
        cancelHook.addListener(cancelAction, NoOp.INSTANCE);
      }
      executor.execute(new TaskRunnable(atomicBoolean, completer, (Function0) block));
      return Unit.INSTANCE;
  }

    @Override // sync.ProgressListener
    public Object call() {
        switch (this.kind) {
            case 10: {
                EventTransaction eventTransaction = (EventTransaction) this.target;
                Iterable ids = (Iterable) this.argument;
                EventStore eventStore = (EventStore) eventTransaction.store;
                eventStore.getClass();
                // With no ids nothing is executed, so no empty id list reaches the statement.
                if (ids.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids);
                    eventStore.getWritableDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                EventTransaction eventTransaction = (EventTransaction) this.target;
                // Each entry maps a string key to a count. The count is widened to long and
                // recorded as dropped events under that key with the invalid-payload status.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.argument).entrySet()) {
                    EventWriter eventWriter = eventTransaction.writer;
                    long intValue = ((Integer) entry.getValue()).intValue();
                    String str = (String) entry.getKey();
                    ((EventStore) eventWriter).recordDroppedEvents(intValue, EventStatus.INVALID_PAYLOD, str);
                }
                return null;
        }
    }

    /**
     * Asks the JSON converter's factory for an adapter for the captured type on each call, and
     * converts the value with it.
     */
    @Override // http.Interceptor
    public Object convert(Object value) {
        JsonConverter json = (JsonConverter) this.target;
        Type type = (Type) this.argument;
        return json.factory.createAdapter(type).convert(value);
    }

  /**
   * Sends one event to both captured listeners, first and then second; if the first throws, the
   * second is never called.
   */
  @Override // app.listener.ResultListener
  public void onLoaded(ResultEvent forecast) {
    ResultListener first = (ResultListener) this.target;
    ResultListener second = (ResultListener) this.argument;
    first.onLoaded(forecast);
    second.onLoaded(forecast);
  }

  /**
   * Runs when the task for a started intent completes, and hands the start intent back to
   * finishIntent, which releases its wake lock and lowers the running count.
   */
  @Override // app.tasks.CompleteListener
  public void onComplete(Task task) {
      ((IntentHandlerService) this.target).finishIntent((Intent) this.argument);
  }

    /**
     * Kind 2 builds a LibraryVersion named by the captured string, with a value chosen by the
     * factory's variant; other kinds delegate to a registered component inside a trace section.
     */
    @Override // components.ComponentFactory
    public Object create(ComponentLookup componentLookup) {
        switch (this.kind) {
            case 2: {
                String str = (String) this.target;
                InsetsListenerFactory insetsListenerFactory = (InsetsListenerFactory) this.argument;
                Context context = (Context) componentLookup.get(Context.class);
                switch (insetsListenerFactory.variant) {
                    case 24:
                        // Variant 24 reports the target SDK version and variant 25 the minimum SDK
                        // version, each as a decimal string. Both fall back to an empty value when
                        // there is no application info.
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            return new LibraryVersion(str, String.valueOf(applicationInfo.targetSdkVersion));
                        }
                        return new LibraryVersion(str, "");
                    case 25:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            return new LibraryVersion(str, String.valueOf(applicationInfo2.minSdkVersion));
                        }
                        return new LibraryVersion(str, "");
                    case 26:
                        // Checks form factors in a fixed order and returns the first match, so a
                        // device that reports both television and watch features is labeled tv; a
                        // device that matches none gets an empty value.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            return new LibraryVersion(str, "tv");
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            return new LibraryVersion(str, "watch");
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            return new LibraryVersion(str, "auto");
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            return new LibraryVersion(str, "embedded");
                        }
                        return new LibraryVersion(str, "");
                    default:
                        // Any other variant reports the installing package, passed through
                        // safeValue, or an empty value when the installer is unknown.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            return new LibraryVersion(str, FirebaseCommonRegistrar.safeValue(installerPackageName));
                        }
                        return new LibraryVersion(str, "");
                }
            }

            default: {
                String name = (String) this.target;
                ComponentEntry registration = (ComponentEntry) this.argument;
                try {
                    // The finally block ends the section even when creation throws, so begin and
                    // end calls stay paired.
                    Trace.beginSection(name);
                    return registration.delegate.create(componentLookup);
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Publishes a failure status for the captured string. The error code is the
     * SplitInstallException status code when there is one, and -100 for any other exception.
     */
    @Override // app.tasks.FailureListener
    public void onFailure(Exception exc) {
        String str = (String) this.target;
        ObservableValue value = (BooleanObservable) this.argument;
        Intrinsics.checkNotNullParameter(value, "$status");
        exc.getMessage();
        value.set(DynamicInstallStatus.create(0, 6, exc instanceof SplitInstallException ? ((SplitInstallException) exc).status.code : -100, 0L, 0L, MapConverter.toMap(str), EmptyList.INSTANCE));
        // After publishing, an observable that reports itself done makes this method throw
        // IllegalStateException to its caller.
        if (value.isDone()) {
            throw new IllegalStateException("This DynamicInstallMonitor will not emit any more status updates. You should remove all Observers after null has been emitted.");
        }
    }
}

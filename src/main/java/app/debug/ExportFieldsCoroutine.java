/*
 * Coroutine that reads stored analytics rows from the root node's database, pretty-prints the JSON
 * of each row, and opens the basic table screen to show them as raw text. The owner supplies the
 * root node. The clicked table item supplies the screen title through its longClicks value, and
 * the view supplies the navigation controller. Nothing happens when the query returns no rows.
 */
package app.debug;

import com.renmetix.androidcore.R;
import android.os.Bundle;
import android.view.View;

import com.renmetix.androidcore.android.NavDestinationVariables;
import com.renmetix.androidcore.content.settings.BasicTableParcelable;

import analytics.AnalyticsEventData;
import app.channels.RootNode;
import app.dispatch.BasicTableType;
import app.events.StringUtils;
import app.settings.DateConverter;
import app.settings.table.TableItem;
import I4.ConversationTypeConverter;
import callbacks.QueryCallback;
import kotlin.collections.CollectionsKt;
import collections.MapUtils;
import kotlin.coroutines.Continuation;
import cursors.CursorUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import zb.ContextScopes;
import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ExportFieldsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DebugSettingsScreen owner;
   public final TableItem navigationItem;
   public final View view;

   public ExportFieldsCoroutine(DebugSettingsScreen dataSource, TableItem basicTableItem, View view, Continuation continuation) {
      super(2, continuation);
      this.owner = dataSource;
      this.navigationItem = basicTableItem;
      this.view = view;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
      // A new instance keeps the same owner, item and view, so each run exports for the same
      // button.
      TableItem navigationItem = this.navigationItem;
      View view = this.view;
      return new ExportFieldsCoroutine(this.owner, navigationItem, view, continuation);
   }

   @Override
   public final Object invokeSuspend(Object object) {
      com.bumptech.glide.e_2.I(object);
      RootNode rootNode = owner.rootNode;

      // The query result is cast to a list, and the loop below reads its elements as
      // AnalyticsEventData.
      Iterable rows = (List) CursorUtil.queryItems(rootNode.getDatabase(), true, false, new QueryCallback(20));
      // Pre-sized to the row count, or to 10 when the rows are not a Collection.
      ArrayList fields = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));

      for(AnalyticsEventData eventData : (Iterable<AnalyticsEventData>) rows) {
         fields.add(StringUtils.prettyPrintJson(eventData.jsonValue));
      }

      if (!fields.isEmpty()) {
         Intrinsics.checkNotNullParameter(rootNode, "context");
         Bundle bundle = new Bundle();
         bundle.putParcelable("navDestinationVariables", new NavDestinationVariables(rootNode.getShareData(), null));
         // The pretty-printed strings go under the key "fields" in a nested parcelable, with the
         // clicked item's label as the table title.
         bundle.putParcelable("BASIC_TABLE_PARCELABLE",
               new BasicTableParcelable(BasicTableType.VIEW_RAW_TEXT, (String) navigationItem.longClicks.get(),
               ContextScopes.createClearableNestedParcelable(MapUtils.toMap(new Pair("fields", fields))), false, 8, null));
         ConversationTypeConverter.navigate(DateConverter.findNavController(view), R.id.to_basic_table, bundle, 12);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object object, Object object0) {
      // Runs the body immediately and returns Unit, since the body has no suspension point.
      ExportFieldsCoroutine coroutine = (ExportFieldsCoroutine) create(object, (kotlin.coroutines.Continuation) object0);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}

/*
 * One Function1 callback that a ContentFragment can register for three kinds of value, chosen by
 * kind. A branch that needs the fragment's viewModel throws UninitializedPropertyAccessException
 * while it is unset. A non-null string triggers refreshIfNeeded. A (work id, WorkInfo) pair drives
 * the download dialogs, and once the work succeeds or fails it drops that work's LiveData from
 * pendingTabs and loadingState. A non-null Intent flags the navigation state when the tab bar has
 * entries and an intent is already pending. Every branch returns Unit.
 */
package app.navigation2;

import android.content.Intent;

import com.renmetix.androidcore.content.ContentFragment;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.UUID;

import app.alerts.AlertParams;
import app.config2.ConfigResolver;
import app.survey.ClickAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.i18n.Localizer;
import app.i18n.StringKey;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import app.core2.AppServices;
import services.NavigationState;
import app.core2.UiEventSender;
import app.db.query.StringReplacer;
import androidx.work.Data;
import androidx.work.WorkInfo;

public final class ContentHandler implements Function1 {
   public final int kind;
   public final ContentFragment fragment;

   public ContentHandler(ContentFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // kind 0: refresh on a new string, 1: download state change, other: incoming intent
   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            if ((String) value != null) {
               NavigationViewModel viewModel = this.fragment.viewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               viewModel.refreshIfNeeded();
            }

            return Unit.INSTANCE;
         case 1: {
            // The second item may be null; the code below then treats the state as unknown and the
            // file name as temp.
            Pair pair = (Pair) value;
            UUID uuid = (UUID) pair.getFirst();
            WorkInfo pending = (WorkInfo) pair.getSecond();
            NavigationViewModel vm = this.fragment.viewModel;
            UUID workId = null;
            if (vm == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            AppServices components = vm.appComponents;
            MediatorLiveData loadingState = vm.loadingState;
            LinkedHashMap pendingTabs = vm.pendingTabs;
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Data data;
            String fileName;
            // The file name comes from the work's DESTINATION_FILENAME output, or is temp when the
            // WorkInfo, its output data or that key is missing; for example, a FAILED work without
            // the key reports temp.
            if (pending == null || (data = pending.getOutputData()) == null
                  || (fileName = data.getString("DESTINATION_FILENAME")) == null) {
               fileName = "temp";
            }

            WorkInfo.State state;
            if (pending != null) {
               state = pending.getState();
            } else {
               state = null;
            }

            // Collapses the state to a case: -1 for no WorkInfo, 1 for SUCCEEDED, 2 for FAILED,
            // and 0 for any other state such as RUNNING or ENQUEUED. Cases 0 and -1 show no dialog
            // and keep the tracked LiveData registered.
            int stateCase;
            if (state == null) {
               stateCase = -1;
            } else {
               stateCase = state == WorkInfo.State.SUCCEEDED ? 1 : state == WorkInfo.State.FAILED ? 2 : 0;
            }

            if (stateCase != 1) {
               if (stateCase != 2) {
                  if (pending != null) {
                     workId = pending.getId();
                  }
                  if (pending != null) {
                     pending.getState().name();
                  }
                  Objects.toString(workId);
               } else {
                  // The lookup must come before the removal, because the LiveData stored under
                  // this uuid is what removeSource needs; the mediator stops observing that work
                  // before the map forgets it.
                  LiveData observer = (LiveData) pendingTabs.get(uuid);
                  if (observer != null) {
                     loadingState.removeSource(observer);
                     pendingTabs.remove(uuid);
                  }

                  // ERROR_CODE defaults to 0 when absent, so a failure without a code still shows
                  // the error dialog; only the code 498 skips it.
                  if (pending.getOutputData().getInt("ERROR_CODE", 0) != 498) {
                     UiEventSender sender = components.authStore;
                     // getConfig is cast to ConfigResolver and must be non-null, or checkNotNull
                     // throws a NullPointerException before any dialog is built.
                     ConfigResolver service = (ConfigResolver) components.sessionHolder.getConfig();
                     Intrinsics.checkNotNull(service);
                     Localizer localizer = service.createSettings();
                     // The error dialog has a translated title, the translated message passed to
                     // StringReplacer.replace with %s and the file name, and an OK button only;
                     // the second button text is null.
                     UiEventSender.showDialog$default(sender,
                           new AlertParams(localizer.translate(StringKey.DOWNLOADS_ERROR_TITLE),
                           StringReplacer.replace(localizer.translate(StringKey.DOWNLOADS_ERROR_MESSAGE), "%s", fileName),
                           localizer.translate(StringKey.OK), null, 24), null, 6);
                  } else {
                     Objects.toString(pending.getId());
                  }
               }
            } else {
               LiveData observer = (LiveData) pendingTabs.get(uuid);
               if (observer != null) {
                  loadingState.removeSource(observer);
                  pendingTabs.remove(uuid);
               }

               UiEventSender sender = components.authStore;
               ConfigResolver service = (ConfigResolver) components.sessionHolder.getConfig();
               Intrinsics.checkNotNull(service);
               Localizer localizer = service.createSettings();
               // The open dialog offers OK and Cancel, and a ClickAction built from the view
               // model, the work id and the WorkInfo is passed as its action.
               UiEventSender.showDialog$default(sender,
                     new AlertParams(localizer.translate(StringKey.DOWNLOADS_OPEN_TITLE),
                     StringReplacer.replace(localizer.translate(StringKey.DOWNLOADS_OPEN_MESSAGE), "%s", fileName),
                     localizer.translate(StringKey.OK), localizer.translate(StringKey.CANCEL), 16),
                     new ClickAction(vm, uuid, pending, 3), 2);
            }

            return Unit.INSTANCE;
         }
         default:
            if ((Intent) value != null) {
               ContentFragment fragment = this.fragment;
               NavigationViewModel viewModel = fragment.viewModel;
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }

               Collection items = (Collection) viewModel.tabSelectionSource.getValue(); // items: the tab bar's entries
               // Only a non-empty tab bar counts; a null or empty value leaves the navigation
               // state untouched even if an intent is pending.
               if (items != null && !items.isEmpty()) {
                  NavigationViewModel currentViewModel = fragment.viewModel;
                  if (currentViewModel == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                     throw null;
                  }

                  NavigationState navigationState = currentViewModel.appComponents.navigationState;
                  // The incoming Intent itself is not used here; whether navigationState already
                  // holds a pendingIntent is what decides the flag.
                  if ((Intent) navigationState.pendingIntent.getValue() != null) {
                     navigationState.intentPending = true;
                  }
               }
            }

            return Unit.INSTANCE;
      }
   }
}

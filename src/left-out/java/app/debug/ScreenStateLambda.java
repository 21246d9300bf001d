/*
 * Composable body for the debug sources list, with the variant picked by which constructor was
 * used. The constructor taking the fragment first builds variant 1, which renders the view model's
 * loading state through StateContent.render and passes a variant-0 instance as its content,
 * wrapped as a composable lambda. Variant 0 observes sourcesState and, once it holds a list, hands
 * it with listState to the fragment's SourcesListContent. Variant 1 forwards its three captured
 * values unchanged to the inner lambda.
 */
package app.debug;

import app.channels.ChannelContext;
import androidx.compose.runtime.Composer;
import com.renmetix.androidcore.content.appdebug.AppDebugSourcesListFragment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import observables.ObservableField;
import snackbar.SnackbarHeightHandler;
import widgets.StateContent;
import kotlin.Unit;

import java.util.List;

public final class ScreenStateLambda implements Function2 {
   public final int variant;
   public final AppDebugSourcesListFragment fragment;
   public final ObservableField sourcesState;
   public final ChannelContext listState;

   public ScreenStateLambda(AppDebugSourcesListFragment appDebugSourcesListFragment, ObservableField mutableState, ChannelContext channelContext) {
      this.variant = 1;
      this.fragment = appDebugSourcesListFragment;
      this.sourcesState = mutableState;
      this.listState = channelContext;
   }

   public ScreenStateLambda(ObservableField mutableState, AppDebugSourcesListFragment appDebugSourcesListFragment, ChannelContext channelContext) {
      this.variant = 0;
      this.sourcesState = mutableState;
      this.fragment = appDebugSourcesListFragment;
      this.listState = channelContext;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)arg0;
            // When the low two bits of the change flags equal 2 and the composer reports it may
            // skip, the group is skipped and no content is emitted.
            if ((((Number)arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               final List sources = (List) SnackbarHeightHandler.observeFieldAsState(this.sourcesState, composer).getValue();
               // Nothing is drawn until the observed field holds a list.
               if (sources != null) {
                  this.fragment.SourcesListContent(sources, this.listState, composer, 0);
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)arg0;
            if ((((Number)arg1).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               AppDebugSourcesListFragment fragment = this.fragment;
               ArticleListViewModel viewModel = fragment.viewModel;
               // Reading viewModel before the fragment sets it throws the uninitialized-property
               // exception, so this body must run only after that set-up.
               if (viewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                  throw null;
               }
               StateContent.render(viewModel.loadingState, false,
                     ComposableLambdaKt.composableLambda(573708266, new ScreenStateLambda(this.sourcesState, fragment, this.listState), composer),
                     composer, 384, 2);
            }

            return Unit.INSTANCE;
         }
      }
   }
}

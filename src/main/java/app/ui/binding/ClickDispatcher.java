/*
 * Click listener whose fixed kind picks what a click does to its QuizViewModel: kinds 0 and 1 set
 * the model's initialized flag to false or true and then pass the view to onViewReady, and every
 * other kind passes the view on directly. The constructor does not set presenter, so it must be
 * assigned before the first click.
 */
package app.ui.binding;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.quiz2.QuizViewModel;

public final class ClickDispatcher implements View.OnClickListener {
   // selects which click behaviour this shared listener performs
   public final int kind;
   public QuizViewModel presenter;

   public ClickDispatcher(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0: {
         QuizViewModel viewModel = this.presenter;
         viewModel.getClass();
         // A null view throws here, before initialized is changed.
         Intrinsics.checkNotNullParameter(view, "view");
         viewModel.initialized = false;
         viewModel.onViewReady(view);
         return;
      }
      case 1: {
         QuizViewModel viewModel = this.presenter;
         viewModel.getClass();
         Intrinsics.checkNotNullParameter(view, "view");
         viewModel.initialized = true;
         viewModel.onViewReady(view);
         return;
      }
      case 2:
         this.presenter.onViewReady(view);
         return;
      case 3:
         this.presenter.onViewReady(view);
         return;
      default:
         this.presenter.onViewReady(view);
      }
   }
}

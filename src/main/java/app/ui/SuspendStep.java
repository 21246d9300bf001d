/*
 * Continuation for ErrorPresenter.execute: when resumed, it stores the result, sets the sign bit
 * of state, and calls execute again, passing itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
   public ErrorPresenter frame;
   public Object result;
   public int state;
   public final ErrorPresenter presenter;

   public SuspendStep(ErrorPresenter presenter, ContinuationImpl completion) {
      super(completion);
      this.presenter = presenter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the step as being resumed.
      this.state |= Integer.MIN_VALUE;
      return this.presenter.execute(this);
   }
}

/*
 * Zero-argument action that does nothing and returns Unit. EMPTY is a shared instance built with
 * arity 0.
 */
package app.survey.timing;

import kotlin.Unit;

public final class ContextMenuNoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final ContextMenuNoOpAction EMPTY = new ContextMenuNoOpAction(0);

   public ContextMenuNoOpAction(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
